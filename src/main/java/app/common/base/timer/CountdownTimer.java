package app.common.base.timer;

import android.os.Handler;
import android.os.Looper;

/**
 * A named countdown on the main thread: start(count, period, callback) tells onNext(count), onNext(count - 1), ...
 * every period seconds down to 1, then onComplete(name).
 */
public class CountdownTimer {
    private final String name;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onComplete(String name);

        void onNext(long time);
    }

    public CountdownTimer(String name) {
        this.name = name;
    }

    public void start(long count, long periodSeconds, Callback callback) {
        handler.removeCallbacksAndMessages(null);
        tick(count, periodSeconds * 1000L, callback);
    }

    private void tick(long left, long periodMillis, Callback callback) {
        if (left <= 0) {
            callback.onComplete(name);
            return;
        }
        callback.onNext(left);
        handler.postDelayed(() -> tick(left - 1, periodMillis, callback), periodMillis);
    }
}
