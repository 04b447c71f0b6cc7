/*
 * Abstract data-binding holder for xw_voice_remind_switch. It exposes no view fields, only three
 * bindable variables: a Checked value, a nullable Boolean remind flag and a VoiceSettingViewModel.
 * The static inflate and bind factories pass the layout id to ViewDataBinding and return the
 * concrete subclass. That subclass implements the setters, which mark variables dirty and request
 * a rebind, while the getters here return the stored fields as they are.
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

import com.module.voicebroadcast.mvp.ui.vm.Checked;
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;
import com.sun.moon.weather.R;

public abstract class XwVoiceRemindSwitchBinding extends ViewDataBinding {
  @Bindable
  public Checked mChecked;

  /**
   * Boxed, so it can be null before any value is set. The subclass passes that null on to the
   * switch adapter unchanged.
   */
  @Bindable
  public Boolean mRemindEnabled;

  @Bindable
  public VoiceSettingViewModel mViewModel;

  /**
   * The local field count is the number of observable fields the subclass watches; the subclass
   * passes 0.
   */
  public XwVoiceRemindSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChecked(@Nullable Checked checked);

  @Nullable
  public Checked getChecked() {
    return mChecked;
  }

  public abstract void setRemindEnabled(@Nullable Boolean remindEnabled);

  @Nullable
  public Boolean getRemindEnabled() {
    return mRemindEnabled;
  }

  public abstract void setViewModel(@Nullable VoiceSettingViewModel viewModel);

  @Nullable
  public VoiceSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static XwVoiceRemindSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XwVoiceRemindSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XwVoiceRemindSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id must map to this binding.
    return ViewDataBinding.<XwVoiceRemindSwitchBinding>inflateInternal(inflater, R.layout.xw_voice_remind_switch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XwVoiceRemindSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<XwVoiceRemindSwitchBinding>inflateInternal(inflater, R.layout.xw_voice_remind_switch, null, false, component);
  }

  public static XwVoiceRemindSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XwVoiceRemindSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view was inflated from xw_voice_remind_switch.
    return (XwVoiceRemindSwitchBinding)bind(component, view, R.layout.xw_voice_remind_switch);
  }
}
