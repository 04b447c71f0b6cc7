/*
 * Binds the air quality fragment's views in the ButterKnife style. The constructor looks up each
 * view by id inside source and assigns it to the fragment's field, and unbind nulls those fields
 * again. A binding is meant to be unbound once, after which it no longer references the fragment.
 */
package com.alviria.mach.business.airquality.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.widget.empty.StatusView;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.title.CommonTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sun.moon.weather.R;

public class XwAirQualityFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind, and is null afterwards.
   */
  public XwAirQualityFragment target;

  @UiThread
  public XwAirQualityFragment_ViewBinding(XwAirQualityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is of another
    // type. The quoted field name appears in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.air_quality_recycler_view, "field 'mRecyclerView'", ParentRecyclerView.class);
    target.commonTitleLayout = Utils.findRequiredViewAsType(source, R.id.commonTitleLayout, "field 'commonTitleLayout'", CommonTitleLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.view_status, "field 'mStatusView'", StatusView.class);
    target.airQualityRootView = Utils.findRequiredViewAsType(source, R.id.air_quality_root_view, "field 'airQualityRootView'", LinearLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", FrameLayout.class);
    target.mFloatLlyt = Utils.findRequiredViewAsType(source, R.id.floating_right_llyt, "field 'mFloatLlyt'", FloatAdLayout.class);
    target.mClassicsHeader = Utils.findRequiredViewAsType(source, R.id.air_ClassicsHeader, "field 'mClassicsHeader'", ClassicsHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XwAirQualityFragment target = this.target;
    // A second unbind fails here, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that the fragment is not held after unbinding.
    this.target = null;

    target.mRecyclerView = null;
    target.commonTitleLayout = null;
    target.mSmartRefreshLayout = null;
    target.mStatusView = null;
    target.airQualityRootView = null;
    target.mRootView = null;
    target.mFloatLlyt = null;
    target.mClassicsHeader = null;
  }
}
