/*
 * Ticks are chained postDelayed calls on one main-thread Handler; elapsed counts whole seconds and
 * a non-null listener is what keeps the chain going.
 */
package lib.core.util.timer;

import android.os.Handler;
import android.os.Looper;

/**
 * Second countdown on the main thread: start(totalSeconds, countFrom, listener) reports countFrom, countFrom-1, ...
 * once a second through onNext and calls onComplete(adPosition) after totalSeconds.
 */
public class TimerHelper {
    private final String adPosition;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnTimerListener listener;
    private long elapsed;

    public TimerHelper(String adPosition) {
        this.adPosition = adPosition;
    }

    public void start(int totalSeconds, int countFrom, OnTimerListener listener) {
        // Drops any pending tick so a restart never runs two chains at once.
        stop();
        this.listener = listener;
        elapsed = 0;
        tick(totalSeconds, countFrom);
    }

    private void tick(int totalSeconds, int countFrom) {
        if (listener == null) {
            return;
        }
        if (elapsed >= totalSeconds) {
            // The listener is cleared before onComplete, so a restart from inside the callback
            // keeps its new listener.
            OnTimerListener l = listener;
            listener = null;
            l.onComplete(adPosition);
            return;
        }
        // Counts down from countFrom clamped at zero: start(3, 5) reports 5, 4, 3 at 0, 1 and 2 s
        // and completes at 3 s, while start(5, 3) reports 3, 2, 1, 0, 0.
        listener.onNext(Math.max(countFrom - elapsed, 0));
        handler.postDelayed(() -> {
            elapsed++;
            tick(totalSeconds, countFrom);
        }, 1000);
    }

    public void stop() {
        // Only removes the pending tick and keeps the listener; release also drops it so a stray
        // tick returns at once.
        handler.removeCallbacksAndMessages(null);
    }

    public void release() {
        stop();
        listener = null;
    }

    public interface OnTimerListener {
        void onComplete(String adPosition);

        void onNext(long time);
    }
}
