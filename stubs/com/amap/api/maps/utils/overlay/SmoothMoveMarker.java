// Stand-in for AMap's SmoothMoveMarker (com.amap.api.maps.utils.overlay), written from this project's callers: a
// marker that travels along a list of points in the given total time (seconds), telling its listener the distance
// still to go (0 at the end); stopMove pauses it and startSmoothMove goes on from there.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves one marker along the point list with a main-thread handler that steps every 100 ms, adding
 * total length × 100 / duration metres per step. For example, a 10 s duration moves 1% of the
 * route per step. Within each leg the latitude and longitude are interpolated in a straight line.
 * The listener gets the metres left after each step. setPoints removes the old marker, adds a new
 * one at the first point and resets progress; an empty list leaves no marker, so startSmoothMove
 * does nothing.
 */
public class SmoothMoveMarker {
    private static final long FRAME_MS = 100;

    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BitmapDescriptor descriptor;
    private List<LatLng> points = new ArrayList<>();
    private long totalDurationMs = 10000;
    private double travelled;
    private boolean arrived;
    private Marker marker;
    private MoveListener moveListener;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            double total = totalLength();
            if (marker == null || marker.isRemoved()) {
                return;
            }
            travelled = Math.min(total, travelled + (totalDurationMs <= 0 ? total : total * FRAME_MS / totalDurationMs));
            marker.setPosition(pointAt(travelled));
            double remaining = total - travelled;
            arrived = remaining <= 0;
            if (moveListener != null) {
                moveListener.move(remaining);
            }
            if (!arrived) {
                handler.postDelayed(this, FRAME_MS);
            }
        }
    };

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
        if (marker != null) {
            marker.getOptions().icon(descriptor);
        }
    }

    public void setPoints(List<LatLng> points) {
        stopMove();
        this.points = new ArrayList<>(points);
        travelled = 0;
        arrived = false;
        if (marker != null) {
            marker.remove();
        }
        marker = points.isEmpty() ? null
                : map.addMarker(new MarkerOptions().position(points.get(0)).icon(descriptor).anchor(0.5f, 0.5f));
    }

    public void setTotalDuration(int seconds) {
        totalDurationMs = seconds * 1000L;
    }

    public void setMoveListener(MoveListener listener) {
        moveListener = listener;
    }

    public Marker getMarker() {
        return marker;
    }

    public void startSmoothMove() {
        handler.removeCallbacks(step);
        if (marker != null && !arrived) {
            handler.post(step);
        }
    }

    public void stopMove() {
        handler.removeCallbacks(step);
    }

    private double totalLength() {
        double length = 0;
        for (int i = 1; i < points.size(); i++) {
            length += AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
        }
        return length;
    }

    private LatLng pointAt(double distance) {
        for (int i = 1; i < points.size(); i++) {
            LatLng a = points.get(i - 1);
            LatLng b = points.get(i);
            double leg = AMapUtils.calculateLineDistance(a, b);
            if (distance <= leg && leg > 0) {
                double f = distance / leg;
                return new LatLng(a.latitude + (b.latitude - a.latitude) * f, a.longitude + (b.longitude - a.longitude) * f);
            }
            distance -= leg;
        }
        return points.get(points.size() - 1);
    }

    public interface MoveListener {
        void move(double distance);
    }
}
