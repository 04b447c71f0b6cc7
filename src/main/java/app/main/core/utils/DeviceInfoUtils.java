package app.main.core.utils;

import android.os.Build;

/**
 * The phone's model and maker, sent with a feedback.
 */
public final class DeviceInfoUtils {
    private DeviceInfoUtils() {
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
