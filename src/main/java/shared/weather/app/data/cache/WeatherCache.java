package shared.weather.app.data.cache;

import android.content.Context;

import com.alviria.mach.entitys.XwRealTimeWeatherBean;
import com.zalrilor.libary.utils.TsMmkvUtils;

import module.weather.app.realtime.local.RealTimeLocalLoader;
import module.weather.app.util.cache.RealTimeCacheHelper;
import module.weather.app.util.cache.WeatherCacheHelper;

/**
 * Reads back what WeatherCacheHelper and RealTimeCacheHelper saved for a city.
 */
public class WeatherCache {
    public static final String KEY_CITY_NAME = "notification_city_name";
    public static final String KEY_CITY_JSON = "notification_city_json";

    public static String getTempTrendJson(String areaCode) {
        return TsMmkvUtils.getInstance().getString(WeatherCacheHelper.KEY_TEMP_TREND + areaCode, "");
    }

    public static String getRainTrendJson(String areaCode) {
        return TsMmkvUtils.getInstance().getString(WeatherCacheHelper.KEY_RAIN_TREND + areaCode, "");
    }

    public static String getLivingJson(String areaCode) {
        return TsMmkvUtils.getInstance().getString(WeatherCacheHelper.KEY_LIVING + areaCode, "");
    }

    public static void saveRealTimeCache(String areaCode, String json) {
        RealTimeCacheHelper.put(areaCode, json);
    }

    public static void removeRealTimeCache(String areaCode) {
        RealTimeCacheHelper.put(areaCode, "");
    }

    /** The located city's name and entity (JSON), for the notification. */
    public static void saveCityName(String cityName) {
        TsMmkvUtils.getInstance().putString(KEY_CITY_NAME, cityName);
    }

    public static void saveCityJson(String json) {
        TsMmkvUtils.getInstance().putString(KEY_CITY_JSON, json);
    }

    public static XwRealTimeWeatherBean getRealTimeWeather(Context context, String areaCode, String cityName) {
        return RealTimeLocalLoader.load(context, areaCode, cityName);
    }

    private static final String KEY_D45_TIME = "weather_days45_time_";
    private static final long D45_REFRESH_INTERVAL = 60 * 60 * 1000L;

    /** The 15-day detail page's 45-day JSON, kept under the weather page's key, with the time it was saved. */
    public static void saveD45WeatherJson(String areaCode, String json) {
        WeatherCacheHelper.putDays45(areaCode, json);
        TsMmkvUtils.getInstance().putLong(KEY_D45_TIME + areaCode, System.currentTimeMillis());
    }

    /** True when the detail page has not saved the city's 45 days within the last hour. */
    public static boolean needRefresh(String areaCode) {
        long saved = TsMmkvUtils.getInstance().getLong(KEY_D45_TIME + areaCode, 0L);
        return System.currentTimeMillis() - saved > D45_REFRESH_INTERVAL;
    }
}
