/*
 * Declares the abstract data-binding type for xw_layout_view_guide_bottom, exposing textCancel,
 * textTips and viewDivider as final fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind routes through the base class's
 * bind. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the
 * component, and the deprecated ones take it from the caller.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sun.moon.weather.R;

public abstract class XwLayoutViewGuideBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final View viewDivider;

  public XwLayoutViewGuideBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textCancel, TextView textTips, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCancel = textCancel;
    this.textTips = textTips;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static XwLayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XwLayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here attaching is left to inflateInternal via attachToRoot, with no separate addView step.
    return ViewDataBinding.<XwLayoutViewGuideBottomBinding>inflateInternal(inflater, R.layout.xw_layout_view_guide_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static XwLayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XwLayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the view is inflated detached, with no parent layout
    // params.
    return ViewDataBinding.<XwLayoutViewGuideBottomBinding>inflateInternal(inflater, R.layout.xw_layout_view_guide_bottom, null, false, component);
  }

  public static XwLayoutViewGuideBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XwLayoutViewGuideBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the base class can pick the binding for it; the result is cast to
    // this type.
    return (XwLayoutViewGuideBottomBinding)bind(component, view, R.layout.xw_layout_view_guide_bottom);
  }
}
