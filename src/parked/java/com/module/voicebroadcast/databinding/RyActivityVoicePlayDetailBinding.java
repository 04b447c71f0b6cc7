/*
 * Declares the view fields and factory methods for a binding of the ry_activity_voice_play_detail
 * layout, with one bindable RyVoiceViewModel variable. A concrete subclass passes its views to the
 * constructor and implements setViewModel. Callers get an instance through the inflate or bind
 * overloads, and each overload ends in a library call that carries
 * R.layout.ry_activity_voice_play_detail.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.voicebroadcast.mvp.ui.vm.RyVoiceViewModel;
import com.sun.moon.weather.R;

public abstract class RyActivityVoicePlayDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same view
   * for the whole life of the binding.
   */
  @NonNull
  public final ImageView bottomFrameView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final FrameLayout layoutAdContainer;

  @NonNull
  public final FrameLayout layoutBlackPosition;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayoutCompat layoutNews;

  @NonNull
  public final ConstraintLayout layoutPlayTop;

  @NonNull
  public final RecyclerView layoutRecyclerviewNews;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout skyconFlyt;

  @NonNull
  public final TextView textCover;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewBottomMargin;

  @NonNull
  public final FrameLayout weatherContainer;

  /**
   * Public and not final; getViewModel returns it as is, so it reads null until something assigns
   * it.
   */
  @Bindable
  public RyVoiceViewModel mViewModel;

  public RyActivityVoicePlayDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomFrameView, ImageView iconBack, ImageView imagePlay,
      FrameLayout layoutAdContainer, FrameLayout layoutBlackPosition,
      ConstraintLayout layoutContent, LinearLayoutCompat layoutNews,
      ConstraintLayout layoutPlayTop, RecyclerView layoutRecyclerviewNews,
      ConstraintLayout layoutRoot, NestedScrollView scrollView, FrameLayout skyconFlyt,
      TextView textCover, TextView textTitle, View viewBottomMargin, FrameLayout weatherContainer) {
    // _localFieldCount is passed through to ViewDataBinding unchanged; this class keeps no copy of
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFrameView = bottomFrameView;
    this.iconBack = iconBack;
    this.imagePlay = imagePlay;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutBlackPosition = layoutBlackPosition;
    this.layoutContent = layoutContent;
    this.layoutNews = layoutNews;
    this.layoutPlayTop = layoutPlayTop;
    this.layoutRecyclerviewNews = layoutRecyclerviewNews;
    this.layoutRoot = layoutRoot;
    this.scrollView = scrollView;
    this.skyconFlyt = skyconFlyt;
    this.textCover = textCover;
    this.textTitle = textTitle;
    this.viewBottomMargin = viewBottomMargin;
    this.weatherContainer = weatherContainer;
  }

  @Nullable
  public RyVoiceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left abstract so that the concrete binding can store the model and schedule its own rebind.
   */
  public abstract void setViewModel(@Nullable RyVoiceViewModel viewModel);

  @NonNull
  public static RyActivityVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RyActivityVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RyActivityVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<RyActivityVoicePlayDetailBinding>inflateInternal(inflater, R.layout.ry_activity_voice_play_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RyActivityVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated layout is added to root as part
    // of inflation.
    return ViewDataBinding.<RyActivityVoicePlayDetailBinding>inflateInternal(inflater, R.layout.ry_activity_voice_play_detail, root, attachToRoot, component);
  }

  public static RyActivityVoicePlayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RyActivityVoicePlayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id, which resolves the binding through
    // the registered mappers; the cast assumes the result is a RyActivityVoicePlayDetailBinding.
    return (RyActivityVoicePlayDetailBinding)bind(component, view, R.layout.ry_activity_voice_play_detail);
  }
}
