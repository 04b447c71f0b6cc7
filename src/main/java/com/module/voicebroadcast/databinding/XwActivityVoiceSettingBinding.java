/*
 * Declares the views of the voice settings page and the settings view model variable; a subclass
 * supplies setViewModel and the bindings. Four fields are bindings of included layouts rather than
 * views: two remind switches and two timing switches. The constructor registers each of them as
 * contained in this binding. Callers get an instance through inflate or bind, which pass
 * DataBindingUtil's default component unless one is given, and then assign the view model with
 * setViewModel.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;
import com.sun.moon.weather.R;

/**
 * Binding of xw_activity_voice_setting (the voice settings page); XwActivityVoiceSettingBindingImpl fills it.
 */
public abstract class XwActivityVoiceSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ConstraintLayout layoutAutoPlaySwitch;

  @NonNull
  public final ConstraintLayout layoutRemindSwitch;

  @NonNull
  public final ConstraintLayout layoutPlayTime;

  @NonNull
  public final ConstraintLayout layoutTimingPlaySwitch;

  @NonNull
  public final ConstraintLayout layoutVoiceTiming;

  /**
   * This is the binding of an included layout rather than a view, and that layout's own views are
   * reached through it.
   */
  @NonNull
  public final XwVoiceRemindSwitchBinding remindEveryDay;

  @NonNull
  public final XwVoiceRemindSwitchBinding remindEveryTime;

  /**
   * Like the remind fields, this one and switchTimingPlay are included-layout bindings, here of
   * the timing switch type.
   */
  @NonNull
  public final XwVoiceSwitchTimingBinding switchAutoPlay;

  @NonNull
  public final XwVoiceSwitchTimingBinding switchTimingPlay;

  @NonNull
  public final TextView textAutoPlayTitle;

  @NonNull
  public final TextView textPlayTime;

  @NonNull
  public final TextView textRepeatTime;

  @NonNull
  public final TextView textTimingPlayTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleEveryDay;

  @NonNull
  public final TextView textTitleEveryTime;

  @NonNull
  public final TextView textTitlePlayTime;

  @NonNull
  public final TextView textTitleRepeat;

  @NonNull
  public final View viewDividerEveryDay;

  @NonNull
  public final View viewDividerPlayTime;

  /**
   * Assign this through setViewModel so the subclass can mark the binding dirty. getViewModel only
   * returns this field.
   */
  @Bindable
  public VoiceSettingViewModel viewModel;

  /**
   * Parameters come in the order the subclass maps them and are stored one to one. The four
   * included bindings are also registered as contained.
   */
  public XwActivityVoiceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack,
      ConstraintLayout layoutAutoPlaySwitch,
      ConstraintLayout layoutRemindSwitch,
      ConstraintLayout layoutPlayTime,
      ConstraintLayout layoutTimingPlaySwitch,
      ConstraintLayout layoutVoiceTiming,
      XwVoiceRemindSwitchBinding remindEveryDay,
      XwVoiceRemindSwitchBinding remindEveryTime,
      XwVoiceSwitchTimingBinding switchAutoPlay,
      XwVoiceSwitchTimingBinding switchTimingPlay,
      TextView textAutoPlayTitle,
      TextView textPlayTime,
      TextView textRepeatTime,
      TextView textTimingPlayTitle,
      TextView textTitle,
      TextView textTitleEveryDay,
      TextView textTitleEveryTime,
      TextView textTitlePlayTime,
      TextView textTitleRepeat,
      View viewDividerEveryDay,
      View viewDividerPlayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.layoutAutoPlaySwitch = layoutAutoPlaySwitch;
    this.layoutRemindSwitch = layoutRemindSwitch;
    this.layoutPlayTime = layoutPlayTime;
    this.layoutTimingPlaySwitch = layoutTimingPlaySwitch;
    this.layoutVoiceTiming = layoutVoiceTiming;
    this.remindEveryDay = remindEveryDay;
    // setContainedBinding makes this binding the container of the included one, so a rebind that
    // the included binding requests is scheduled through this binding.
    setContainedBinding(this.remindEveryDay);
    this.remindEveryTime = remindEveryTime;
    setContainedBinding(this.remindEveryTime);
    this.switchAutoPlay = switchAutoPlay;
    setContainedBinding(this.switchAutoPlay);
    this.switchTimingPlay = switchTimingPlay;
    setContainedBinding(this.switchTimingPlay);
    this.textAutoPlayTitle = textAutoPlayTitle;
    this.textPlayTime = textPlayTime;
    this.textRepeatTime = textRepeatTime;
    this.textTimingPlayTitle = textTimingPlayTitle;
    this.textTitle = textTitle;
    this.textTitleEveryDay = textTitleEveryDay;
    this.textTitleEveryTime = textTitleEveryTime;
    this.textTitlePlayTime = textTitlePlayTime;
    this.textTitleRepeat = textTitleRepeat;
    this.viewDividerEveryDay = viewDividerEveryDay;
    this.viewDividerPlayTime = viewDividerPlayTime;
  }

  public abstract void setViewModel(@Nullable VoiceSettingViewModel viewModel);

  @Nullable
  public VoiceSettingViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static XwActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XwActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from a parent are not applied until the caller
    // adds the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static XwActivityVoiceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XwActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the two-argument variant below. Both go
    // through inflateInternal with this layout id.
    return ViewDataBinding.<XwActivityVoiceSettingBinding>inflateInternal(inflater, R.layout.xw_activity_voice_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static XwActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<XwActivityVoiceSettingBinding>inflateInternal(inflater, R.layout.xw_activity_voice_setting, null, false, component);
  }

  @Deprecated
  public static XwActivityVoiceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's subclass for the layout id.
    return (XwActivityVoiceSettingBinding)bind(component, view, R.layout.xw_activity_voice_setting);
  }
}
