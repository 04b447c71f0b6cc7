/*
 * Exposes typed references to the five child views of the ry_activity_location_guide layout, plus
 * the static ways to obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, while the bind overloads wrap an already inflated view. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). Which mapped view
 * fills which field is decided by the subclass that calls the constructor.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sun.moon.weather.R;

public abstract class RyActivityLocationGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNoSee;

  @NonNull
  public final TextView tvSeeWeather;

  /**
   * Subclasses pass in views already found in the layout. _localFieldCount goes to the base class
   * unchanged, and each field is assigned once and never reassigned.
   */
  public RyActivityLocationGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, ImageView ivTips, TextView tvAddress, TextView tvNoSee,
      TextView tvSeeWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.ivTips = ivTips;
    this.tvAddress = tvAddress;
    this.tvNoSee = tvNoSee;
    this.tvSeeWeather = tvSeeWeather;
  }

  @NonNull
  public static RyActivityLocationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, so both inflate paths share one inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RyActivityLocationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RyActivityLocationGuideBinding>inflateInternal(inflater, R.layout.ry_activity_location_guide, root, attachToRoot, component);
  }

  @NonNull
  public static RyActivityLocationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RyActivityLocationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.<RyActivityLocationGuideBinding>inflateInternal(inflater, R.layout.ry_activity_location_guide, null, false, component);
  }

  public static RyActivityLocationGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RyActivityLocationGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind being given this layout's id, so the view must come from
    // ry_activity_location_guide.
    return (RyActivityLocationGuideBinding)bind(component, view, R.layout.ry_activity_location_guide);
  }
}
