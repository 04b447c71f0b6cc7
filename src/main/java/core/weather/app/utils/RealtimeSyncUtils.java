package core.weather.app.utils;

/**
 * Hands a new realtime weather to the desktop widgets. This app has no widget, so nothing is to be
 * updated.
 */
public final class RealtimeSyncUtils {
    private RealtimeSyncUtils() {
    }

    public static void sync() {
    }
}
