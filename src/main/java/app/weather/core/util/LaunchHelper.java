package app.weather.core.util;

import app.common.core.startup.StartupState;

/**
 * Start bookkeeping of the main screen: once it is created, later returns to it are hot starts.
 */
public final class LaunchHelper {
    private LaunchHelper() {
    }

    public static void onMainCreate() {
        StartupState.getInstance().coldStart = false;
    }
}
