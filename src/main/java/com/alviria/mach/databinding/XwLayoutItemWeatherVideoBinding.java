/*
 * Binds a FrameLayout root with one required ImageView, forecast_image, and exposes the root a
 * second time as videoLayout; bind throws if forecast_image is missing.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

/**
 * Binds xw_layout_item_weather_video; every view below is required.
 */
public final class XwLayoutItemWeatherVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView forecastImage;

  /**
   * Same object as rootView and getRoot, since bind passes the root for both.
   */
  @NonNull
  public final FrameLayout videoLayout;

  private XwLayoutItemWeatherVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView forecastImage, @NonNull FrameLayout videoLayout) {
    this.rootView = rootView;
    this.forecastImage = forecastImage;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwLayoutItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwLayoutItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.xw_layout_item_weather_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwLayoutItemWeatherVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.forecast_image;
      ImageView forecastImage = rootView.findViewById(id);
      if (forecastImage == null) {
        break missingId;
      }

      // No lookup: the root itself is videoLayout, so only forecast_image can trigger the
      // missing-ID error, and a non-FrameLayout root throws ClassCastException here.
      FrameLayout videoLayout = (FrameLayout) rootView;

      return new XwLayoutItemWeatherVideoBinding((FrameLayout) rootView, forecastImage, videoLayout);
    }
    // Always names forecast_image, the only ID looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
