/*
 * Declares typed view references for the ry_activity_setting layout: a CommonTitleLayout, a
 * FrameLayout container and a top ImageView. The inflate overloads build a new tree through
 * ViewDataBinding.inflateInternal, while bind wraps an existing one; both use
 * R.layout.ry_activity_setting. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and a subclass supplies the actual views to the
 * constructor.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.title.CommonTitleLayout;
import com.sun.moon.weather.R;

public abstract class RyActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView topImg;

  /**
   * The three views arrive already cast, and _localFieldCount is passed straight to the base
   * class.
   */
  public RyActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayout commonTitleLayout, FrameLayout container, ImageView topImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.container = container;
    this.topImg = topImg;
  }

  @NonNull
  public static RyActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding keeps the default-component lookup in one place before inflateInternal runs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RyActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RyActivitySettingBinding>inflateInternal(inflater, R.layout.ry_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static RyActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RyActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached to anything.
    return ViewDataBinding.<RyActivitySettingBinding>inflateInternal(inflater, R.layout.ry_activity_setting, null, false, component);
  }

  public static RyActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RyActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the layout id, and the result is cast to this type, which only
    // matches views of ry_activity_setting.
    return (RyActivitySettingBinding)bind(component, view, R.layout.ry_activity_setting);
  }
}
