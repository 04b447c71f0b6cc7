/*
 * ButterKnife view binder for XwAirQualityHealthHolder. The constructor assigns seven required
 * views to the holder's fields. It also attaches debouncing click listeners to the four healthy
 * tiles, each forwarding to onViewClicked. unbind nulls the fields, detaches those listeners and
 * drops the holder reference.
 */
package com.alviria.mach.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sun.moon.weather.R;

public class XwAirQualityHealthHolder_ViewBinding implements Unbinder {
  public XwAirQualityHealthHolder target;

  /**
   * The tile views are kept here, separately from the holder, so unbind can remove their click
   * listeners.
   */
  public View viewHealthy0;

  public View viewHealthy1;

  public View viewHealthy2;

  public View viewHealthy3;

  @UiThread
  public XwAirQualityHealthHolder_ViewBinding(final XwAirQualityHealthHolder target, View source) {
    this.target = target;

    // Reused for each of the four tiles in turn.
    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.tvKongtiao = Utils.findRequiredViewAsType(source, R.id.tv_kongtiao, "field 'tvKongtiao'", TextView.class);
    target.tvChenglian = Utils.findRequiredViewAsType(source, R.id.tv_chenglian, "field 'tvChenglian'", TextView.class);
    target.tvKongqi = Utils.findRequiredViewAsType(source, R.id.tv_kongqi, "field 'tvKongqi'", TextView.class);
    target.tvGuomin = Utils.findRequiredViewAsType(source, R.id.tv_guomin, "field 'tvGuomin'", TextView.class);
    target.llHealth = Utils.findRequiredViewAsType(source, R.id.ll_health, "field 'llHealth'", LinearLayout.class);
    target.flTextlineAd = Utils.findRequiredViewAsType(source, R.id.fl_textline_ad, "field 'flTextlineAd'", FrameLayout.class);
    target.tvModelTitle = Utils.findRequiredViewAsType(source, R.id.tv_model_title, "field 'tvModelTitle'", TextView.class);
    // The string names the bound method in the error thrown when this tile id is absent.
    view = Utils.findRequiredView(source, R.id.ll_healthy0, "method 'onViewClicked'");
    viewHealthy0 = view;
    // ButterKnife's debouncing listener drops a further click delivered before clicks are
    // re-enabled on the main thread. This comes on top of the holder's own DoubleClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four tiles call the same method, which tells them apart by view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_healthy1, "method 'onViewClicked'");
    viewHealthy1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_healthy2, "method 'onViewClicked'");
    viewHealthy2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_healthy3, "method 'onViewClicked'");
    viewHealthy3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws, because the target is cleared on the first call.
    XwAirQualityHealthHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKongtiao = null;
    target.tvChenglian = null;
    target.tvKongqi = null;
    target.tvGuomin = null;
    target.llHealth = null;
    target.flTextlineAd = null;
    target.tvModelTitle = null;

    // Detaching the listeners stops the tiles from calling into the unbound holder, whose fields
    // are now null.
    viewHealthy0.setOnClickListener(null);
    viewHealthy0 = null;
    viewHealthy1.setOnClickListener(null);
    viewHealthy1 = null;
    viewHealthy2.setOnClickListener(null);
    viewHealthy2 = null;
    viewHealthy3.setOnClickListener(null);
    viewHealthy3 = null;
  }
}
