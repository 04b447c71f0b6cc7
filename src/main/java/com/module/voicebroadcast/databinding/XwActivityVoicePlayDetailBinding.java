/*
 * Declares the twelve views of the voice play page and the view model variable. The Impl subclass
 * maps the views, tracks dirty flags and routes clicks. Callers inflate or bind through the static
 * methods and then hand in the view model with setVm.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.voicebroadcast.mvp.ui.vm.XwVoiceViewModel;
import com.sun.moon.weather.R;

/**
 * Binding of xw_activity_voice_play_detail (the voice play page); XwActivityVoicePlayDetailBindingImpl fills it.
 */
public abstract class XwActivityVoicePlayDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout newsLayout;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final FrameLayout skyconContainer;

  @NonNull
  public final TextView speechText;

  @NonNull
  public final TextView tabLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final FrameLayout weatherAnimContainer;

  /**
   * Set this through setVm rather than directly, because only the setter marks the binding dirty
   * and schedules the text refresh.
   */
  @Bindable
  public XwVoiceViewModel mVm;

  /**
   * Views arrive already mapped from the layout and are stored unchanged. _localFieldCount is how
   * many observable values the binding may watch.
   */
  public XwActivityVoicePlayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ConstraintLayout contentLayout, ConstraintLayout headerLayout,
      LinearLayout newsLayout, RecyclerView newsRecyclerView, ImageView playButton,
      ImageView settingIcon, FrameLayout skyconContainer, TextView speechText, TextView tabLayout,
      ConstraintLayout titleBar, FrameLayout weatherAnimContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.newsLayout = newsLayout;
    this.newsRecyclerView = newsRecyclerView;
    this.playButton = playButton;
    this.settingIcon = settingIcon;
    this.skyconContainer = skyconContainer;
    this.speechText = speechText;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.weatherAnimContainer = weatherAnimContainer;
  }

  @Nullable
  public XwVoiceViewModel getVm() {
    return mVm;
  }

  /**
   * The Impl stores the model, raises the vm property change and requests a rebind that re-reads
   * speechContent.
   */
  public abstract void setVm(@Nullable XwVoiceViewModel vm);

  /**
   * Inflates without a parent and without attaching, using DataBindingUtil's default component.
   */
  @NonNull
  public static XwActivityVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<XwActivityVoicePlayDetailBinding>inflateInternal(inflater, R.layout.xw_activity_voice_play_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for an already inflated view of this layout. The cast holds because the
   * mapper returns the Impl subclass for this layout id.
   */
  @NonNull
  public static XwActivityVoicePlayDetailBinding bind(@NonNull View view) {
    return (XwActivityVoicePlayDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.xw_activity_voice_play_detail);
  }
}
