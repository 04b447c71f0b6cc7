// Stand-in for AMap's Polyline (com.amap.api.maps.model): a line kept on the stand-in map view.
package com.amap.api.maps.model;

public class Polyline {
    private final PolylineOptions options;

    /** Made by the stand-in AMap, which keeps it and draws it on its map view. */
    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public PolylineOptions getOptions() {
        return options;
    }
}
