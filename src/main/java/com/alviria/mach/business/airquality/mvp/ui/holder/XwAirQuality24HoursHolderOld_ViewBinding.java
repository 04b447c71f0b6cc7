/*
 * ButterKnife view binder for XwAirQuality24HoursHolderOld. The constructor looks up six required
 * views in the item view and assigns them to the holder's public fields. unbind nulls those fields
 * and drops the holder reference.
 */
package com.alviria.mach.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.sun.moon.weather.R;

public class XwAirQuality24HoursHolderOld_ViewBinding implements Unbinder {
  /**
   * Held until unbind and then set to null, which makes a second unbind detectable.
   */
  public XwAirQuality24HoursHolderOld target;

  @UiThread
  public XwAirQuality24HoursHolderOld_ViewBinding(XwAirQuality24HoursHolderOld target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The string names the field in that error.
    target.llTwentyFour = Utils.findRequiredViewAsType(source, R.id.ll_twenty_four, "field 'llTwentyFour'", LinearLayout.class);
    target.homeHour24RootView = Utils.findRequiredViewAsType(source, R.id.home_hour24_rootview, "field 'homeHour24RootView'", HorizontalScrollView.class);
    target.llHomeHour24Layout = Utils.findRequiredViewAsType(source, R.id.ll_home_hour24_layout, "field 'llHomeHour24Layout'", LinearLayout.class);
    target.llHourClickView = Utils.findRequiredViewAsType(source, R.id.ll_hour_click_view, "field 'llHourClickView'", LinearLayout.class);
    target.flTextlineAd = Utils.findRequiredViewAsType(source, R.id.fl_textline_ad, "field 'flTextlineAd'", AdRelativeLayoutContainer.class);
    target.tvModelTitle = Utils.findRequiredViewAsType(source, R.id.tv_model_title, "field 'tvModelTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XwAirQuality24HoursHolderOld target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, using the local copy taken above.
    this.target = null;

    target.llTwentyFour = null;
    target.homeHour24RootView = null;
    target.llHomeHour24Layout = null;
    target.llHourClickView = null;
    target.flTextlineAd = null;
    target.tvModelTitle = null;
  }
}
