/*
 * Holds typed references to the views of xw_item_fifteen_weather_chart2 under a LinearLayout root.
 * The inflate overloads build the layout unattached and pass its root to bind. bind looks up six
 * children by ID in a fixed order and throws on the first one that is absent. pager15Root is not
 * looked up; it is the root itself.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.alviria.mach.main.view.XwFortyFiveChartView;
import com.alviria.mach.widget.XwTrendSwitchView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

/**
 * Binds xw_item_fifteen_weather_chart2; every view below is required.
 */
public final class XwItemFifteenWeatherChart2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorView pager15Indicator;

  @NonNull
  public final FrameLayout pager15TopLayout;

  @NonNull
  public final XwFortyFiveChartView pager15TrendChart;

  @NonNull
  public final LinearLayout pager15ListLayout;

  @NonNull
  public final LinearLayout pager15Root;

  @NonNull
  public final BannerViewPager pager15Banner;

  @NonNull
  public final XwTrendSwitchView pager15Switch;

  /**
   * The constructor takes no separate argument for pager15Root; it reuses rootView for that field.
   */
  private XwItemFifteenWeatherChart2Binding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView pager15Indicator,
      @NonNull FrameLayout pager15TopLayout,
      @NonNull XwFortyFiveChartView pager15TrendChart,
      @NonNull LinearLayout pager15ListLayout,
      @NonNull BannerViewPager pager15Banner,
      @NonNull XwTrendSwitchView pager15Switch) {
    this.rootView = rootView;
    this.pager15Indicator = pager15Indicator;
    this.pager15TopLayout = pager15TopLayout;
    this.pager15TrendChart = pager15TrendChart;
    this.pager15ListLayout = pager15ListLayout;
    // pager15Root and getRoot() return the same object, so a change made through one shows through
    // the other.
    this.pager15Root = rootView;
    this.pager15Banner = pager15Banner;
    this.pager15Switch = pager15Switch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwItemFifteenWeatherChart2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwItemFifteenWeatherChart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than the parent; with
    // attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.xw_item_fifteen_weather_chart2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwItemFifteenWeatherChart2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the missing
    // view. For example, if pager15_banner is absent, pager15_switch is never looked up.
    missingId: {
      id = R.id.pager15_indicator;
      // findViewById checks the view it is called on and then its descendants, so an ID carried by
      // the root itself would also match.
      IndicatorView pager15Indicator = rootView.findViewById(id);
      if (pager15Indicator == null) {
        break missingId;
      }

      id = R.id.pager15_top_layout;
      FrameLayout pager15TopLayout = rootView.findViewById(id);
      if (pager15TopLayout == null) {
        break missingId;
      }

      id = R.id.pager15_trend_chart;
      XwFortyFiveChartView pager15TrendChart = rootView.findViewById(id);
      if (pager15TrendChart == null) {
        break missingId;
      }

      id = R.id.pager15_list_layout;
      LinearLayout pager15ListLayout = rootView.findViewById(id);
      if (pager15ListLayout == null) {
        break missingId;
      }

      id = R.id.pager15_banner;
      BannerViewPager pager15Banner = rootView.findViewById(id);
      if (pager15Banner == null) {
        break missingId;
      }

      id = R.id.pager15_switch;
      XwTrendSwitchView pager15Switch = rootView.findViewById(id);
      if (pager15Switch == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException
      // instead of the missing-view exception.
      return new XwItemFifteenWeatherChart2Binding((LinearLayout) rootView, pager15Indicator, pager15TopLayout, pager15TrendChart, pager15ListLayout, pager15Banner, pager15Switch);
    }
    // getResourceName gives the full resource name of the missing ID; it throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
