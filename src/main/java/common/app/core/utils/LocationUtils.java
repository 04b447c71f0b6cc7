/*
 * Answers whether the GPS location provider is switched on and treats a missing LocationManager as
 * off; it checks neither location permissions nor the network provider.
 */
package common.app.core.utils;

import android.content.Context;
import android.location.LocationManager;

public final class LocationUtils {
    private LocationUtils() {
    }

    /** Whether the phone's GPS is switched on. */
    public static boolean isGpsOpen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
