package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread after a delay.
 */
public final class hf {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private hf() {
    }

    public static void b(Runnable runnable, long delayMs) {
        MAIN.postDelayed(runnable, delayMs);
    }
}
