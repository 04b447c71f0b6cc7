package weather.module.base.utils;

import com.comm.common_res.resUtils.WeatherIconUtils;

/** AQI grade word and badge background of a daily AQI value. */
public final class AqiUtils {
    private AqiUtils() {
    }

    public static String getAqiText(double aqi) {
        return WeatherIconUtils.INSTANCE.getWeatherAqi(aqi);
    }

    public static int getAqiBackground(double aqi) {
        return WeatherIconUtils.getDrawableAqi(aqi);
    }
}
