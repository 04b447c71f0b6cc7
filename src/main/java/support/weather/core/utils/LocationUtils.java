package support.weather.core.utils;

import android.text.TextUtils;

import com.comm.common_sdk.cache.OsLbsCache;

/**
 * The located place as the app shows it.
 */
public final class LocationUtils {
    private LocationUtils() {
    }

    /** The located district, or the located city when no district is known. */
    public static String getShowLocation() {
        String district = OsLbsCache.getDistrictName();
        return TextUtils.isEmpty(district) ? OsLbsCache.getCity() : district;
    }
}
