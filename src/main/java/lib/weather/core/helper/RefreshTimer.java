package lib.weather.core.helper;

import android.os.Handler;
import android.os.Looper;

/**
 * The refresh clock of the home pager (Callback) and of each city page (TimerListener): every
 * interval it tells them to refresh the weather. refresh() and reset() start the interval again
 * from now.
 */
public class RefreshTimer {
    public interface Callback {
        void onRefreshTick();

        void onTimeTick(long currentTime);
    }

    public interface TimerListener {
        void onTimerTick();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long intervalMillis;
    private Callback callback;
    private TimerListener listener;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (callback != null) {
                callback.onTimeTick(System.currentTimeMillis());
                callback.onRefreshTick();
            }
            if (listener != null) {
                listener.onTimerTick();
            }
            handler.postDelayed(this, intervalMillis);
        }
    };

    public RefreshTimer(long intervalSeconds) {
        // A non-positive interval falls back to five minutes.
        this.intervalMillis = (intervalSeconds > 0 ? intervalSeconds : 300) * 1000L;
    }

    /** interval counted in units of unitSeconds seconds. */
    public RefreshTimer(int interval, int unitSeconds) {
        this((long) interval * unitSeconds);
    }

    public void setListener(TimerListener listener) {
        this.listener = listener;
    }

    public void reset() {
        refresh();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        handler.postDelayed(tick, intervalMillis);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void refresh() {
        if (running) {
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, intervalMillis);
        }
    }
}
