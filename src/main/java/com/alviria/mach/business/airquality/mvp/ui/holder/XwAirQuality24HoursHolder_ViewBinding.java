/*
 * ButterKnife view binder for XwAirQuality24HoursHolder. The constructor assigns three required
 * views from the item view to that holder's fields: view_air_quality, layout_root_view and
 * rl_first_guide_layout. unbind nulls them and releases the holder.
 */
package com.alviria.mach.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.ui.view.XwAirQualityItemView;
import com.sun.moon.weather.R;

public class XwAirQuality24HoursHolder_ViewBinding implements Unbinder {
  public XwAirQuality24HoursHolder target;

  @UiThread
  public XwAirQuality24HoursHolder_ViewBinding(XwAirQuality24HoursHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view is not of the requested
    // type.
    target.airQualityItemView = Utils.findRequiredViewAsType(source, R.id.view_air_quality, "field 'airQualityItemView'", XwAirQualityItemView.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'mLayoutRoot'", FrameLayout.class);
    target.firstGuideLayout = Utils.findRequiredViewAsType(source, R.id.rl_first_guide_layout, "field 'firstGuideLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XwAirQuality24HoursHolder target = this.target;
    // Guards against a double unbind by throwing once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.airQualityItemView = null;
    target.mLayoutRoot = null;
    target.firstGuideLayout = null;
  }
}
