/*
 * Binds the home item layout: a LinearLayout root and 22 required children, including TextViews,
 * ImageViews, nested layouts, a ViewFlipper and a LottieAnimationView. Callers either inflate the
 * layout, optionally attaching it to a parent, and have bind run on the new root, or call bind
 * directly on a tree they already hold. bind looks each child up by ID in a fixed order, stops at
 * the first one it cannot find and throws with that ID's resource name, so a returned binding has
 * every field set.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sun.moon.weather.R;

/**
 * Binds xw_layout_item_home; every view below is required.
 */
public final class XwLayoutItemHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSkycon;

  @NonNull
  public final FrameLayout flVoice;

  @NonNull
  public final ImageView ivTyphoon;

  @NonNull
  public final ImageView ivVoiceRemind;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final LinearLayout llRealTime;

  @NonNull
  public final LottieAnimationView lottieVoice;

  @NonNull
  public final RelativeLayout rlTyphoon;

  @NonNull
  public final RelativeLayout rlWarning;

  @NonNull
  public final TextView tvComfort;

  @NonNull
  public final TextView tvRefreshTime;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureRange;

  @NonNull
  public final TextView tvTemperatureUnit;

  @NonNull
  public final TextView tvTyphoonShort;

  @NonNull
  public final TextView tvTyphoonText;

  @NonNull
  public final TextView tvUltraviolet;

  @NonNull
  public final TextView tvWarningCount;

  @NonNull
  public final TextView tvWeatherDesc;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final ViewFlipper vfWarning;

  @NonNull
  public final View viewClickArea;

  /**
   * Arguments are positional and follow the field order; eleven of them are TextViews, so swapping
   * two in the call at the end of bind would still compile but wire each field to the wrong view.
   */
  private XwLayoutItemHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSkycon,
      @NonNull FrameLayout flVoice,
      @NonNull ImageView ivTyphoon,
      @NonNull ImageView ivVoiceRemind,
      @NonNull LinearLayout llBaseInfo,
      @NonNull LinearLayout llRealTime,
      @NonNull LottieAnimationView lottieVoice,
      @NonNull RelativeLayout rlTyphoon,
      @NonNull RelativeLayout rlWarning,
      @NonNull TextView tvComfort,
      @NonNull TextView tvRefreshTime,
      @NonNull TextView tvTemperature,
      @NonNull TextView tvTemperatureRange,
      @NonNull TextView tvTemperatureUnit,
      @NonNull TextView tvTyphoonShort,
      @NonNull TextView tvTyphoonText,
      @NonNull TextView tvUltraviolet,
      @NonNull TextView tvWarningCount,
      @NonNull TextView tvWeatherDesc,
      @NonNull TextView tvWind,
      @NonNull ViewFlipper vfWarning,
      @NonNull View viewClickArea) {
    this.rootView = rootView;
    this.flSkycon = flSkycon;
    this.flVoice = flVoice;
    this.ivTyphoon = ivTyphoon;
    this.ivVoiceRemind = ivVoiceRemind;
    this.llBaseInfo = llBaseInfo;
    this.llRealTime = llRealTime;
    this.lottieVoice = lottieVoice;
    this.rlTyphoon = rlTyphoon;
    this.rlWarning = rlWarning;
    this.tvComfort = tvComfort;
    this.tvRefreshTime = tvRefreshTime;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureRange = tvTemperatureRange;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.tvTyphoonShort = tvTyphoonShort;
    this.tvTyphoonText = tvTyphoonText;
    this.tvUltraviolet = tvUltraviolet;
    this.tvWarningCount = tvWarningCount;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWind = tvWind;
    this.vfWarning = vfWarning;
    this.viewClickArea = viewClickArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwLayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwLayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view; the addView below does the attaching and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.xw_layout_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static XwLayoutItemHomeBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so at any break it holds the ID that was not found, which the
    // code after the block turns into the error message.
    int id;
    missingId: {
      // Lookups run in ID alphabetical order and only the first missing ID is reported, so a
      // layout lacking both fl_voice and tv_wind fails naming fl_voice.
      id = R.id.fl_skycon;
      // findViewById is generic, so this assignment casts its result; a view with this ID but of
      // another class throws ClassCastException here instead of reaching the missing-ID path.
      FrameLayout flSkycon = rootView.findViewById(id);
      if (flSkycon == null) {
        break missingId;
      }

      id = R.id.fl_voice;
      FrameLayout flVoice = rootView.findViewById(id);
      if (flVoice == null) {
        break missingId;
      }

      id = R.id.iv_typhoon;
      ImageView ivTyphoon = rootView.findViewById(id);
      if (ivTyphoon == null) {
        break missingId;
      }

      id = R.id.iv_voice_remind;
      ImageView ivVoiceRemind = rootView.findViewById(id);
      if (ivVoiceRemind == null) {
        break missingId;
      }

      id = R.id.ll_base_info;
      LinearLayout llBaseInfo = rootView.findViewById(id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_real_time;
      LinearLayout llRealTime = rootView.findViewById(id);
      if (llRealTime == null) {
        break missingId;
      }

      id = R.id.lottie_voice;
      LottieAnimationView lottieVoice = rootView.findViewById(id);
      if (lottieVoice == null) {
        break missingId;
      }

      id = R.id.rl_typhoon;
      RelativeLayout rlTyphoon = rootView.findViewById(id);
      if (rlTyphoon == null) {
        break missingId;
      }

      id = R.id.rl_warning;
      RelativeLayout rlWarning = rootView.findViewById(id);
      if (rlWarning == null) {
        break missingId;
      }

      id = R.id.tv_comfort;
      TextView tvComfort = rootView.findViewById(id);
      if (tvComfort == null) {
        break missingId;
      }

      id = R.id.tv_refresh_time;
      TextView tvRefreshTime = rootView.findViewById(id);
      if (tvRefreshTime == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_range;
      TextView tvTemperatureRange = rootView.findViewById(id);
      if (tvTemperatureRange == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit;
      TextView tvTemperatureUnit = rootView.findViewById(id);
      if (tvTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.tv_typhoon_short;
      TextView tvTyphoonShort = rootView.findViewById(id);
      if (tvTyphoonShort == null) {
        break missingId;
      }

      id = R.id.tv_typhoon_text;
      TextView tvTyphoonText = rootView.findViewById(id);
      if (tvTyphoonText == null) {
        break missingId;
      }

      id = R.id.tv_ultraviolet;
      TextView tvUltraviolet = rootView.findViewById(id);
      if (tvUltraviolet == null) {
        break missingId;
      }

      id = R.id.tv_warning_count;
      TextView tvWarningCount = rootView.findViewById(id);
      if (tvWarningCount == null) {
        break missingId;
      }

      id = R.id.tv_weather_desc;
      TextView tvWeatherDesc = rootView.findViewById(id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = rootView.findViewById(id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.vf_warning;
      ViewFlipper vfWarning = rootView.findViewById(id);
      if (vfWarning == null) {
        break missingId;
      }

      // view_click_area is bound as a plain View, so any view class under that ID passes; it is
      // the last lookup, so reaching the return means all 22 children were found.
      id = R.id.view_click_area;
      View viewClickArea = rootView.findViewById(id);
      if (viewClickArea == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup succeeds, so a root that is not a
      // LinearLayout surfaces as ClassCastException only when all children exist.
      return new XwLayoutItemHomeBinding((LinearLayout) rootView, flSkycon, flVoice, ivTyphoon, ivVoiceRemind, llBaseInfo, llRealTime, lottieVoice, rlTyphoon, rlWarning, tvComfort, tvRefreshTime, tvTemperature, tvTemperatureRange, tvTemperatureUnit, tvTyphoonShort, tvTyphoonText, tvUltraviolet, tvWarningCount, tvWeatherDesc, tvWind, vfWarning, viewClickArea);
    }
    // Worked case: if every ID through tv_weather_desc is found but tv_wind is not, id equals
    // R.id.tv_wind here and the message ends with the name in package:id/tv_wind form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
