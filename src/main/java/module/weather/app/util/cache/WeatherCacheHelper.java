package module.weather.app.util.cache;

import android.text.TextUtils;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * Per-city JSON of the weather page (45 days, life index, rain and temperature trends), kept in
 * MMKV under the key prefix plus the area code; WeatherCache reads the same keys.
 */
public class WeatherCacheHelper {
    public static final String KEY_DAYS45 = "weather_days45_";
    public static final String KEY_LIVING = "weather_living_";
    public static final String KEY_RAIN_TREND = "weather_rain_trend_";
    public static final String KEY_TEMP_TREND = "weather_temp_trend_";

    public static void putDays45(String areaCode, String json) {
        TsMmkvUtils.getInstance().putString(KEY_DAYS45 + areaCode, json);
    }

    public static String getDays45(String areaCode) {
        return TsMmkvUtils.getInstance().getString(KEY_DAYS45 + areaCode, "");
    }

    public static void putLiving(String areaCode, String json) {
        TsMmkvUtils.getInstance().putString(KEY_LIVING + areaCode, json);
    }

    public static void putRainTrend(String areaCode, String json) {
        TsMmkvUtils.getInstance().putString(KEY_RAIN_TREND + areaCode, json);
    }

    public static void putTempTrend(String areaCode, String json) {
        TsMmkvUtils.getInstance().putString(KEY_TEMP_TREND + areaCode, json);
    }

    public static boolean hasCache(String areaCode) {
        return !TextUtils.isEmpty(getDays45(areaCode));
    }
}
