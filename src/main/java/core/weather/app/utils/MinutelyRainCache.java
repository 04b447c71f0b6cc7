/*
 * Keeps one description per area code in key-value storage under the prefix plus the code; null is
 * saved as empty and a city never saved reads back empty.
 */
package core.weather.app.utils;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * The last minutely-rain description shown for a city.
 */
public final class MinutelyRainCache {
    private static final String KEY = "minutely_rain_desc_";

    private MinutelyRainCache() {
    }

    public static String getDescription(String areaCode) {
        return TsMmkvUtils.getInstance().getString(KEY + areaCode, "");
    }

    public static void saveDescription(String areaCode, String description) {
        TsMmkvUtils.getInstance().putString(KEY + areaCode, description == null ? "" : description);
    }
}
