/*
 * Binds the fragment's view fields to views in its inflated layout in ButterKnife style. The
 * constructor looks up four views by id and writes them into the target, and unbind clears the
 * same four fields. The constructor must run on the UI thread once the layout exists.
 */
package com.calnenix.mach.business.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.sun.moon.weather.R;
import com.calnenix.mach.widget.RyDay45AdView;

public class RyWeatherDetailsFragment_ViewBinding implements Unbinder {
  public RyWeatherDetailsFragment target;

  @UiThread
  public RyWeatherDetailsFragment_ViewBinding(RyWeatherDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or holds a view of another type, and the
    // quoted field name appears in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.weather_detail_recycler_view, "field 'recyclerView'", ParentRecyclerView.class);
    target.mLayoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'mLayoutRootView'", FrameLayout.class);
    target.mFloatLlyt = Utils.findRequiredViewAsType(source, R.id.floating_right_llyt, "field 'mFloatLlyt'", FloatAdLayout.class);
    target.mLayoutMockView = Utils.findRequiredViewAsType(source, R.id.layout_weather_mock, "field 'mLayoutMockView'", RyDay45AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RyWeatherDetailsFragment target = this.target;
    // A second unbind finds target already null and throws, so unbind may be called at most once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mLayoutRootView = null;
    target.mFloatLlyt = null;
    target.mLayoutMockView = null;
  }
}
