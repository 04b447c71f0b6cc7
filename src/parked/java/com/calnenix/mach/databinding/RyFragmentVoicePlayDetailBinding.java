/*
 * Inflates the ry_fragment_voice_play_detail layout, or wraps a given view, and holds typed
 * references to its ConstraintLayout root and thirteen views inside it. bind fills twelve of these
 * by id lookup. It fills the thirteenth, layoutRoot, by casting the root itself. Both inflate
 * overloads inflate without attaching and delegate to bind. The private constructor is reached
 * only after every lookup succeeds. A failed lookup stops bind and throws, naming the first
 * missing id in lookup order.
 */
package com.calnenix.mach.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.RyClassicsHeader;
import com.sun.moon.weather.R;

public final class RyFragmentVoicePlayDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVoicePlaySetting;

  /**
   * This is the same object as the root, not a separate child. bind casts it from rootView instead
   * of searching for it, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final FrameLayout test;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView voiceEmpty;

  @NonNull
  public final RyClassicsHeader voiceFrgtHeader;

  @NonNull
  public final ParentRecyclerView voiceFrgtRecyclerview;

  @NonNull
  public final SmartRefreshLayout voiceFrgtSmartRefreshLayout;

  @NonNull
  public final StatusView voiceFrgtViewStatus;

  @NonNull
  public final FrameLayout voiceTaskFlyt;

  @NonNull
  public final ConstraintLayout warningClyt;

  @NonNull
  public final LinearLayout weatherPlaceholderLeft;

  private RyFragmentVoicePlayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVoicePlaySetting, @NonNull ConstraintLayout layoutRoot,
      @NonNull FrameLayout test, @NonNull TextView textTitle, @NonNull ImageView topImg,
      @NonNull TextView voiceEmpty, @NonNull RyClassicsHeader voiceFrgtHeader,
      @NonNull ParentRecyclerView voiceFrgtRecyclerview,
      @NonNull SmartRefreshLayout voiceFrgtSmartRefreshLayout,
      @NonNull StatusView voiceFrgtViewStatus, @NonNull FrameLayout voiceTaskFlyt,
      @NonNull ConstraintLayout warningClyt, @NonNull LinearLayout weatherPlaceholderLeft) {
    this.rootView = rootView;
    this.ivVoicePlaySetting = ivVoicePlaySetting;
    this.layoutRoot = layoutRoot;
    this.test = test;
    this.textTitle = textTitle;
    this.topImg = topImg;
    this.voiceEmpty = voiceEmpty;
    this.voiceFrgtHeader = voiceFrgtHeader;
    this.voiceFrgtRecyclerview = voiceFrgtRecyclerview;
    this.voiceFrgtSmartRefreshLayout = voiceFrgtSmartRefreshLayout;
    this.voiceFrgtViewStatus = voiceFrgtViewStatus;
    this.voiceTaskFlyt = voiceTaskFlyt;
    this.warningClyt = warningClyt;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyFragmentVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyFragmentVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached during inflation, so the value
    // passed to bind is the layout root. When attachToParent is true, addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ry_fragment_voice_play_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyFragmentVoicePlayDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups follow field order from iv_voice_play_setting to weather_placeholder_left. Any null
    // result breaks out with that id still stored.
    missingId: {
      id = R.id.iv_voice_play_setting;
      ImageView ivVoicePlaySetting = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlaySetting == null) {
        break missingId;
      }

      // The root is cast here, after the first lookup. A root that is not a ConstraintLayout
      // therefore throws ClassCastException at this point, not the missing-view
      // NullPointerException, even though id already holds iv_voice_play_setting.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.test;
      FrameLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.topImg;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.voice_empty;
      TextView voiceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (voiceEmpty == null) {
        break missingId;
      }

      id = R.id.voice_frgt_header;
      RyClassicsHeader voiceFrgtHeader = ViewBindings.findChildViewById(rootView, id);
      if (voiceFrgtHeader == null) {
        break missingId;
      }

      id = R.id.voice_frgt_recyclerview;
      ParentRecyclerView voiceFrgtRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (voiceFrgtRecyclerview == null) {
        break missingId;
      }

      id = R.id.voice_frgt_smart_refresh_layout;
      SmartRefreshLayout voiceFrgtSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceFrgtSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.voice_frgt_view_status;
      StatusView voiceFrgtViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (voiceFrgtViewStatus == null) {
        break missingId;
      }

      id = R.id.voice_task_flyt;
      FrameLayout voiceTaskFlyt = ViewBindings.findChildViewById(rootView, id);
      if (voiceTaskFlyt == null) {
        break missingId;
      }

      id = R.id.warning_clyt;
      ConstraintLayout warningClyt = ViewBindings.findChildViewById(rootView, id);
      if (warningClyt == null) {
        break missingId;
      }

      id = R.id.weather_placeholder_left;
      LinearLayout weatherPlaceholderLeft = ViewBindings.findChildViewById(rootView, id);
      if (weatherPlaceholderLeft == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private rootView and once as the public
      // layoutRoot.
      return new RyFragmentVoicePlayDetailBinding((ConstraintLayout) rootView, ivVoicePlaySetting,
          layoutRoot, test, textTitle, topImg, voiceEmpty, voiceFrgtHeader, voiceFrgtRecyclerview,
          voiceFrgtSmartRefreshLayout, voiceFrgtViewStatus, voiceTaskFlyt, warningClyt,
          weatherPlaceholderLeft);
    }
    // Example: if voice_frgt_header is absent, the five earlier lookups succeed and the break
    // leaves id at R.id.voice_frgt_header. The message names voice_frgt_header even if views later
    // in the order are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
