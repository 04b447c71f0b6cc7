/*
 * Inflates the ry_fragment_aqi_map layout, or wraps one already inflated, and holds typed
 * references to its FrameLayout root, a TextureMapView and three ImageViews. Both inflate
 * overloads end in bind. bind looks each child up by id and builds the binding only when all four
 * are found; otherwise it throws, naming the first id it could not find. The private constructor
 * sets the final fields once, so instances come only from inflate or bind.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.sun.moon.weather.R;

public final class RyFragmentAqiMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextureMapView aqiMapMapView;

  @NonNull
  public final ImageView imageMapSigns;

  @NonNull
  public final ImageView ivAqiMapLocation;

  @NonNull
  public final ImageView ivAqiMapRefresh;

  private RyFragmentAqiMapBinding(@NonNull FrameLayout rootView,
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
  public static RyFragmentAqiMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyFragmentAqiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root still gets layout params from the
    // parent, while the returned view stays the layout's own root, which is what bind needs.
    // Attaching is then done with addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ry_fragment_aqi_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyFragmentAqiMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The four lookups run in field order, and the first one that returns null ends the block.
    missingId: {
      id = R.id.aqi_map_map_view;
      TextureMapView aqiMapMapView = ViewBindings.findChildViewById(rootView, id);
      if (aqiMapMapView == null) {
        break missingId;
      }

      id = R.id.image_map_signs;
      ImageView imageMapSigns = ViewBindings.findChildViewById(rootView, id);
      if (imageMapSigns == null) {
        break missingId;
      }

      id = R.id.iv_aqi_map_location;
      ImageView ivAqiMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivAqiMapLocation == null) {
        break missingId;
      }

      id = R.id.iv_aqi_map_refresh;
      ImageView ivAqiMapRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivAqiMapRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with
      // ClassCastException instead of the missing-view exception.
      return new RyFragmentAqiMapBinding((FrameLayout) rootView, aqiMapMapView, imageMapSigns,
          ivAqiMapLocation, ivAqiMapRefresh);
    }
    // Example: if iv_aqi_map_location is absent, the two earlier lookups succeed and id still
    // holds R.id.iv_aqi_map_location. The message then ends in that id's full resource name, of
    // the form package:id/iv_aqi_map_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
