/*
 * Gives typed access to the ry_parent_item_fifteen_forecast layout. Its root is a
 * RyHomeDashHorizontalScrollView containing a RyDoubleLineChartView, two LinearLayouts and a
 * RelativeLayout. The inflate overloads build the tree and pass its root to bind, which fills the
 * fields through the private constructor. The root itself is also exposed as
 * dhsvFifteenForecastItem, so rootView and that field hold the same view.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.moon.weather.R;
import com.calnenix.mach.business.widget.RyDoubleLineChartView;
import com.calnenix.mach.business.widget.RyHomeDashHorizontalScrollView;

public final class RyParentItemFifteenForecastBinding implements ViewBinding {
  @NonNull
  private final RyHomeDashHorizontalScrollView rootView;

  /**
   * Same object as rootView, because bind takes it from the root by cast rather than by searching
   * for a child.
   */
  @NonNull
  public final RyHomeDashHorizontalScrollView dhsvFifteenForecastItem;

  /**
   * Typed as the app's own chart view, so the view under dlcv_fifteen_day_temp_chart must be that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RyDoubleLineChartView dlcvFifteenDayTempChart;

  @NonNull
  public final LinearLayout llClickView;

  @NonNull
  public final LinearLayout llFifteenDayWeather;

  @NonNull
  public final RelativeLayout llFifteenForecastItem;

  private RyParentItemFifteenForecastBinding(
      @NonNull RyHomeDashHorizontalScrollView rootView,
      @NonNull RyHomeDashHorizontalScrollView dhsvFifteenForecastItem,
      @NonNull RyDoubleLineChartView dlcvFifteenDayTempChart, @NonNull LinearLayout llClickView,
      @NonNull LinearLayout llFifteenDayWeather, @NonNull RelativeLayout llFifteenForecastItem) {
    this.rootView = rootView;
    this.dhsvFifteenForecastItem = dhsvFifteenForecastItem;
    this.dlcvFifteenDayTempChart = dlcvFifteenDayTempChart;
    this.llClickView = llClickView;
    this.llFifteenDayWeather = llFifteenDayWeather;
    this.llFifteenForecastItem = llFifteenForecastItem;
  }

  @Override
  @NonNull
  public RyHomeDashHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RyParentItemFifteenForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyParentItemFifteenForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.ry_parent_item_fifteen_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyParentItemFifteenForecastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Four children are checked in field order, and the block is left at the first one missing.
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // when every child id is present.
      RyHomeDashHorizontalScrollView dhsvFifteenForecastItem = (RyHomeDashHorizontalScrollView) rootView;

      id = R.id.dlcv_fifteen_day_temp_chart;
      RyDoubleLineChartView dlcvFifteenDayTempChart = ViewBindings.findChildViewById(rootView, id);
      if (dlcvFifteenDayTempChart == null) {
        break missingId;
      }

      id = R.id.ll_click_view;
      LinearLayout llClickView = ViewBindings.findChildViewById(rootView, id);
      if (llClickView == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_day_weather;
      LinearLayout llFifteenDayWeather = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenDayWeather == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_forecast_item;
      RelativeLayout llFifteenForecastItem = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenForecastItem == null) {
        break missingId;
      }

      // The root is cast a second time to fill rootView, so it and dhsvFifteenForecastItem receive
      // the same view.
      return new RyParentItemFifteenForecastBinding((RyHomeDashHorizontalScrollView) rootView,
          dhsvFifteenForecastItem, dlcvFifteenDayTempChart, llClickView, llFifteenDayWeather,
          llFifteenForecastItem);
    }
    // getResourceName expands the id stored before the failed lookup, for example ll_click_view if
    // that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
