/*
 * Declares the data binding type for R.layout.xw_fragment_webview and exposes its webviewLayout
 * view. The inflate and bind overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it on. They delegate to the deprecated forms,
 * which call ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sun.moon.weather.R;

/**
 * Abstract, so any instance that inflateInternal or bind returns is a subclass that supplies the
 * update logic; this type fixes only the public field.
 */
public abstract class XwFragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout webviewLayout;

  /**
   * The component, root and local field count go straight to ViewDataBinding; webviewLayout is
   * stored as given.
   */
  public XwFragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout webviewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewLayout = webviewLayout;
  }

  @NonNull
  public static XwFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XwFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XwFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes here, this path leaves attachment to the data binding
    // runtime, which acts on attachToRoot itself.
    return ViewDataBinding.<XwFragmentWebviewBinding>inflateInternal(inflater, R.layout.xw_fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XwFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no root and no attachment.
    return ViewDataBinding.<XwFragmentWebviewBinding>inflateInternal(inflater, R.layout.xw_fragment_webview, null, false, component);
  }

  public static XwFragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XwFragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind maps the view to a binding for the given layout id, and the
    // result is cast to this type.
    return (XwFragmentWebviewBinding)bind(component, view, R.layout.xw_fragment_webview);
  }
}
