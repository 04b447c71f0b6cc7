/*
 * Holds direct references to the root LinearLayout of xw_item_video_info_realtime and its five
 * named children, one a TsFontTextView and one a RelativeLayout. inflate creates the tree,
 * attaches it only on request, and hands it to bind. bind resolves the children in declaration
 * order and throws NullPointerException naming the first missing one, so a returned binding always
 * has every field set.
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

public final class XwItemVideoInfoRealtimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView videoInfoRealtimeAddress;

  @NonNull
  public final TextView videoInfoRealtimeDes;

  @NonNull
  public final TextView videoInfoRealtimeDq;

  @NonNull
  public final TsFontTextView videoInfoRealtimeTemp;

  @NonNull
  public final RelativeLayout videoInfoRealtimeTempView;

  /**
   * Assigns the fields as passed with no null checks; those happen only in bind.
   */
  public XwItemVideoInfoRealtimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView videoInfoRealtimeAddress, @NonNull TextView videoInfoRealtimeDes,
      @NonNull TextView videoInfoRealtimeDq, @NonNull TsFontTextView videoInfoRealtimeTemp,
      @NonNull RelativeLayout videoInfoRealtimeTempView) {
    this.rootView = rootView;
    this.videoInfoRealtimeAddress = videoInfoRealtimeAddress;
    this.videoInfoRealtimeDes = videoInfoRealtimeDes;
    this.videoInfoRealtimeDq = videoInfoRealtimeDq;
    this.videoInfoRealtimeTemp = videoInfoRealtimeTemp;
    this.videoInfoRealtimeTempView = videoInfoRealtimeTempView;
  }

  /**
   * Returns the root view that bind cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent and no attachment.
   */
  @NonNull
  public static XwItemVideoInfoRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwItemVideoInfoRealtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the following lines and makes inflate return the layout
    // root rather than the parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.xw_item_video_info_realtime, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwItemVideoInfoRealtimeBinding bind(@NonNull View rootView) {
    // Each failed lookup records the missing view's name before leaving the block.
    int id;
    String missingId;
    // A null lookup records the field name and breaks out, skipping the return. A layout lacking
    // video_info_realtime_temp gets through address, des and dq, then throws with
    // "videoInfoRealtimeTemp".
    missingId: {
      id = R.id.video_info_realtime_address;
      TextView videoInfoRealtimeAddress = rootView.findViewById(id);
      if (videoInfoRealtimeAddress == null) {
        missingId = "videoInfoRealtimeAddress";
        break missingId;
      }

      id = R.id.video_info_realtime_des;
      TextView videoInfoRealtimeDes = rootView.findViewById(id);
      if (videoInfoRealtimeDes == null) {
        missingId = "videoInfoRealtimeDes";
        break missingId;
      }

      id = R.id.video_info_realtime_dq;
      TextView videoInfoRealtimeDq = rootView.findViewById(id);
      if (videoInfoRealtimeDq == null) {
        missingId = "videoInfoRealtimeDq";
        break missingId;
      }

      id = R.id.video_info_realtime_temp;
      TsFontTextView videoInfoRealtimeTemp = rootView.findViewById(id);
      if (videoInfoRealtimeTemp == null) {
        missingId = "videoInfoRealtimeTemp";
        break missingId;
      }

      id = R.id.video_info_realtime_temp_view;
      RelativeLayout videoInfoRealtimeTempView = rootView.findViewById(id);
      if (videoInfoRealtimeTempView == null) {
        missingId = "videoInfoRealtimeTempView";
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new XwItemVideoInfoRealtimeBinding((LinearLayout) rootView, videoInfoRealtimeAddress,
          videoInfoRealtimeDes, videoInfoRealtimeDq, videoInfoRealtimeTemp,
          videoInfoRealtimeTempView);
    }
    // Only reachable through a break, and each break sets missingId first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
