/*
 * Declares the binding type for ry_activity_record, which holds the LinearLayout with id
 * record_webview_llyt, and the static inflate and bind helpers. Helpers lacking a component
 * argument insert DataBindingUtil's default component and defer to a deprecated overload. That
 * overload hands R.layout.ry_activity_record to ViewDataBinding.inflateInternal or bind. The
 * LinearLayout is stored by the constructor after the superclass call.
 */
package com.module.luckdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sun.moon.weather.R;
public abstract class RyActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout recordWebviewLlyt;

  public RyActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout recordWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordWebviewLlyt = recordWebviewLlyt;
  }

  @NonNull
  public static RyActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RyActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RyActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout params unless attachToRoot is true, in which case the
    // view is also added to it.
    return ViewDataBinding.<RyActivityRecordBinding>inflateInternal(inflater, R.layout.ry_activity_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RyActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the new view is detached and has no parent layout params.
    return ViewDataBinding.<RyActivityRecordBinding>inflateInternal(inflater, R.layout.ry_activity_record, null, false, component);
  }

  public static RyActivityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RyActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of ry_activity_record.
    return (RyActivityRecordBinding)bind(component, view, R.layout.ry_activity_record);
  }
}
