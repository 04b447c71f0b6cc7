package modules.weather.app.utils.cache;

import android.text.TextUtils;

/**
 * The key a city's weather is stored and asked under: its area code, trimmed.
 */
public final class CityIdHelper {
    private CityIdHelper() {
    }

    public static String getCityId(String cityKey) {
        return TextUtils.isEmpty(cityKey) ? "" : cityKey.trim();
    }
}
