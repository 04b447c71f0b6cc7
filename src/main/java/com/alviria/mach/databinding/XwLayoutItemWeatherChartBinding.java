/*
 * Binds a FrameLayout root that holds one required LinearLayout, chart_layout, after inflating the
 * layout or on an existing tree, and throws if chart_layout is absent.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

/**
 * Binds xw_layout_item_weather_chart; every view below is required.
 */
public final class XwLayoutItemWeatherChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout chartLayout;

  private XwLayoutItemWeatherChartBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout chartLayout) {
    this.rootView = rootView;
    this.chartLayout = chartLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwLayoutItemWeatherChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwLayoutItemWeatherChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xw_layout_item_weather_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwLayoutItemWeatherChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_layout;
      // A view with this ID that is not a LinearLayout throws ClassCastException at this
      // assignment rather than taking the missing-ID path.
      LinearLayout chartLayout = rootView.findViewById(id);
      if (chartLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child is found, so a missing child is
      // reported before a wrong root class.
      return new XwLayoutItemWeatherChartBinding((FrameLayout) rootView, chartLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
