/*
 * Binds four views from the weather-detail fragment's layout into the fragment's fields by id, and
 * clears those fields again on unbind. Each lookup uses findRequiredViewAsType, which throws if
 * the id is absent or the view has another type, naming the field in the message.
 */
package com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.alviria.mach.widget.XwDay45AdView;
import com.sun.moon.weather.R;

public class XwWeatherDetailsFragment_ViewBinding implements Unbinder {
  public XwWeatherDetailsFragment target;

  @UiThread
  public XwWeatherDetailsFragment_ViewBinding(XwWeatherDetailsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.weather_detail_recycler_view, "field 'recyclerView'", ParentRecyclerView.class);
    target.mLayoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'mLayoutRootView'", FrameLayout.class);
    target.mFloatLlyt = Utils.findRequiredViewAsType(source, R.id.floating_right_llyt, "field 'mFloatLlyt'", FloatAdLayout.class);
      target.mLayoutMockView = Utils.findRequiredViewAsType(source, R.id.layout_weather_mock, "field 'mLayoutMockView'", XwDay45AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XwWeatherDetailsFragment target = this.target;
    // A second unbind throws. The target is cleared before its fields are nulled, so after this
    // call the binding keeps no reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mLayoutRootView = null;
    target.mFloatLlyt = null;
      target.mLayoutMockView = null;
  }
}
