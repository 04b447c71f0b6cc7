package module.weather.app.util.cache;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * The last realtime weather per city, as XwRealTimeWeatherBean JSON in MMKV.
 */
public class RealTimeCacheHelper {
    public static final String KEY = "weather_realtime_";

    public static void put(String areaCode, String json) {
        TsMmkvUtils.getInstance().putString(KEY + areaCode, json);
    }

    public static String getRealTimeCache(String areaCode) {
        return TsMmkvUtils.getInstance().getString(KEY + areaCode, "");
    }
}
