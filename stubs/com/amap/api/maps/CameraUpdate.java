// Stand-in for AMap's CameraUpdate (com.amap.api.maps), written from this project's callers: a change of the map's
// centre and/or zoom (to a level or by a step), made by CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final Float zoom;
    float zoomBy;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
