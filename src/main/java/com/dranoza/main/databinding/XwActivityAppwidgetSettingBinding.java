/*
 * Inflates or binds the xw_activity_appwidget_setting layout as a ViewDataBinding. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its twin that takes
 * one. That twin does the work through ViewDataBinding.inflateInternal or bind, keyed by the
 * layout resource id.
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
 * Data-binding base for xw_activity_appwidget_setting, a layout without id'd views.
 */
public abstract class XwActivityAppwidgetSettingBinding extends ViewDataBinding {
  public XwActivityAppwidgetSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static XwActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XwActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is inflated against root and added to it only when attachToRoot is true.
    return ViewDataBinding.<XwActivityAppwidgetSettingBinding>inflateInternal(inflater, R.layout.xw_activity_appwidget_setting, root, attachToRoot, component);
  }

  @NonNull
  public static XwActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XwActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // itself.
    return ViewDataBinding.<XwActivityAppwidgetSettingBinding>inflateInternal(inflater, R.layout.xw_activity_appwidget_setting, null, false, component);
  }

  public static XwActivityAppwidgetSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XwActivityAppwidgetSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, looked up by this layout's id, and casts the result
    // to this type.
    return (XwActivityAppwidgetSettingBinding)bind(component, view, R.layout.xw_activity_appwidget_setting);
  }
}
