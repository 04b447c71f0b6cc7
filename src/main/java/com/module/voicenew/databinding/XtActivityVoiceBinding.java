/*
 * Abstract data-binding class for the xt_activity_voice layout that exposes its FrameLayout
 * frameContent. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id. bind casts what the base bind returns for a view that already exists. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take a component.
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sun.moon.weather.R;

public abstract class XtActivityVoiceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  /**
   * Called by XtActivityVoiceBindingImpl once it has looked up the views; _localFieldCount tells
   * the base class how many observable fields it watches.
   */
  public XtActivityVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
  }

  @NonNull
  public static XtActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XtActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<XtActivityVoiceBinding>inflateInternal(inflater, R.layout.xt_activity_voice, root, attachToRoot, component);
  }

  @NonNull
  public static XtActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XtActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is not attached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<XtActivityVoiceBinding>inflateInternal(inflater, R.layout.xt_activity_voice, null, false, component);
  }

  public static XtActivityVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XtActivityVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (XtActivityVoiceBinding)bind(component, view, R.layout.xt_activity_voice);
  }
}
