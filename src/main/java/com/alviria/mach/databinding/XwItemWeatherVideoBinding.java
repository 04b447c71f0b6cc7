/*
 * Binds a FrameLayout root holding one required FrameLayout, video_container, either by inflating
 * the layout or by binding an existing tree; the root is reachable both through getRoot and
 * through the public rootView field.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

/**
 * Binds xw_item_weather_video; every view below is required.
 */
public final class XwItemWeatherVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout videoContainer;

  private XwItemWeatherVideoBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout videoContainer) {
    this.rootView_ = rootView_;
    // rootView_ backs getRoot and rootView is the public name for the same FrameLayout, so code
    // using either one sees a single view; the underscore keeps the two field names apart.
    this.rootView = rootView_;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XwItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xw_item_weather_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwItemWeatherVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root cast runs only after the child is found, so a root of another class throws
      // ClassCastException, while a missing video_container throws the NullPointerException below
      // naming that ID.
      return new XwItemWeatherVideoBinding((FrameLayout) rootView, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
