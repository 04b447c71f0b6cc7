// Stand-in for AMap's CameraPosition (com.amap.api.maps.model), written from this project's callers: where the map
// looks and at which zoom level.
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
