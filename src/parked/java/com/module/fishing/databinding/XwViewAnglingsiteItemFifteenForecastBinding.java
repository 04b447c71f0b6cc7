/*
 * Binds the xw_view_anglingsite_item_fifteen_forecast layout. Its root is a
 * HomeDashHorizontalScrollView, and the binding exposes a second view of that type, an
 * XwSingleLineChartView, two linear layouts and a relative layout. inflate builds the tree and
 * bind resolves the five children in declaration order. bind throws on the first missing one, so a
 * returned binding is fully populated. The binding holds only references and does no scrolling,
 * drawing or click handling itself.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.scroll.HomeDashHorizontalScrollView;
import com.module.fishing.widget.XwSingleLineChartView;
import com.sun.moon.weather.R;

public final class XwViewAnglingsiteItemFifteenForecastBinding implements ViewBinding {
  @NonNull
  public final HomeDashHorizontalScrollView rootView;

  /**
   * Same view type as the root. findViewById checks the root too, so this field is the root object
   * itself whenever the root carries R.id.dhsv_fifteen_forecast_item.
   */
  @NonNull
  public final HomeDashHorizontalScrollView dhsvFifteenForecastItem;

  /**
   * Found under R.id.dlcv_fifteen_day_temp_chart; errors report it by the field name
   * "dlcvFifteenDayTempChart".
   */
  @NonNull
  public final XwSingleLineChartView dlcvFifteenDayTempChart;

  @NonNull
  public final LinearLayout llClickView;

  @NonNull
  public final LinearLayout llFifteenDayWeather;

  /**
   * Declared as a RelativeLayout despite the ll prefix, so callers must use it through
   * RelativeLayout, not LinearLayout.
   */
  @NonNull
  public final RelativeLayout llFifteenForecastItem;

  public XwViewAnglingsiteItemFifteenForecastBinding(
      @NonNull HomeDashHorizontalScrollView rootView,
      @NonNull HomeDashHorizontalScrollView dhsvFifteenForecastItem,
      @NonNull XwSingleLineChartView dlcvFifteenDayTempChart, @NonNull LinearLayout llClickView,
      @NonNull LinearLayout llFifteenDayWeather,
      @NonNull RelativeLayout llFifteenForecastItem) {
    this.rootView = rootView;
    this.dhsvFifteenForecastItem = dhsvFifteenForecastItem;
    this.dlcvFifteenDayTempChart = dlcvFifteenDayTempChart;
    this.llClickView = llClickView;
    this.llFifteenDayWeather = llFifteenDayWeather;
    this.llFifteenForecastItem = llFifteenForecastItem;
  }

  @Override
  @NonNull
  public HomeDashHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static XwViewAnglingsiteItemFifteenForecastBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwViewAnglingsiteItemFifteenForecastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The addView step runs only for attachToParent true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.xw_view_anglingsite_item_fifteen_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwViewAnglingsiteItemFifteenForecastBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    String missingId;
    // Lookup order matches the constructor, so the first missing child in that order is the one
    // named.
    missingId: {
      missingId = "dhsvFifteenForecastItem";
      HomeDashHorizontalScrollView dhsvFifteenForecastItem = rootView.findViewById(R.id.dhsv_fifteen_forecast_item);
      if (dhsvFifteenForecastItem == null) {
        break missingId;
      }

      missingId = "dlcvFifteenDayTempChart";
      XwSingleLineChartView dlcvFifteenDayTempChart = rootView.findViewById(R.id.dlcv_fifteen_day_temp_chart);
      if (dlcvFifteenDayTempChart == null) {
        break missingId;
      }

      missingId = "llClickView";
      LinearLayout llClickView = rootView.findViewById(R.id.ll_click_view);
      if (llClickView == null) {
        break missingId;
      }

      missingId = "llFifteenDayWeather";
      LinearLayout llFifteenDayWeather = rootView.findViewById(R.id.ll_fifteen_day_weather);
      if (llFifteenDayWeather == null) {
        break missingId;
      }

      missingId = "llFifteenForecastItem";
      RelativeLayout llFifteenForecastItem = rootView.findViewById(R.id.ll_fifteen_forecast_item);
      if (llFifteenForecastItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a HomeDashHorizontalScrollView, otherwise
      // ClassCastException is thrown.
      return new XwViewAnglingsiteItemFifteenForecastBinding((HomeDashHorizontalScrollView) rootView,
          dhsvFifteenForecastItem, dlcvFifteenDayTempChart, llClickView, llFifteenDayWeather,
          llFifteenForecastItem);
    }
    // Example: with the scroll view and chart found but R.id.ll_click_view absent, the message
    // ends in "llClickView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
