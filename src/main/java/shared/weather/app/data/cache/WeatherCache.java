package shared.weather.app.data.cache;

import android.content.Context;

import com.alviria.mach.entitys.XwRealTimeWeatherBean;
import com.zalrilor.libary.utils.TsMmkvUtils;

import module.weather.app.realtime.local.RealTimeLocalLoader;
import module.weather.app.util.cache.WeatherCacheHelper;

/**
 * Reads back what WeatherCacheHelper and RealTimeCacheHelper saved for a city.
 */
public class WeatherCache {

    public static String getTempTrendJson(String areaCode) {
        return TsMmkvUtils.getInstance().getString(WeatherCacheHelper.KEY_TEMP_TREND + areaCode, "");
    }

    public static String getRainTrendJson(String areaCode) {
        return TsMmkvUtils.getInstance().getString(WeatherCacheHelper.KEY_RAIN_TREND + areaCode, "");
    }

    public static String getLivingJson(String areaCode) {
        return TsMmkvUtils.getInstance().getString(WeatherCacheHelper.KEY_LIVING + areaCode, "");
    }

    public static XwRealTimeWeatherBean getRealTimeWeather(Context context, String areaCode, String cityName) {
        return RealTimeLocalLoader.load(context, areaCode, cityName);
    }
}
