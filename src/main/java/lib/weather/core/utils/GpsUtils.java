/*
 * Tells whether the device can locate itself. The result is true when either the GPS or the
 * network location provider is enabled, and false when no LocationManager is available.
 */
package lib.weather.core.utils;

import android.content.Context;
import android.location.LocationManager;

public final class GpsUtils {
    private GpsUtils() {
    }

    /** True when the device's location (GPS or network) is switched on. */
    public static boolean isGpsOpen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
