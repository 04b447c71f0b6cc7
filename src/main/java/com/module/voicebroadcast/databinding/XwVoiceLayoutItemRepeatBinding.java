/*
 * Declares the data-binding contract for one item of the xw_voice_layout_item_repeat layout: a
 * RadiusTextView plus two bindable variables, a TimeEntity and an OnTaskClickListener. The
 * subclass in this package implements the setters, which store the variable and schedule a rebind;
 * the getters here only read the fields. The static inflate and bind methods go through
 * ViewDataBinding with this layout's id, and the overloads without a component use
 * DataBindingUtil's default component.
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

import com.comm.widget.radius.RadiusTextView;
import com.module.voicebroadcast.adapter.OnTaskClickListener;
import com.module.voicebroadcast.dialog.TimeEntity;
import com.sun.moon.weather.R;

public abstract class XwVoiceLayoutItemRepeatBinding extends ViewDataBinding {
  @NonNull
  public final RadiusTextView text;

  /**
   * Written by setTaskClickListener; the implementing class reads it when a click happens, not
   * while binding.
   */
  @Bindable
  public OnTaskClickListener mTaskClickListener;

  /**
   * Written by setTime; null is allowed and still produces text in the implementing class.
   */
  @Bindable
  public TimeEntity mTime;

  /**
   * text arrives already found in the inflated tree. The implementing class passes 0 for
   * _localFieldCount, matching an onFieldChange that watches nothing.
   */
  public XwVoiceLayoutItemRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setTaskClickListener(@Nullable OnTaskClickListener taskClickListener);

  @Nullable
  public OnTaskClickListener getTaskClickListener() {
    return mTaskClickListener;
  }

  public abstract void setTime(@Nullable TimeEntity time);

  @Nullable
  public TimeEntity getTime() {
    return mTime;
  }

  /**
   * Uses the default component held by DataBindingUtil, which may be null.
   */
  @NonNull
  public static XwVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XwVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XwVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XwVoiceLayoutItemRepeatBinding>inflateInternal(inflater, R.layout.xw_voice_layout_item_repeat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XwVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<XwVoiceLayoutItemRepeatBinding>inflateInternal(inflater, R.layout.xw_voice_layout_item_repeat, null, false, component);
  }

  /**
   * Returns whatever ViewDataBinding.bind builds for view with this layout's id, cast to this
   * type.
   */
  public static XwVoiceLayoutItemRepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XwVoiceLayoutItemRepeatBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding built for view matches this class; the cast relies on
    // view having come from that layout.
    return (XwVoiceLayoutItemRepeatBinding)bind(component, view, R.layout.xw_voice_layout_item_repeat);
  }
}
