// Stand-in for AMap's MapView (com.amap.api.maps), written from this project's callers. AMap's renderer can't be had
// here, so this is a plain view that keeps what is put on its AMap and draws it on a plain background (flat
// latitude/longitude projection around the camera centre): ground-overlay images, circles, lines, markers, the
// my-location point and open info windows. A drag pans the camera, a tap hits a marker or reports the map point.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MapView extends FrameLayout {
    private static final double METRES_PER_DEGREE = 111320.0;

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Map<Marker, View> infoWindows = new LinkedHashMap<>();
    private final float density;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    private final Runnable syncInfoWindows = new Runnable() {
        @Override
        public void run() {
            List<Marker> shown = shownInfoWindows();
            for (Marker marker : new ArrayList<>(infoWindows.keySet())) {
                if (!shown.contains(marker)) {
                    removeView(infoWindows.remove(marker));
                }
            }
            for (Marker marker : shown) {
                // With no adapter set, no window appears, where AMap falls back to its default
                // window showing the marker's title and snippet.
                if (!infoWindows.containsKey(marker) && map.infoWindowAdapter != null) {
                    View view = map.infoWindowAdapter.getInfoWindow(marker);
                    if (view == null) {
                        view = map.infoWindowAdapter.getInfoContents(marker);
                    }
                    if (view != null) {
                        infoWindows.put(marker, view);
                        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                    }
                }
            }
        }
    };

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("standin.map.zoom")) {
            map.cameraPosition = new CameraPosition(new LatLng(savedInstanceState.getDouble("standin.map.lat"),
                    savedInstanceState.getDouble("standin.map.lon")), savedInstanceState.getFloat("standin.map.zoom"));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDouble("standin.map.lat", map.cameraPosition.target.latitude);
        outState.putDouble("standin.map.lon", map.cameraPosition.target.longitude);
        outState.putFloat("standin.map.zoom", map.cameraPosition.zoom);
    }

    /** Nothing runs between draws, so there is nothing to resume. */
    public void onResume() {
    }

    /** Nothing runs between draws, so there is nothing to pause. */
    public void onPause() {
    }

    public void onDestroy() {
        map.release();
    }

    private double pixelsPerDegree() {
        // Each degree of latitude or longitude gets the same 256·2^zoom/360 dp, a flat scale
        // unlike AMap's Mercator projection, so nothing is stretched toward the poles and circle
        // radii don't grow with latitude.
        return 256 * Math.pow(2, map.cameraPosition.zoom) / 360.0 * density;
    }

    private PointF toScreen(LatLng point) {
        LatLng center = map.cameraPosition.target;
        double ppd = pixelsPerDegree();
        return new PointF((float) (getWidth() / 2f + (point.longitude - center.longitude) * ppd),
                (float) (getHeight() / 2f - (point.latitude - center.latitude) * ppd));
    }

    private LatLng fromScreen(float x, float y) {
        LatLng center = map.cameraPosition.target;
        double ppd = pixelsPerDegree();
        return new LatLng(center.latitude - (y - getHeight() / 2f) / ppd, center.longitude + (x - getWidth() / 2f) / ppd);
    }

    private List<Marker> shownInfoWindows() {
        List<Marker> shown = new ArrayList<>();
        for (Object overlay : map.overlays) {
            if (overlay instanceof Marker && ((Marker) overlay).isInfoWindowShown()) {
                shown.add((Marker) overlay);
            }
        }
        return shown;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a one-finger drag and a tap are handled here; the pinch zoom, double-tap zoom and
        // fling that AMap's gestures give do nothing.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    double ppd = pixelsPerDegree();
                    LatLng center = map.cameraPosition.target;
                    LatLng moved = new LatLng(center.latitude + (event.getY() - downY) / ppd,
                            center.longitude - (event.getX() - downX) / ppd);
                    downX = event.getX();
                    downY = event.getY();
                    map.setCamera(new CameraPosition(moved, map.cameraPosition.zoom), false);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.setCamera(map.cameraPosition, true);
                } else {
                    performClick();
                    onTap(event.getX(), event.getY());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void onTap(float x, float y) {
        float reach = 20 * density;
        for (int i = map.overlays.size() - 1; i >= 0; i--) {
            Object overlay = map.overlays.get(i);
            if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                if (marker.isClickable() && marker.getPosition() != null) {
                    PointF p = toScreen(marker.getPosition());
                    if (Math.hypot(p.x - x, p.y - y) <= reach) {
                        if (map.onMarkerClickListener != null) {
                            map.onMarkerClickListener.onMarkerClick(marker);
                        }
                        return;
                    }
                }
            }
        }
        if (map.onMapClickListener != null) {
            map.onMapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFEEF1F4);
        double ppd = pixelsPerDegree();
        for (Object overlay : new ArrayList<>(map.overlays)) {
            if (overlay instanceof GroundOverlay) {
                drawGroundOverlay(canvas, ((GroundOverlay) overlay).getOptions());
            } else if (overlay instanceof Circle) {
                CircleOptions o = ((Circle) overlay).getOptions();
                if (o.getCenter() != null) {
                    drawCircle(canvas, o.getCenter(), (float) (o.getRadius() / METRES_PER_DEGREE * ppd),
                            o.getFillColor(), o.getStrokeColor(), o.getStrokeWidth());
                }
            } else if (overlay instanceof Polyline) {
                drawPolyline(canvas, ((Polyline) overlay).getOptions());
            } else if (overlay instanceof Marker) {
                drawMarker(canvas, (Marker) overlay);
            }
        }
        Location myLocation = map.myLocation;
        if (map.isMyLocationEnabled() && myLocation != null) {
            LatLng point = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
            drawCircle(canvas, point, (float) (myLocation.getAccuracy() / METRES_PER_DEGREE * ppd),
                    map.myLocationStyle.getRadiusFillColor(), map.myLocationStyle.getStrokeColor(),
                    map.myLocationStyle.getStrokeWidth());
            Bitmap icon = map.myLocationStyle.getMyLocationIcon() == null ? null
                    : map.myLocationStyle.getMyLocationIcon().getBitmap(getContext());
            PointF p = toScreen(point);
            if (icon != null) {
                canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight() / 2f, null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFF3A8DFF);
                canvas.drawCircle(p.x, p.y, 6 * density, paint);
            }
        }
        List<Marker> shown = shownInfoWindows();
        if (!shown.equals(new ArrayList<>(infoWindows.keySet()))) {
            removeCallbacks(syncInfoWindows);
            post(syncInfoWindows);
        }
        for (Map.Entry<Marker, View> entry : infoWindows.entrySet()) {
            MarkerOptions o = entry.getKey().getOptions();
            View view = entry.getValue();
            if (entry.getKey().getPosition() == null) {
                continue;
            }
            PointF p = toScreen(entry.getKey().getPosition());
            Bitmap icon = o.getIcon() == null ? null : o.getIcon().getBitmap(getContext());
            float iconAbove = icon == null ? 8 * density : icon.getHeight() * o.getAnchorV();
            view.setTranslationX(p.x - view.getWidth() / 2f + o.getInfoWindowOffsetX());
            view.setTranslationY(p.y - iconAbove - view.getHeight() + o.getInfoWindowOffsetY());
        }
    }

    private void drawGroundOverlay(Canvas canvas, GroundOverlayOptions o) {
        if (o.getImage() == null || o.getBounds() == null) {
            return;
        }
        Bitmap image = o.getImage().getBitmap(getContext());
        if (image == null) {
            return;
        }
        PointF sw = toScreen(o.getBounds().southwest);
        PointF ne = toScreen(o.getBounds().northeast);
        paint.setAlpha((int) (255 * (1f - o.getTransparency())));
        canvas.drawBitmap(image, null, new RectF(sw.x, ne.y, ne.x, sw.y), paint);
        paint.setAlpha(255);
    }

    private void drawCircle(Canvas canvas, LatLng center, float radius, int fillColor, int strokeColor, float strokeWidth) {
        PointF p = toScreen(center);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawCircle(p.x, p.y, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);
        canvas.drawCircle(p.x, p.y, radius, paint);
    }

    private void drawPolyline(Canvas canvas, PolylineOptions o) {
        Path path = new Path();
        boolean first = true;
        for (LatLng point : o.getPoints()) {
            PointF p = toScreen(point);
            if (first) {
                path.moveTo(p.x, p.y);
                first = false;
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(o.getWidth());
        paint.setColor(o.getColor());
        paint.setPathEffect(o.isDottedLine() ? new DashPathEffect(new float[]{o.getWidth() * 2, o.getWidth() * 2}, 0) : null);
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
    }

    private void drawMarker(Canvas canvas, Marker marker) {
        if (marker.getPosition() == null) {
            return;
        }
        MarkerOptions o = marker.getOptions();
        PointF p = toScreen(marker.getPosition());
        Bitmap icon = o.getIcon() == null ? null : o.getIcon().getBitmap(getContext());
        canvas.save();
        canvas.rotate(marker.getRotateAngle(), p.x, p.y);
        paint.setAlpha((int) (255 * marker.getAlpha()));
        if (icon != null) {
            canvas.drawBitmap(icon, p.x - icon.getWidth() * o.getAnchorU(), p.y - icon.getHeight() * o.getAnchorV(), paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            // A marker with no icon is a plain red dot here, where AMap draws its default marker
            // image.
            paint.setColor(0xFFE53935);
            paint.setAlpha((int) (255 * marker.getAlpha()));
            canvas.drawCircle(p.x, p.y - 8 * density, 8 * density, paint);
        }
        paint.setAlpha(255);
        canvas.restore();
    }
}
