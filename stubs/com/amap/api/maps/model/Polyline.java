// Stand-in for AMap's Polyline (com.amap.api.maps.model): a line kept on the stand-in map view.
package com.amap.api.maps.model;

import android.view.View;

import java.util.List;

public class Polyline {
    private final PolylineOptions options;
    private final List<Object> overlays;
    private final View mapView;

    /** Made by the stand-in AMap, which keeps its overlays in {@code overlays} and draws them on {@code mapView}. */
    public Polyline(PolylineOptions options, List<Object> overlays, View mapView) {
        this.options = options;
        this.overlays = overlays;
        this.mapView = mapView;
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public void remove() {
        overlays.remove(this);
        mapView.invalidate();
    }
}
