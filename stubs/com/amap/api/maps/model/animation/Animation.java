// Stand-in for AMap's marker Animation (com.amap.api.maps.model.animation), written from this project's callers: runs
// over its duration on the main thread, changing the marker frame by frame, and tells its listener when it starts
// and ends.
package com.amap.api.maps.model.animation;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.amap.api.maps.model.Marker;

public abstract class Animation {
    private static final long FRAME_MS = 50;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long duration = 250;
    private Interpolator interpolator = new LinearInterpolator();
    private AnimationListener listener;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    /** Sets the marker to the state at the given (interpolated) fraction of the animation. */
    protected abstract void apply(Marker marker, float fraction);

    /** Started by {@link Marker#startAnimation()}. */
    public void run(final Marker marker) {
        handler.removeCallbacksAndMessages(null);
        final long start = SystemClock.uptimeMillis();
        if (listener != null) {
            listener.onAnimationStart();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (marker.isRemoved()) {
                    return;
                }
                float fraction = duration <= 0 ? 1f : Math.min(1f, (SystemClock.uptimeMillis() - start) / (float) duration);
                apply(marker, interpolator.getInterpolation(fraction));
                if (fraction < 1f) {
                    handler.postDelayed(this, FRAME_MS);
                } else if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        });
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
