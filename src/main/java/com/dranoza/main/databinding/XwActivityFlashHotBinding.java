/*
 * Inflates or binds the xw_activity_flash_hot layout as a ViewDataBinding. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the overloads that take
 * one. Those call ViewDataBinding.inflateInternal, or bind, with R.layout.xw_activity_flash_hot.
 */
package com.dranoza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sun.moon.weather.R;

/**
 * Data-binding base for xw_activity_flash_hot, a layout without id'd views.
 */
public abstract class XwActivityFlashHotBinding extends ViewDataBinding {
  public XwActivityFlashHotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static XwActivityFlashHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XwActivityFlashHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root and attaches to it only when attachToRoot is true.
    return ViewDataBinding.<XwActivityFlashHotBinding>inflateInternal(inflater, R.layout.xw_activity_flash_hot, root, attachToRoot, component);
  }

  @NonNull
  public static XwActivityFlashHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XwActivityFlashHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; placing the root is up to the caller.
    return ViewDataBinding.<XwActivityFlashHotBinding>inflateInternal(inflater, R.layout.xw_activity_flash_hot, null, false, component);
  }

  public static XwActivityFlashHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XwActivityFlashHotBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, by the flash_hot layout id, and casts the result to
    // this type.
    return (XwActivityFlashHotBinding)bind(component, view, R.layout.xw_activity_flash_hot);
  }
}
