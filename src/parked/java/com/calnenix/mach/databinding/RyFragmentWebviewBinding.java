/*
 * Declares the data-binding type for the ry_fragment_webview layout, exposing a single
 * LinearLayout. The class is abstract, so instances come from ViewDataBinding's inflateInternal
 * and bind methods rather than from a constructor call here. Each overload without a component
 * forwards to its deprecated counterpart, passing DataBindingUtil.getDefaultComponent() as the
 * binding component.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sun.moon.weather.R;

public abstract class RyFragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout webviewLlyt;

  /**
   * The component, root view and local field count go unchanged to ViewDataBinding, which uses
   * them for its own bookkeeping. This class only keeps the LinearLayout.
   */
  public RyFragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout webviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewLlyt = webviewLlyt;
  }

  @NonNull
  public static RyFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RyFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RyFragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RyFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RyFragmentWebviewBinding>inflateInternal(inflater, R.layout.ry_fragment_webview, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RyFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same inflation as the four-argument overload, with no parent and no attaching.
    return ViewDataBinding.<RyFragmentWebviewBinding>inflateInternal(inflater, R.layout.ry_fragment_webview, null, false, component);
  }

  @Deprecated
  public static RyFragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind is given this layout's id, and its result is cast to this type.
    return (RyFragmentWebviewBinding)bind(component, view, R.layout.ry_fragment_webview);
  }
}
