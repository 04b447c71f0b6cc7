/*
 * Binds xw_item_video_info_tip, whose FrameLayout root holds seven plain views and four included
 * sub-layouts, each wrapped in its own binding. inflate builds the tree, attaches it only when
 * asked, and then calls bind. bind resolves ids in a fixed order. For each include it finds the
 * sub-layout's root by id and passes it to that child binding's bind, so one call yields a small
 * tree of bindings. A missing plain view or include root throws NullPointerException naming it. A
 * gap inside an include surfaces from the child's own bind before any later lookup in this class
 * runs.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrilor.libary.font.TsFontTextView;
import com.sun.moon.weather.R;

public final class XwItemVideoInfoTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutPlayTop;

  @NonNull
  public final FrameLayout skyconFlyt;

  @NonNull
  public final ImageView topVoiceIcon;

  /**
   * Child binding over the view found at video_item_air_llyt; the include's inner views are
   * reached through this object, not through fields of the parent.
   */
  @NonNull
  public final XwItemVideoInfoAir1Binding video1TipAir;

  @NonNull
  public final XwItemVideoInfoDayBinding video1TipDay;

  @NonNull
  public final XwItemVideoInfoRealtimeBinding video1TipRealtime;

  @NonNull
  public final XwItemVideoInfoWindBinding video1TipWind;

  @NonNull
  public final RelativeLayout videoLeftTxt;

  @NonNull
  public final LinearLayout videoPaly;

  @NonNull
  public final TsFontTextView videoTxt;

  /**
   * The four child bindings must already wrap views inside rootView; bind ensures this, and direct
   * callers must ensure it themselves.
   */
  public XwItemVideoInfoTipBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutPlayTop, @NonNull FrameLayout skyconFlyt,
      @NonNull ImageView topVoiceIcon, @NonNull XwItemVideoInfoAir1Binding video1TipAir,
      @NonNull XwItemVideoInfoDayBinding video1TipDay,
      @NonNull XwItemVideoInfoRealtimeBinding video1TipRealtime,
      @NonNull XwItemVideoInfoWindBinding video1TipWind, @NonNull RelativeLayout videoLeftTxt,
      @NonNull LinearLayout videoPaly, @NonNull TsFontTextView videoTxt) {
    this.rootView = rootView;
    this.layoutPlayTop = layoutPlayTop;
    this.skyconFlyt = skyconFlyt;
    this.topVoiceIcon = topVoiceIcon;
    this.video1TipAir = video1TipAir;
    this.video1TipDay = video1TipDay;
    this.video1TipRealtime = video1TipRealtime;
    this.video1TipWind = video1TipWind;
    this.videoLeftTxt = videoLeftTxt;
    this.videoPaly = videoPaly;
    this.videoTxt = videoTxt;
  }

  /**
   * This root is a FrameLayout, unlike the LinearLayout roots of the included bindings shown.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false).
   */
  @NonNull
  public static XwItemVideoInfoTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwItemVideoInfoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, the view bind expects.
    View root = inflater.inflate(R.layout.xw_item_video_info_tip, parent, false);
    // A non-null parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwItemVideoInfoTipBinding bind(@NonNull View rootView) {
    // Each failed lookup records the missing view's name before leaving the block.
    int id;
    String missingId;
    // A null result records a name and breaks to the throw. Names for includes follow their ids,
    // so a missing video_item_day_llyt reports "videoItemDayLlyt", not the field name
    // video1TipDay.
    missingId: {
      id = R.id.layoutPlayTop;
      FrameLayout layoutPlayTop = rootView.findViewById(id);
      if (layoutPlayTop == null) {
        missingId = "layoutPlayTop";
        break missingId;
      }

      id = R.id.skyconFlyt;
      FrameLayout skyconFlyt = rootView.findViewById(id);
      if (skyconFlyt == null) {
        missingId = "skyconFlyt";
        break missingId;
      }

      id = R.id.top_voice_icon;
      ImageView topVoiceIcon = rootView.findViewById(id);
      if (topVoiceIcon == null) {
        missingId = "topVoiceIcon";
        break missingId;
      }

      id = R.id.video_item_air_llyt;
      // Held as a plain View: here only the include's root is checked, and its contents are
      // checked by the child bind below.
      View video1TipAir = rootView.findViewById(id);
      if (video1TipAir == null) {
        missingId = "videoItemAirLlyt";
        break missingId;
      }
      // Runs right after the root is found, so a failure inside the air include throws before
      // video_item_day_llyt or any later id is looked up.
      XwItemVideoInfoAir1Binding binding_video1TipAir = XwItemVideoInfoAir1Binding.bind(video1TipAir);

      id = R.id.video_item_day_llyt;
      View video1TipDay = rootView.findViewById(id);
      if (video1TipDay == null) {
        missingId = "videoItemDayLlyt";
        break missingId;
      }
      // Throws its own NullPointerException if a view inside the include is missing; for example,
      // the message names "videoInfoDayMax" when that view is absent.
      XwItemVideoInfoDayBinding binding_video1TipDay = XwItemVideoInfoDayBinding.bind(video1TipDay);

      id = R.id.video_item_realtime_llyt;
      View video1TipRealtime = rootView.findViewById(id);
      if (video1TipRealtime == null) {
        missingId = "videoItemRealtimeLlyt";
        break missingId;
      }
      XwItemVideoInfoRealtimeBinding binding_video1TipRealtime = XwItemVideoInfoRealtimeBinding.bind(video1TipRealtime);

      id = R.id.video_item_wind_llyt;
      View video1TipWind = rootView.findViewById(id);
      if (video1TipWind == null) {
        missingId = "videoItemWindLlyt";
        break missingId;
      }
      XwItemVideoInfoWindBinding binding_video1TipWind = XwItemVideoInfoWindBinding.bind(video1TipWind);

      id = R.id.video_left_txt;
      RelativeLayout videoLeftTxt = rootView.findViewById(id);
      if (videoLeftTxt == null) {
        missingId = "videoLeftTxt";
        break missingId;
      }

      id = R.id.videoPaly;
      LinearLayout videoPaly = rootView.findViewById(id);
      if (videoPaly == null) {
        missingId = "videoPaly";
        break missingId;
      }

      id = R.id.video_txt;
      TsFontTextView videoTxt = rootView.findViewById(id);
      if (videoTxt == null) {
        missingId = "videoTxt";
        break missingId;
      }

      // Requires a FrameLayout root; any other root class fails this cast.
      return new XwItemVideoInfoTipBinding((FrameLayout) rootView, layoutPlayTop, skyconFlyt,
          topVoiceIcon, binding_video1TipAir, binding_video1TipDay, binding_video1TipRealtime,
          binding_video1TipWind, videoLeftTxt, videoPaly, videoTxt);
    }
    // Reached only by a break, with missingId always assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
