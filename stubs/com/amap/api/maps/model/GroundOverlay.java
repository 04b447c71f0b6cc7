// Stand-in for AMap's GroundOverlay (com.amap.api.maps.model): an image over a box, kept on the stand-in map view.
package com.amap.api.maps.model;

import android.view.View;

import java.util.List;

public class GroundOverlay {
    private GroundOverlayOptions options;
    private final List<Object> overlays;
    private final View mapView;

    /** Made by the stand-in AMap, which keeps its overlays in {@code overlays} and draws them on {@code mapView}. */
    public GroundOverlay(GroundOverlayOptions options, List<Object> overlays, View mapView) {
        this.options = options;
        this.overlays = overlays;
        this.mapView = mapView;
    }

    public GroundOverlayOptions getOptions() {
        return options;
    }

    public void remove() {
        overlays.remove(this);
        mapView.invalidate();
    }

    /** Lets go of the image; a destroyed overlay draws nothing. */
    public void destroy() {
        remove();
        options = new GroundOverlayOptions();
    }
}
