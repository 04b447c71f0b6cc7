package app.common.core.constants;

/**
 * MMKV keys of the app.
 */
public final class AppKeys {
    public static final String FIRST_LAUNCH_TIME_KEY = "first_launch_time_key";

    private AppKeys() {
    }
}
