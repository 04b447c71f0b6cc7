/*
 * Builds the binding for the voice play layout: each inflate overload and bind goes through
 * ViewDataBinding with R.layout.xw_activity_voice_main, and the default component is filled in
 * when none is given. Callers get the layout's button and the voicePlayActivity variable.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.voicebroadcast.mvp.ui.activity.XwVoicePlayActivity;
import com.sun.moon.weather.R;

/**
 * Abstract binding for xw_activity_voice_main. The dirty-flag handling and click routing live in
 * XwActivityVoiceMainBindingImpl.
 */
public abstract class XwActivityVoiceMainBinding extends ViewDataBinding {
  /**
   * The layout's button, handed in by the subclass constructor and fixed for the binding's life.
   */
  @NonNull
  public final Button click;

  /**
   * Read by getVoicePlayActivity; it is written only through the abstract setter, which the
   * subclass implements.
   */
  @Bindable
  public XwVoicePlayActivity mVoicePlayActivity;

  public XwActivityVoiceMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button click) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.click = click;
  }

  @Nullable
  public XwVoicePlayActivity getVoicePlayActivity() {
    return mVoicePlayActivity;
  }

  public abstract void setVoicePlayActivity(@Nullable XwVoicePlayActivity voicePlayActivity);

  @NonNull
  public static XwActivityVoiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XwActivityVoiceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XwActivityVoiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the caller to add the returned root view
    // to a parent itself.
    return ViewDataBinding.<XwActivityVoiceMainBinding>inflateInternal(inflater, R.layout.xw_activity_voice_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static XwActivityVoiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root and the binding for it is
    // returned.
    return ViewDataBinding.<XwActivityVoiceMainBinding>inflateInternal(inflater, R.layout.xw_activity_voice_main, root, attachToRoot, component);
  }

  /**
   * The view's tag must be "layout/xw_activity_voice_main_0". Any other tag makes the mapper
   * throw.
   */
  public static XwActivityVoiceMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XwActivityVoiceMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns XwActivityVoiceMainBindingImpl for this layout id.
    return (XwActivityVoiceMainBinding)bind(component, view, R.layout.xw_activity_voice_main);
  }
}
