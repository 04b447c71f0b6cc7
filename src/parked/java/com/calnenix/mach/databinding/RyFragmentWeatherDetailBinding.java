/*
 * Inflates the ry_fragment_weather_detail layout, or wraps a given view, and holds typed
 * references to its FrameLayout root, a FloatAdLayout, an RyDay45AdView and a ParentRecyclerView.
 * Both inflate overloads inflate without attaching and pass the root to bind. bind looks up three
 * children by id and reuses the root itself for layoutRootView. The first missing id aborts with
 * an exception naming it.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.sun.moon.weather.R;
import com.calnenix.mach.widget.RyDay45AdView;

public final class RyFragmentWeatherDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatAdLayout floatingRightLlyt;

  /**
   * Set in bind by casting the root, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final FrameLayout layoutRootView;

  @NonNull
  public final RyDay45AdView layoutWeatherMock;

  @NonNull
  public final ParentRecyclerView weatherDetailRecyclerView;

  private RyFragmentWeatherDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FloatAdLayout floatingRightLlyt, @NonNull FrameLayout layoutRootView,
      @NonNull RyDay45AdView layoutWeatherMock,
      @NonNull ParentRecyclerView weatherDetailRecyclerView) {
    this.rootView = rootView;
    this.floatingRightLlyt = floatingRightLlyt;
    this.layoutRootView = layoutRootView;
    this.layoutWeatherMock = layoutWeatherMock;
    this.weatherDetailRecyclerView = weatherDetailRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyFragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyFragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards with addView so that the inflated root, not the parent, reaches
    // bind. This requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ry_fragment_weather_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyFragmentWeatherDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.floating_right_llyt;
      FloatAdLayout floatingRightLlyt = ViewBindings.findChildViewById(rootView, id);
      if (floatingRightLlyt == null) {
        break missingId;
      }

      // The root is cast between lookups, so a non-FrameLayout root throws ClassCastException
      // here, after floating_right_llyt was found but before the other lookups run.
      FrameLayout layoutRootView = (FrameLayout) rootView;

      id = R.id.layout_weather_mock;
      RyDay45AdView layoutWeatherMock = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherMock == null) {
        break missingId;
      }

      id = R.id.weather_detail_recycler_view;
      ParentRecyclerView weatherDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weatherDetailRecyclerView == null) {
        break missingId;
      }

      return new RyFragmentWeatherDetailBinding((FrameLayout) rootView, floatingRightLlyt,
          layoutRootView, layoutWeatherMock, weatherDetailRecyclerView);
    }
    // Example: if layout_weather_mock is missing, floating_right_llyt was found and id holds
    // R.id.layout_weather_mock. The message therefore ends in its resource name, and
    // weather_detail_recycler_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
