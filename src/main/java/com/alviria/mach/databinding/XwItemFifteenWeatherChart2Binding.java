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
  public final IndicatorView b;

  @NonNull
  public final FrameLayout c;

  @NonNull
  public final XwFortyFiveChartView d;

  @NonNull
  public final LinearLayout f;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final BannerViewPager h;

  @NonNull
  public final XwTrendSwitchView j;

  private XwItemFifteenWeatherChart2Binding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView b,
      @NonNull FrameLayout c,
      @NonNull XwFortyFiveChartView d,
      @NonNull LinearLayout f,
      @NonNull BannerViewPager h,
      @NonNull XwTrendSwitchView j) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.f = f;
    this.g = rootView;
    this.h = h;
    this.j = j;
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
    View root = inflater.inflate(R.layout.xw_item_fifteen_weather_chart2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwItemFifteenWeatherChart2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager15_indicator;
      IndicatorView b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.pager15_top_layout;
      FrameLayout c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.pager15_trend_chart;
      XwFortyFiveChartView d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.pager15_list_layout;
      LinearLayout f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.pager15_banner;
      BannerViewPager h = rootView.findViewById(id);
      if (h == null) {
        break missingId;
      }

      id = R.id.pager15_switch;
      XwTrendSwitchView j = rootView.findViewById(id);
      if (j == null) {
        break missingId;
      }

      return new XwItemFifteenWeatherChart2Binding((LinearLayout) rootView, b, c, d, f, h, j);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
