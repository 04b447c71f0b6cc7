// Stand-in for AMap's Circle (com.amap.api.maps.model): a circle kept on the stand-in map view.
package com.amap.api.maps.model;

import android.view.View;

import java.util.List;

public class Circle {
    private final CircleOptions options;
    private final List<Object> overlays;
    private final View mapView;

    /** Made by the stand-in AMap, which keeps its overlays in {@code overlays} and draws them on {@code mapView}. */
    public Circle(CircleOptions options, List<Object> overlays, View mapView) {
        this.options = options;
        this.overlays = overlays;
        this.mapView = mapView;
    }

    public CircleOptions getOptions() {
        return options;
    }

    public void remove() {
        overlays.remove(this);
        mapView.invalidate();
    }
}
