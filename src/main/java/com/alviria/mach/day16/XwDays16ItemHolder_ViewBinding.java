/*
 * Looks up the ten views of one 16-day forecast item in the given source view and stores each into
 * the holder's fields, then clears those fields again on unbind. Every lookup happens at once in
 * the constructor, which must run on the UI thread. Besides a missing id, a lookup also throws
 * when the view under that id is not of the field's class, so the layout and the field types must
 * agree. unbind works only once, because it drops its target reference before anything else.
 */
package com.alviria.mach.day16;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alviria.mach.widget.XwDoubleLineChartView;
import com.comm.widget.scroll.HomeDashHorizontalScrollView;
import com.sun.moon.weather.R;

/**
 * Fills the 16-day holder's view fields from the item layout. Each lookup throws if its id is
 * absent.
 */
public class XwDays16ItemHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  public XwDays16ItemHolder target;

  @UiThread
  public XwDays16ItemHolder_ViewBinding(XwDays16ItemHolder target, View source) {
    this.target = target;

    // The quoted field name is used only to build the exception message when the view is missing
    // or has the wrong class.
    target.chickContain = Utils.findRequiredViewAsType(source, R.id.chickContain, "field 'chickContain'", LinearLayout.class);
    target.llFifteenDayWeather = Utils.findRequiredViewAsType(source, R.id.ll_fifteen_day_weather, "field 'llFifteenDayWeather'", LinearLayout.class);
    target.fifteenDayTempChart = Utils.findRequiredViewAsType(source, R.id.fifteenDayTempChart, "field 'fifteenDayTempChart'", XwDoubleLineChartView.class);
    target.dhsvFifteenForecastItem = Utils.findRequiredViewAsType(source, R.id.dhsv_fifteen_forecast_item, "field 'dhsvFifteenForecastItem'", HomeDashHorizontalScrollView.class);
    target.tvFifteenTitle = Utils.findRequiredViewAsType(source, R.id.tv_fifteen_title, "field 'tvFifteenTitle'", TextView.class);
    target.textJy = Utils.findRequiredViewAsType(source, R.id.textJy, "field 'textJy'", TextView.class);
    target.tvMaxWd = Utils.findRequiredViewAsType(source, R.id.tv_max_wd, "field 'tvMaxWd'", TextView.class);
    target.tvMinWd = Utils.findRequiredViewAsType(source, R.id.tv_min_wd, "field 'tvMinWd'", TextView.class);
    target.llyBottom = Utils.findRequiredViewAsType(source, R.id.llyBottom, "field 'llyBottom'", LinearLayout.class);
    target.homeFifteenRoot = Utils.findRequiredViewAsType(source, R.id.homeFifteenRoot, "field 'homeFifteenRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XwDays16ItemHolder target = this.target;
    // Without this check, a second unbind would quietly null fields of a holder that may already
    // be bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets go of the holder's references to the item's views, so the holder no
    // longer keeps that layout reachable once it is unbound.
    target.chickContain = null;
    target.llFifteenDayWeather = null;
    target.fifteenDayTempChart = null;
    target.dhsvFifteenForecastItem = null;
    target.tvFifteenTitle = null;
    target.textJy = null;
    target.tvMaxWd = null;
    target.tvMinWd = null;
    target.llyBottom = null;
    target.homeFifteenRoot = null;
  }
}
