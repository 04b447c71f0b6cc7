// Stand-in for AMap's LatLng (com.amap.api.maps.model), written from this project's callers: a latitude/longitude
// pair in degrees.
package com.amap.api.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
