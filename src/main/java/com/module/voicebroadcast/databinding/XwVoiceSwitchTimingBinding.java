/*
 * Declares the abstract binding for the xw_voice_switch_timing layout. It exposes two bindable
 * variables, a VoiceSettingViewModel and an Integer type, whose setters a generated subclass
 * implements. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, and the short forms pass DataBindingUtil's default component.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;
import com.sun.moon.weather.R;

/**
 * Subclasses must implement both setters so that a change marks the binding for rebinding; the
 * getters only return the stored fields.
 */
public abstract class XwVoiceSwitchTimingBinding extends ViewDataBinding {
  @Bindable
  public VoiceSettingViewModel mViewModel;

  @Bindable
  public Integer mType;

  public XwVoiceSwitchTimingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VoiceSettingViewModel viewModel);

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @Nullable
  public VoiceSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static XwVoiceSwitchTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XwVoiceSwitchTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static XwVoiceSwitchTimingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XwVoiceSwitchTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XwVoiceSwitchTimingBinding>inflateInternal(inflater, R.layout.xw_voice_switch_timing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static XwVoiceSwitchTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<XwVoiceSwitchTimingBinding>inflateInternal(inflater, R.layout.xw_voice_switch_timing, null, false, component);
  }

  @Deprecated
  public static XwVoiceSwitchTimingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from xw_voice_switch_timing, because bind looks the
    // binding up by this layout id.
    return (XwVoiceSwitchTimingBinding)bind(component, view, R.layout.xw_voice_switch_timing);
  }
}
