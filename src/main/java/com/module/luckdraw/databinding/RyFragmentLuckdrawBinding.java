/*
 * Declares the binding type for ry_fragment_luckdraw. This layout has no views exposed as fields,
 * so the type carries only the root and the static helpers. Overloads without a component use
 * DataBindingUtil's default component and reach a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.ry_fragment_luckdraw. The constructor does
 * nothing beyond the superclass call.
 */
package com.module.luckdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sun.moon.weather.R;
public abstract class RyFragmentLuckdrawBinding extends ViewDataBinding {
  public RyFragmentLuckdrawBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RyFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RyFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root, when non-null, gives layout params; the view is added to root only if attachToRoot is
    // true.
    return ViewDataBinding.<RyFragmentLuckdrawBinding>inflateInternal(inflater, R.layout.ry_fragment_luckdraw, root, attachToRoot, component);
  }

  @NonNull
  public static RyFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RyFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RyFragmentLuckdrawBinding>inflateInternal(inflater, R.layout.ry_fragment_luckdraw, null, false, component);
  }

  public static RyFragmentLuckdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RyFragmentLuckdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from ry_fragment_luckdraw.
    return (RyFragmentLuckdrawBinding)bind(component, view, R.layout.ry_fragment_luckdraw);
  }
}
