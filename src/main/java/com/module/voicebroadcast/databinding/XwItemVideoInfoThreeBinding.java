/*
 * Binds xw_item_video_info_three, a root LinearLayout with eleven children. Nine of them form
 * three matching groups of a TextView, a TsFontTextView level and a RelativeLayout container
 * (humidity, pressure, wind), and the other two are videoInfoThreeHpa and videoInfoThreeJi. Views
 * flow one way: inflate produces the tree, adds it to a parent only when asked, and calls bind.
 * bind resolves the eleven ids one after another and builds the object only when all are present.
 * A missing id ends the sequence there with a NullPointerException naming the field, so later ids
 * are never looked up. The fields are public and final, set once, and the binding holds no other
 * state.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrilor.libary.font.TsFontTextView;
import com.sun.moon.weather.R;

public final class XwItemVideoInfoThreeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TsFontTextView videoInfoThreeHpa;

  @NonNull
  public final TextView videoInfoThreeHumidity;

  @NonNull
  public final TsFontTextView videoInfoThreeHumidityLevel;

  @NonNull
  public final RelativeLayout videoInfoThreeHumidityView;

  @NonNull
  public final TextView videoInfoThreeJi;

  @NonNull
  public final TextView videoInfoThreePressure;

  @NonNull
  public final TsFontTextView videoInfoThreePressureLevel;

  @NonNull
  public final RelativeLayout videoInfoThreePressureView;

  @NonNull
  public final TextView videoInfoThreeWind;

  @NonNull
  public final TsFontTextView videoInfoThreeWindLevel;

  @NonNull
  public final RelativeLayout videoInfoThreeWindView;

  /**
   * Parameter order must match the call in bind. Several neighbours share a type, so a swap would
   * still compile; for example, videoInfoThreeHumidity and videoInfoThreeJi are both TextView.
   */
  public XwItemVideoInfoThreeBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView videoInfoThreeHpa, @NonNull TextView videoInfoThreeHumidity,
      @NonNull TsFontTextView videoInfoThreeHumidityLevel,
      @NonNull RelativeLayout videoInfoThreeHumidityView, @NonNull TextView videoInfoThreeJi,
      @NonNull TextView videoInfoThreePressure,
      @NonNull TsFontTextView videoInfoThreePressureLevel,
      @NonNull RelativeLayout videoInfoThreePressureView, @NonNull TextView videoInfoThreeWind,
      @NonNull TsFontTextView videoInfoThreeWindLevel,
      @NonNull RelativeLayout videoInfoThreeWindView) {
    this.rootView = rootView;
    this.videoInfoThreeHpa = videoInfoThreeHpa;
    this.videoInfoThreeHumidity = videoInfoThreeHumidity;
    this.videoInfoThreeHumidityLevel = videoInfoThreeHumidityLevel;
    this.videoInfoThreeHumidityView = videoInfoThreeHumidityView;
    this.videoInfoThreeJi = videoInfoThreeJi;
    this.videoInfoThreePressure = videoInfoThreePressure;
    this.videoInfoThreePressureLevel = videoInfoThreePressureLevel;
    this.videoInfoThreePressureView = videoInfoThreePressureView;
    this.videoInfoThreeWind = videoInfoThreeWind;
    this.videoInfoThreeWindLevel = videoInfoThreeWindLevel;
    this.videoInfoThreeWindView = videoInfoThreeWindView;
  }

  /**
   * The return type is LinearLayout rather than View, so callers can use layout methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static XwItemVideoInfoThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwItemVideoInfoThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of the parent, and
    // that root is what bind must receive.
    View root = inflater.inflate(R.layout.xw_item_video_info_three, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwItemVideoInfoThreeBinding bind(@NonNull View rootView) {
    // Each failed lookup records the missing view's name before leaving the block.
    int id;
    String missingId;
    // Lookups run in declaration order, and the first null sets missingId and breaks. If both
    // video_info_three_pressure and video_info_three_wind are absent, only
    // "videoInfoThreePressure" is reported.
    missingId: {
      id = R.id.video_info_three_hpa;
      // findViewById's generic result is cast on assignment, so a view of another class under this
      // id throws ClassCastException rather than NullPointerException.
      TsFontTextView videoInfoThreeHpa = rootView.findViewById(id);
      if (videoInfoThreeHpa == null) {
        missingId = "videoInfoThreeHpa";
        break missingId;
      }

      id = R.id.video_info_three_humidity;
      TextView videoInfoThreeHumidity = rootView.findViewById(id);
      if (videoInfoThreeHumidity == null) {
        missingId = "videoInfoThreeHumidity";
        break missingId;
      }

      id = R.id.video_info_three_humidity_level;
      TsFontTextView videoInfoThreeHumidityLevel = rootView.findViewById(id);
      if (videoInfoThreeHumidityLevel == null) {
        missingId = "videoInfoThreeHumidityLevel";
        break missingId;
      }

      id = R.id.video_info_three_humidity_view;
      RelativeLayout videoInfoThreeHumidityView = rootView.findViewById(id);
      if (videoInfoThreeHumidityView == null) {
        missingId = "videoInfoThreeHumidityView";
        break missingId;
      }

      id = R.id.video_info_three_ji;
      TextView videoInfoThreeJi = rootView.findViewById(id);
      if (videoInfoThreeJi == null) {
        missingId = "videoInfoThreeJi";
        break missingId;
      }

      id = R.id.video_info_three_pressure;
      TextView videoInfoThreePressure = rootView.findViewById(id);
      if (videoInfoThreePressure == null) {
        missingId = "videoInfoThreePressure";
        break missingId;
      }

      id = R.id.video_info_three_pressure_level;
      TsFontTextView videoInfoThreePressureLevel = rootView.findViewById(id);
      if (videoInfoThreePressureLevel == null) {
        missingId = "videoInfoThreePressureLevel";
        break missingId;
      }

      id = R.id.video_info_three_pressure_view;
      RelativeLayout videoInfoThreePressureView = rootView.findViewById(id);
      if (videoInfoThreePressureView == null) {
        missingId = "videoInfoThreePressureView";
        break missingId;
      }

      id = R.id.video_info_three_wind;
      TextView videoInfoThreeWind = rootView.findViewById(id);
      if (videoInfoThreeWind == null) {
        missingId = "videoInfoThreeWind";
        break missingId;
      }

      id = R.id.video_info_three_wind_level;
      TsFontTextView videoInfoThreeWindLevel = rootView.findViewById(id);
      if (videoInfoThreeWindLevel == null) {
        missingId = "videoInfoThreeWindLevel";
        break missingId;
      }

      id = R.id.video_info_three_wind_view;
      RelativeLayout videoInfoThreeWindView = rootView.findViewById(id);
      if (videoInfoThreeWindView == null) {
        missingId = "videoInfoThreeWindView";
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast fails.
      return new XwItemVideoInfoThreeBinding((LinearLayout) rootView, videoInfoThreeHpa,
          videoInfoThreeHumidity, videoInfoThreeHumidityLevel, videoInfoThreeHumidityView,
          videoInfoThreeJi, videoInfoThreePressure, videoInfoThreePressureLevel,
          videoInfoThreePressureView, videoInfoThreeWind, videoInfoThreeWindLevel,
          videoInfoThreeWindView);
    }
    // Only a break reaches this line, and each break assigns missingId first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
