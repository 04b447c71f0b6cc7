// Stand-in for AMap's RegeocodeQuery (com.amap.api.services.geocoder), written from this project's callers: a point,
// the radius (metres) to look for places around it; the coordinate type is the one of the place list.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;
    private final float radius;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public float getRadius() {
        return radius;
    }
}
