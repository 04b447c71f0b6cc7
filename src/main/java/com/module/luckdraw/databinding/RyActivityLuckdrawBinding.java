/*
 * Declares the binding type for ry_activity_luckdraw, exposing that layout's LinearLayout with id
 * activity_webview_llyt, plus the ways to get a binding. Each inflate or bind call without a
 * component uses DataBindingUtil's default component and delegates to a deprecated overload. That
 * overload passes R.layout.ry_activity_luckdraw to ViewDataBinding.inflateInternal or bind. The
 * constructor stores the LinearLayout after the superclass call, so the view must be found before
 * construction.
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
public abstract class RyActivityLuckdrawBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityWebviewLlyt;

  public RyActivityLuckdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWebviewLlyt = activityWebviewLlyt;
  }

  @NonNull
  public static RyActivityLuckdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RyActivityLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RyActivityLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it gives the layout params; the view joins root only when attachToRoot
    // is true.
    return ViewDataBinding.<RyActivityLuckdrawBinding>inflateInternal(inflater, R.layout.ry_activity_luckdraw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RyActivityLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the result is detached and has no parent layout params.
    return ViewDataBinding.<RyActivityLuckdrawBinding>inflateInternal(inflater, R.layout.ry_activity_luckdraw, null, false, component);
  }

  public static RyActivityLuckdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RyActivityLuckdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from ry_activity_luckdraw.
    return (RyActivityLuckdrawBinding)bind(component, view, R.layout.ry_activity_luckdraw);
  }
}
