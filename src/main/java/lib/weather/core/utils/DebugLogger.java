package lib.weather.core.utils;

import android.util.Log;

/**
 * Start and end marks of the home page's steps, in the debug log.
 */
public final class DebugLogger {
    private static final String TAG = "DebugLogger";

    private DebugLogger() {
    }

    public static void log(String msg) {
        Log.d(TAG, "start " + msg);
    }

    public static void logEnd(String msg) {
        Log.d(TAG, "end " + msg);
    }
}
