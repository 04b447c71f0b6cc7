/*
 * Gives typed, final access to the root LinearLayout of xw_item_video_info_wind and its five
 * children, one a TsFontTextView level and one a RelativeLayout. inflate turns the layout into
 * views, attaches them only when asked, and passes them to bind. bind checks every id before
 * constructing the object and throws NullPointerException with the first missing field's name.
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

public final class XwItemVideoInfoWindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView videoInfoWindDirection;

  @NonNull
  public final TextView videoInfoWindJi;

  @NonNull
  public final TsFontTextView videoInfoWindLevel;

  @NonNull
  public final RelativeLayout videoInfoWindLevelView;

  @NonNull
  public final TextView videoInfoWindTitle;

  /**
   * Performs no validation; bind supplies views it has already checked for null.
   */
  public XwItemVideoInfoWindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView videoInfoWindDirection, @NonNull TextView videoInfoWindJi,
      @NonNull TsFontTextView videoInfoWindLevel, @NonNull RelativeLayout videoInfoWindLevelView,
      @NonNull TextView videoInfoWindTitle) {
    this.rootView = rootView;
    this.videoInfoWindDirection = videoInfoWindDirection;
    this.videoInfoWindJi = videoInfoWindJi;
    this.videoInfoWindLevel = videoInfoWindLevel;
    this.videoInfoWindLevelView = videoInfoWindLevelView;
    this.videoInfoWindTitle = videoInfoWindTitle;
  }

  /**
   * Returns the LinearLayout that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static XwItemVideoInfoWindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwItemVideoInfoWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, which bind then wraps.
    View root = inflater.inflate(R.layout.xw_item_video_info_wind, parent, false);
    // Requires a non-null parent when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwItemVideoInfoWindBinding bind(@NonNull View rootView) {
    // Each failed lookup records the missing view's name before leaving the block.
    int id;
    String missingId;
    // Each null check ends the block early with missingId set. A layout missing only
    // video_info_wind_title passes the first four lookups and throws with "videoInfoWindTitle".
    missingId: {
      id = R.id.video_info_wind_direction;
      TextView videoInfoWindDirection = rootView.findViewById(id);
      if (videoInfoWindDirection == null) {
        missingId = "videoInfoWindDirection";
        break missingId;
      }

      id = R.id.video_info_wind_ji;
      TextView videoInfoWindJi = rootView.findViewById(id);
      if (videoInfoWindJi == null) {
        missingId = "videoInfoWindJi";
        break missingId;
      }

      id = R.id.video_info_wind_level;
      TsFontTextView videoInfoWindLevel = rootView.findViewById(id);
      if (videoInfoWindLevel == null) {
        missingId = "videoInfoWindLevel";
        break missingId;
      }

      id = R.id.video_info_wind_level_view;
      RelativeLayout videoInfoWindLevelView = rootView.findViewById(id);
      if (videoInfoWindLevelView == null) {
        missingId = "videoInfoWindLevelView";
        break missingId;
      }

      id = R.id.video_info_wind_title;
      TextView videoInfoWindTitle = rootView.findViewById(id);
      if (videoInfoWindTitle == null) {
        missingId = "videoInfoWindTitle";
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new XwItemVideoInfoWindBinding((LinearLayout) rootView, videoInfoWindDirection,
          videoInfoWindJi, videoInfoWindLevel, videoInfoWindLevelView, videoInfoWindTitle);
    }
    // Only reachable through a break that has set missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
