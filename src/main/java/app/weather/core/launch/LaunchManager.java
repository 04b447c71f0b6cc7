package app.weather.core.launch;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Knows the main screen once it is up, so launches from outside (notifications, hot start) can reach it.
 */
public final class LaunchManager {
    private static final LaunchManager INSTANCE = new LaunchManager();
    private WeakReference<Activity> main = new WeakReference<>(null);

    public static LaunchManager getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
        main = new WeakReference<>(activity);
    }
}
