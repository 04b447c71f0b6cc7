/*
 * Gives typed access to four views of R.layout.xw_fragment_weather_detail, under a FrameLayout
 * root. Inflation never attaches the layout directly; an optional parent receives it through
 * addView, and then bind resolves each view by id. bind fails fast with a NullPointerException
 * naming the first absent view. All fields are final, so a binding stays tied to one tree.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.alviria.mach.widget.XwDay45AdView;
import com.sun.moon.weather.R;

public final class XwFragmentWeatherDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FloatAdLayout floatingRightLlyt;

  @NonNull
  public final FrameLayout layoutRootView;

  @NonNull
  public final XwDay45AdView layoutWeatherMock;

  @NonNull
  public final ParentRecyclerView weatherDetailRecyclerView;

  public XwFragmentWeatherDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FloatAdLayout floatingRightLlyt, @NonNull FrameLayout layoutRootView,
      @NonNull XwDay45AdView layoutWeatherMock,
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
  public static XwFragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwFragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout's top view rather than the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.xw_fragment_weather_detail, parent, false);
    // The one-argument inflate passes false here, so only a caller that asks to attach must supply
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwFragmentWeatherDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Lookups run in field order, and the first null breaks out. Example: a tree without
    // layout_weather_mock fails with "layoutWeatherMock" after two successful lookups, and the
    // recycler view is never searched.
    missingId: {
      missingId = "floatingRightLlyt";
      FloatAdLayout floatingRightLlyt = rootView.findViewById(R.id.floating_right_llyt);
      if (floatingRightLlyt == null) {
        break missingId;
      }

      missingId = "layoutRootView";
      // layoutRootView is looked up by id and kept apart from rootView; if the root itself carries
      // this id, findViewById returns the root and the two fields hold the same view.
      FrameLayout layoutRootView = rootView.findViewById(R.id.layout_root_view);
      if (layoutRootView == null) {
        break missingId;
      }

      missingId = "layoutWeatherMock";
      XwDay45AdView layoutWeatherMock = rootView.findViewById(R.id.layout_weather_mock);
      if (layoutWeatherMock == null) {
        break missingId;
      }

      missingId = "weatherDetailRecyclerView";
      ParentRecyclerView weatherDetailRecyclerView = rootView.findViewById(R.id.weather_detail_recycler_view);
      if (weatherDetailRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a FrameLayout.
      return new XwFragmentWeatherDetailBinding((FrameLayout) rootView, floatingRightLlyt,
          layoutRootView, layoutWeatherMock, weatherDetailRecyclerView);
    }
    // Reachable only through a break, so the message always ends with the name of the missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
