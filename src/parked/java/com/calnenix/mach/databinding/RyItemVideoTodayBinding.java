/*
 * Binds one video-today list item: a ConstraintLayout root holding an ad slot, a spacer, two text
 * views, an inner ConstraintLayout and five included sub-layouts, each exposed as its own nested
 * binding. bind checks every required ID in a fixed order. When it finds an included layout, it
 * wraps that view with the layout's binding class before moving on, so nested bindings may already
 * exist when a later lookup fails. The result is all-or-nothing: a complete instance or a
 * NullPointerException naming the first missing ID.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.moon.weather.R;

public final class RyItemVideoTodayBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore separates it from the public rootView field, which bind
   * fills with the same root object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView topVoiceIcon;

  /**
   * A nested binding rather than a View: callers reach the included layout's children through it,
   * and its getRoot gives the included view.
   */
  @NonNull
  public final RyViewVideoTodayWarnBinding videoTodayAlert;

  @NonNull
  public final ConstraintLayout videoTodayClyt;

  /**
   * videoTodayDay and videoTodayTomorrow share one binding type but wrap different included views,
   * so they are separate instances.
   */
  @NonNull
  public final RyViewVideoTodayTodayBinding videoTodayDay;

  @NonNull
  public final RyViewVideoTodayRealtimeBinding videoTodayRealtime;

  @NonNull
  public final RyViewVideoTodayTodayBinding videoTodayTomorrow;

  @NonNull
  public final RyViewVideoTodayWaterBinding videoTodayWater;

  @NonNull
  public final TextView videoTxt;

  private RyItemVideoTodayBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout rootView, @NonNull Space space,
      @NonNull TextView topVoiceIcon, @NonNull RyViewVideoTodayWarnBinding videoTodayAlert,
      @NonNull ConstraintLayout videoTodayClyt, @NonNull RyViewVideoTodayTodayBinding videoTodayDay,
      @NonNull RyViewVideoTodayRealtimeBinding videoTodayRealtime,
      @NonNull RyViewVideoTodayTodayBinding videoTodayTomorrow,
      @NonNull RyViewVideoTodayWaterBinding videoTodayWater, @NonNull TextView videoTxt) {
    this.rootView_ = rootView_;
    this.adContainer = adContainer;
    this.rootView = rootView;
    this.space = space;
    this.topVoiceIcon = topVoiceIcon;
    this.videoTodayAlert = videoTodayAlert;
    this.videoTodayClyt = videoTodayClyt;
    this.videoTodayDay = videoTodayDay;
    this.videoTodayRealtime = videoTodayRealtime;
    this.videoTodayTomorrow = videoTodayTomorrow;
    this.videoTodayWater = videoTodayWater;
    this.videoTxt = videoTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RyItemVideoTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyItemVideoTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ry_item_video_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyItemVideoTodayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Casts the root itself for the public rootView field; this runs after the ad_container
      // check, so a missing ad_container is reported before a wrong root type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.top_voice_icon;
      TextView topVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (topVoiceIcon == null) {
        break missingId;
      }

      id = R.id.video_today_alert;
      // Looked up as a plain View because only the included layout's root is needed here; the
      // nested bind below resolves its children.
      View videoTodayAlert = ViewBindings.findChildViewById(rootView, id);
      if (videoTodayAlert == null) {
        break missingId;
      }
      // Wrapped right away, before later IDs are checked, so the nested bind runs even if a later
      // lookup then fails.
      RyViewVideoTodayWarnBinding binding_videoTodayAlert = RyViewVideoTodayWarnBinding.bind(videoTodayAlert);

      id = R.id.video_today_clyt;
      ConstraintLayout videoTodayClyt = ViewBindings.findChildViewById(rootView, id);
      if (videoTodayClyt == null) {
        break missingId;
      }

      id = R.id.video_today_day;
      View videoTodayDay = ViewBindings.findChildViewById(rootView, id);
      if (videoTodayDay == null) {
        break missingId;
      }
      RyViewVideoTodayTodayBinding binding_videoTodayDay = RyViewVideoTodayTodayBinding.bind(videoTodayDay);

      id = R.id.video_today_realtime;
      View videoTodayRealtime = ViewBindings.findChildViewById(rootView, id);
      if (videoTodayRealtime == null) {
        break missingId;
      }
      RyViewVideoTodayRealtimeBinding binding_videoTodayRealtime = RyViewVideoTodayRealtimeBinding.bind(videoTodayRealtime);

      id = R.id.video_today_tomorrow;
      View videoTodayTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (videoTodayTomorrow == null) {
        break missingId;
      }
      RyViewVideoTodayTodayBinding binding_videoTodayTomorrow = RyViewVideoTodayTodayBinding.bind(videoTodayTomorrow);

      id = R.id.video_today_water;
      View videoTodayWater = ViewBindings.findChildViewById(rootView, id);
      if (videoTodayWater == null) {
        break missingId;
      }
      RyViewVideoTodayWaterBinding binding_videoTodayWater = RyViewVideoTodayWaterBinding.bind(videoTodayWater);

      id = R.id.video_txt;
      TextView videoTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoTxt == null) {
        break missingId;
      }

      // The first argument and rootLayout are the same root view, cast twice, so the private root
      // field and the public rootView field reference one object.
      return new RyItemVideoTodayBinding((ConstraintLayout) rootView, adContainer,
          rootLayout, space, topVoiceIcon, binding_videoTodayAlert, videoTodayClyt,
          binding_videoTodayDay, binding_videoTodayRealtime, binding_videoTodayTomorrow,
          binding_videoTodayWater, videoTxt);
    }
    // Example: if video_today_water is absent, every earlier lookup succeeded, id still holds
    // R.id.video_today_water, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
