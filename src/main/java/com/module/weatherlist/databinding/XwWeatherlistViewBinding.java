/*
 * Holds the three image views of the weather-list selector view, airQuality, highTemp and lowTemp,
 * under a ConstraintLayout root. Instances come from inflating R.layout.xw_weatherlist_view or
 * from binding an existing tree. Both routes go through bind, which requires all three images and
 * throws NullPointerException naming the first one missing.
 */
package com.module.weatherlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwWeatherlistViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView airQuality;

  @NonNull
  public final ImageView highTemp;

  @NonNull
  public final ImageView lowTemp;

  /**
   * Stores the views bind located; the root must already be the layout's ConstraintLayout.
   */
  public XwWeatherlistViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView airQuality, @NonNull ImageView highTemp, @NonNull ImageView lowTemp) {
    this.rootView = rootView;
    this.airQuality = airQuality;
    this.highTemp = highTemp;
    this.lowTemp = lowTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwWeatherlistViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwWeatherlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as this layout's root, which bind expects; a non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.xw_weatherlist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwWeatherlistViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one absent is reported by name.
    String missingId;
    // Ids are checked in the order air_quality, high_temp, low_temp. With only low_temp absent,
    // the message ends in lowTemp; with all three absent, it names airQuality.
    missingId: {
      missingId = "airQuality";
      ImageView airQuality = (ImageView) rootView.findViewById(R.id.air_quality);
      if (airQuality == null) {
        break missingId;
      }

      missingId = "highTemp";
      // findViewById searches only within rootView, so this id resolves to this layout's
      // ImageView.
      ImageView highTemp = (ImageView) rootView.findViewById(R.id.high_temp);
      if (highTemp == null) {
        break missingId;
      }

      missingId = "lowTemp";
      ImageView lowTemp = (ImageView) rootView.findViewById(R.id.low_temp);
      if (lowTemp == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new XwWeatherlistViewBinding((ConstraintLayout) rootView, airQuality, highTemp,
          lowTemp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
