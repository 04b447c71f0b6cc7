// Stand-in for AMap's RotateAnimation (com.amap.api.maps.model.animation), written from this project's callers:
// turns a marker from one angle to another (degrees); the pivot is the marker's anchor.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.Marker;

public class RotateAnimation extends Animation {
    private final float fromDegree;
    private final float toDegree;

    public RotateAnimation(float fromDegree, float toDegree, float pivotX, float pivotY, float pivotZ) {
        this.fromDegree = fromDegree;
        this.toDegree = toDegree;
    }

    @Override
    protected void apply(Marker marker, float fraction) {
        marker.setRotateAngle(fromDegree + (toDegree - fromDegree) * fraction);
    }
}
