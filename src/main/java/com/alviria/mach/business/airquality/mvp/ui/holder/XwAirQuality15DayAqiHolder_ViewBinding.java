/*
 * Binds the 15-day holder's views in the ButterKnife style. The constructor finds each view by id
 * under source and stores it in the holder's field, and unbind sets those fields back to null.
 * Each binding is unbound at most once.
 */
package com.alviria.mach.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alviria.mach.widget.chart.XwSingleLineChartView;
import com.sun.moon.weather.R;

public class XwAirQuality15DayAqiHolder_ViewBinding implements Unbinder {
  /**
   * References the holder until unbind clears it.
   */
  public XwAirQuality15DayAqiHolder target;

  @UiThread
  public XwAirQuality15DayAqiHolder_ViewBinding(XwAirQuality15DayAqiHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has a different
    // type. The quoted field name is used in that error.
    target.llFifteen = Utils.findRequiredViewAsType(source, R.id.ll_fifteen, "field 'llFifteen'", LinearLayout.class);
    target.llFifteenClickView = Utils.findRequiredViewAsType(source, R.id.ll_fifteen_click_view, "field 'llFifteenClickView'", LinearLayout.class);
    target.fifteenForecastItem = Utils.findRequiredViewAsType(source, R.id.air_quality_fifteen_forecast_item, "field 'fifteenForecastItem'", HorizontalScrollView.class);
    target.llFifteenDayWeather = Utils.findRequiredViewAsType(source, R.id.ll_fifteen_day_weather, "field 'llFifteenDayWeather'", LinearLayout.class);
    target.airFifteenDayChart = Utils.findRequiredViewAsType(source, R.id.air_fifteen_day_chart, "field 'airFifteenDayChart'", XwSingleLineChartView.class);
    target.flTextlineAd = Utils.findRequiredViewAsType(source, R.id.fl_textline_ad, "field 'flTextlineAd'", FrameLayout.class);
    target.tvModelTitle = Utils.findRequiredViewAsType(source, R.id.tv_model_title, "field 'tvModelTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XwAirQuality15DayAqiHolder target = this.target;
    // Calling unbind again ends here with an exception, since the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the binding no longer holds the holder.
    this.target = null;

    target.llFifteen = null;
    target.llFifteenClickView = null;
    target.fifteenForecastItem = null;
    target.llFifteenDayWeather = null;
    target.airFifteenDayChart = null;
    target.flTextlineAd = null;
    target.tvModelTitle = null;
  }
}
