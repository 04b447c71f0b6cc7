package app.common.core.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler that holds its callback (usually an activity) weakly, so pending messages don't keep it
 * alive.
 */
public class SafeHandler extends Handler {
    private final WeakReference<Callback> callback;

    public SafeHandler(Callback callback) {
        super(Looper.getMainLooper());
        this.callback = new WeakReference<>(callback);
    }

    public void postDelay(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    @Override
    public void handleMessage(Message msg) {
        Callback c = callback.get();
        if (c != null) {
            c.handleMsg(msg);
        }
    }

    public interface Callback {
        void handleMsg(Message msg);
    }
}
