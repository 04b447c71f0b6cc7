/*
 * Wires XwAqiMapFragment's view fields and click handling to a root view; ButterKnife.bind, called
 * in the fragment's onCreateView, finds this class by name. The constructor looks up four required
 * views, failing if one is missing or has the wrong type. Clicks on the location and refresh
 * buttons are routed to the fragment's onClick. unbind reverses all of this and may run only once.
 */
package com.alviria.mach.business.aqimap;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.sun.moon.weather.R;

public class XwAqiMapFragment_ViewBinding implements Unbinder {
  public XwAqiMapFragment target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  public View locationView;

  public View refreshView;

  @UiThread
  public XwAqiMapFragment_ViewBinding(final XwAqiMapFragment target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.aqi_map_map_view, "field 'mapView'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.iv_aqi_map_location, "field 'ivAqiMapLocation' and method 'onClick'");
    target.ivAqiMapLocation = Utils.castView(view, R.id.iv_aqi_map_location, "field 'ivAqiMapLocation'", ImageView.class);
    locationView = view;
    // The debouncing listener drops a repeat click that arrives while the previous one is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_aqi_map_refresh, "field 'ivAqiMapRefresh' and method 'onClick'");
    target.ivAqiMapRefresh = Utils.castView(view, R.id.iv_aqi_map_refresh, "field 'ivAqiMapRefresh'", ImageView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mImageMapSigns = Utils.findRequiredViewAsType(source, R.id.image_map_signs, "field 'mImageMapSigns'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XwAqiMapFragment target = this.target;
    // The target is nulled first, so a second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.ivAqiMapLocation = null;
    target.ivAqiMapRefresh = null;
    target.mImageMapSigns = null;

    locationView.setOnClickListener(null);
    locationView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
