// Stand-in for AMap's Marker (com.amap.api.maps.model), written from this project's callers: a marker kept on the
// stand-in map view, with its position, alpha, rotation, info-window state and an optional animation. Every change
// redraws the map view that holds it.
package com.amap.api.maps.model;

import android.view.View;

import com.amap.api.maps.model.animation.Animation;

import java.util.List;

public class Marker {
    private final MarkerOptions options;
    private final List<Object> overlays;
    private final View mapView;
    private LatLng position;
    private float alpha = 1f;
    private float rotateAngle;
    private boolean clickable = true;
    private boolean infoWindowShown;
    private boolean removed;
    private Animation animation;

    /** Made by the stand-in AMap, which keeps its overlays in {@code overlays} and draws them on {@code mapView}. */
    public Marker(MarkerOptions options, List<Object> overlays, View mapView) {
        this.options = options;
        this.overlays = overlays;
        this.mapView = mapView;
        this.position = options.getPosition();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        mapView.invalidate();
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        mapView.invalidate();
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        mapView.invalidate();
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void showInfoWindow() {
        if (options.isInfoWindowEnable() && !removed) {
            infoWindowShown = true;
            mapView.invalidate();
        }
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        mapView.invalidate();
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void startAnimation() {
        if (animation != null && !removed) {
            animation.run(this);
        }
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        removed = true;
        infoWindowShown = false;
        overlays.remove(this);
        mapView.invalidate();
    }
}
