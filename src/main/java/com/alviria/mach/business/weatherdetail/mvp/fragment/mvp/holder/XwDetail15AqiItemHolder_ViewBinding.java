/*
 * Wires the three view fields of XwDetail15AqiItemHolder to their views by id, and clears them
 * again. The constructor looks up each id in source with a typed lookup that throws when the view
 * is missing or has the wrong class. unbind drops the holder reference, then nulls the fields.
 */
package com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.ui.view.XwAirQualityItemView;
import com.sun.moon.weather.R;

public class XwDetail15AqiItemHolder_ViewBinding implements Unbinder {
  public XwDetail15AqiItemHolder holder;

  @UiThread
  public XwDetail15AqiItemHolder_ViewBinding(XwDetail15AqiItemHolder holder, View source) {
    this.holder = holder;

    holder.airQualityItemView = Utils.findRequiredViewAsType(source, R.id.view_air_quality, "field 'airQualityItemView'", XwAirQualityItemView.class);
    holder.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'mLayoutRoot'", FrameLayout.class);
    holder.firstGuideLayout = Utils.findRequiredViewAsType(source, R.id.rl_first_guide_layout, "field 'firstGuideLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XwDetail15AqiItemHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so any second unbind call fails the check above
    // with IllegalStateException.
    this.holder = null;

    holder.airQualityItemView = null;
    holder.mLayoutRoot = null;
    holder.firstGuideLayout = null;
  }
}
