// Stand-in for AMap's AMap controller (com.amap.api.maps), written from this project's callers. There is no map
// renderer here: the map keeps the markers, lines, circles and ground overlays put on it, its camera (centre and
// zoom) and its my-location state, and its MapView draws them on a plain background.
package com.amap.api.maps;

import android.location.Location;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the map's state in fields and, on each change to it, calls mapView.invalidate so the view
 * redraws. Markers and ground overlays are given the shared overlays list and the view when made.
 * The location source is activated only while the my-location layer is on, and its fixes are
 * stored in myLocation. Unlike the SDK, which calls onCameraChange again and again while the
 * camera moves, each camera change here calls it once and then, right away, onCameraChangeFinish.
 */
public final class AMap {
    private final MapView mapView;
    final List<Object> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    CameraPosition cameraPosition = new CameraPosition(new LatLng(39.9087, 116.3975), 10f);
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private LocationSource locationSource;
    MyLocationStyle myLocationStyle = new MyLocationStyle();
    Location myLocation;
    OnMapClickListener onMapClickListener;
    OnMarkerClickListener onMarkerClickListener;
    private OnCameraChangeListener onCameraChangeListener;
    InfoWindowAdapter infoWindowAdapter;

    private final LocationSource.OnLocationChangedListener myLocationListener =
            new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    myLocation = location;
                    AMap.this.mapView.invalidate();
                }
            };

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    /** The plain map view draws no buildings, shown or not. */
    public void showBuildings(boolean show) {
    }

    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (myLocationEnabled && source != null) {
            source.activate(myLocationListener);
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Turning the my-location layer on activates the location source, turning it off deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(myLocationListener);
            } else {
                locationSource.deactivate();
                myLocation = null;
            }
        }
        mapView.invalidate();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        mapView.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        LatLng target = update.target != null ? update.target : cameraPosition.target;
        float zoom = Math.max(3f, Math.min(20f, update.zoom != null ? update.zoom : cameraPosition.zoom + update.zoomBy));
        setCamera(new CameraPosition(target, zoom), true);
    }

    /** There is nothing to animate on a plain view: the camera moves at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    void setCamera(CameraPosition position, boolean finished) {
        cameraPosition = position;
        mapView.invalidate();
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(position);
            if (finished) {
                onCameraChangeListener.onCameraChangeFinish(position);
            }
        }
    }

    /** Removes every marker, line, circle and ground overlay. */
    public void clear() {
        for (Object overlay : new ArrayList<>(overlays)) {
            if (overlay instanceof Marker) {
                ((Marker) overlay).remove();
            }
        }
        overlays.clear();
        mapView.invalidate();
    }

    /** No options, no marker: null is given back and nothing is drawn. */
    public Marker addMarker(MarkerOptions options) {
        if (options == null) {
            return null;
        }
        Marker marker = new Marker(options, overlays, mapView);
        overlays.add(marker);
        mapView.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        overlays.add(polyline);
        mapView.invalidate();
        return polyline;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        overlays.add(circle);
        mapView.invalidate();
        return circle;
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(options, overlays, mapView);
        overlays.add(overlay);
        mapView.invalidate();
        return overlay;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    void release() {
        clear();
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    /** Gives the view shown above a marker whose info window is open (getInfoWindow first, else getInfoContents). */
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
