package lib.weather.core.utils.cache;

import com.zalrilor.libary.utils.TsMmkvUtils;

import module.weather.app.util.cache.RealTimeCacheHelper;
import module.weather.app.util.cache.WeatherCacheHelper;

/**
 * Drops what was cached for a city that is no longer followed (an empty value reads as no cache).
 */
public final class CityCacheHelper {
    private CityCacheHelper() {
    }

    public static void deleteWeatherCache(String areaCode, String cityName) {
        TsMmkvUtils kv = TsMmkvUtils.getInstance();
        kv.putString(RealTimeCacheHelper.KEY + areaCode, "");
        kv.putString(WeatherCacheHelper.KEY_DAYS45 + areaCode, "");
        kv.putString(WeatherCacheHelper.KEY_LIVING + areaCode, "");
        kv.putString(WeatherCacheHelper.KEY_RAIN_TREND + areaCode, "");
        kv.putString(WeatherCacheHelper.KEY_TEMP_TREND + areaCode, "");
    }

    /** The city page's news feed, kept under "news_home_main_" + area code. */
    public static void deleteNewsCache(String areaCode, String cityName) {
        TsMmkvUtils.getInstance().putString("news_home_main_" + areaCode, "");
    }
}
