// Stand-in for AMap's Circle (com.amap.api.maps.model): a circle kept on the stand-in map view.
package com.amap.api.maps.model;

public class Circle {
    private final CircleOptions options;

    /** Made by the stand-in AMap, which keeps it and draws it on its map view. */
    public Circle(CircleOptions options) {
        this.options = options;
    }

    public CircleOptions getOptions() {
        return options;
    }
}
