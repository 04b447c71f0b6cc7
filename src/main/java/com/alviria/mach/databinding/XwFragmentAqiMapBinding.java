/*
 * Binds the AQI map fragment layout: a FrameLayout root holding a TextureMapView and three image
 * views. Both inflate overloads end in bind, which looks up the four children in order. bind
 * builds the holder only if all of them are present, and otherwise throws a NullPointerException
 * naming the first one missing.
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

import com.amap.api.maps.TextureMapView;
import com.sun.moon.weather.R;

public final class XwFragmentAqiMapBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Only a reference to the map view is kept; the holder makes no lifecycle calls on it.
   */
  @NonNull
  public final TextureMapView aqiMapMapView;

  @NonNull
  public final ImageView imageMapSigns;

  @NonNull
  public final ImageView ivAqiMapLocation;

  @NonNull
  public final ImageView ivAqiMapRefresh;

  public XwFragmentAqiMapBinding(@NonNull FrameLayout rootView,
      @NonNull TextureMapView aqiMapMapView, @NonNull ImageView imageMapSigns,
      @NonNull ImageView ivAqiMapLocation, @NonNull ImageView ivAqiMapRefresh) {
    this.rootView = rootView;
    this.aqiMapMapView = aqiMapMapView;
    this.imageMapSigns = imageMapSigns;
    this.ivAqiMapLocation = ivAqiMapLocation;
    this.ivAqiMapRefresh = ivAqiMapRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwFragmentAqiMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwFragmentAqiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand when asked; attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.xw_fragment_aqi_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwFragmentAqiMapBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    String name;
    // The map view is searched first, so a layout lacking both aqi_map_map_view and an image child
    // reports "aqiMapMapView" and stops there.
    missingId: {
      id = R.id.aqi_map_map_view;
      name = "aqiMapMapView";
      TextureMapView aqiMapMapView = rootView.findViewById(id);
      if (aqiMapMapView == null) {
        break missingId;
      }

      id = R.id.image_map_signs;
      name = "imageMapSigns";
      ImageView imageMapSigns = rootView.findViewById(id);
      if (imageMapSigns == null) {
        break missingId;
      }

      id = R.id.iv_aqi_map_location;
      name = "ivAqiMapLocation";
      ImageView ivAqiMapLocation = rootView.findViewById(id);
      if (ivAqiMapLocation == null) {
        break missingId;
      }

      id = R.id.iv_aqi_map_refresh;
      name = "ivAqiMapRefresh";
      ImageView ivAqiMapRefresh = rootView.findViewById(id);
      if (ivAqiMapRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new XwFragmentAqiMapBinding((FrameLayout) rootView, aqiMapMapView, imageMapSigns,
          ivAqiMapLocation, ivAqiMapRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
