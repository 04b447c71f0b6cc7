/*
 * Wraps an inflated xw_item_video_info_day layout in one object whose final fields point at its
 * root LinearLayout and seven child views, so callers read them without repeated lookups. Both
 * inflate overloads build the view tree, add it to a parent only when asked, and pass it to bind,
 * which is the one place the fields are looked up. bind finds each child in a fixed order and
 * stops at the first one absent, throwing NullPointerException with that field's name. An instance
 * therefore exists only when all seven views were found.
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

public final class XwItemVideoInfoDayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TsFontTextView videoInfoDayMax;

  @NonNull
  public final TextView videoInfoDayMin;

  @NonNull
  public final TextView videoInfoDaySkycon;

  @NonNull
  public final RelativeLayout videoInfoDayTempView;

  @NonNull
  public final TextView videoInfoDayTitle;

  @NonNull
  public final TextView videoInfoDayZd;

  @NonNull
  public final TextView videoInfoDayZg;

  /**
   * Stores the views as given and checks none of them; bind is the path that makes sure each is
   * non-null.
   */
  public XwItemVideoInfoDayBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView videoInfoDayMax, @NonNull TextView videoInfoDayMin,
      @NonNull TextView videoInfoDaySkycon, @NonNull RelativeLayout videoInfoDayTempView,
      @NonNull TextView videoInfoDayTitle, @NonNull TextView videoInfoDayZd,
      @NonNull TextView videoInfoDayZg) {
    this.rootView = rootView;
    this.videoInfoDayMax = videoInfoDayMax;
    this.videoInfoDayMin = videoInfoDayMin;
    this.videoInfoDaySkycon = videoInfoDaySkycon;
    this.videoInfoDayTempView = videoInfoDayTempView;
    this.videoInfoDayTitle = videoInfoDayTitle;
    this.videoInfoDayZd = videoInfoDayZd;
    this.videoInfoDayZg = videoInfoDayZg;
  }

  /**
   * Returns the LinearLayout passed to the constructor, the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static XwItemVideoInfoDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwItemVideoInfoDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs, while
    // parent can still supply layout params; attaching is done by hand below, so the view is added
    // once.
    View root = inflater.inflate(R.layout.xw_item_video_info_day, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwItemVideoInfoDayBinding bind(@NonNull View rootView) {
    // Each failed lookup records the missing view's name before leaving the block.
    int id;
    String missingId;
    // Each successful lookup falls through to the next, and a break jumps past the return to the
    // throw with missingId set. If video_info_day_min is absent, the max lookup passes, missingId
    // becomes "videoInfoDayMin", and the message reads "Missing required view with ID:
    // videoInfoDayMin".
    missingId: {
      id = R.id.video_info_day_max;
      TsFontTextView videoInfoDayMax = rootView.findViewById(id);
      if (videoInfoDayMax == null) {
        missingId = "videoInfoDayMax";
        break missingId;
      }

      id = R.id.video_info_day_min;
      TextView videoInfoDayMin = rootView.findViewById(id);
      if (videoInfoDayMin == null) {
        missingId = "videoInfoDayMin";
        break missingId;
      }

      id = R.id.video_info_day_skycon;
      TextView videoInfoDaySkycon = rootView.findViewById(id);
      if (videoInfoDaySkycon == null) {
        missingId = "videoInfoDaySkycon";
        break missingId;
      }

      id = R.id.video_info_day_temp_view;
      RelativeLayout videoInfoDayTempView = rootView.findViewById(id);
      if (videoInfoDayTempView == null) {
        missingId = "videoInfoDayTempView";
        break missingId;
      }

      id = R.id.video_info_day_title;
      TextView videoInfoDayTitle = rootView.findViewById(id);
      if (videoInfoDayTitle == null) {
        missingId = "videoInfoDayTitle";
        break missingId;
      }

      id = R.id.video_info_day_zd;
      TextView videoInfoDayZd = rootView.findViewById(id);
      if (videoInfoDayZd == null) {
        missingId = "videoInfoDayZd";
        break missingId;
      }

      id = R.id.video_info_day_zg;
      TextView videoInfoDayZg = rootView.findViewById(id);
      if (videoInfoDayZg == null) {
        missingId = "videoInfoDayZg";
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new XwItemVideoInfoDayBinding((LinearLayout) rootView, videoInfoDayMax, videoInfoDayMin,
          videoInfoDaySkycon, videoInfoDayTempView, videoInfoDayTitle, videoInfoDayZd, videoInfoDayZg);
    }
    // Reached only through a break, so missingId is always assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
