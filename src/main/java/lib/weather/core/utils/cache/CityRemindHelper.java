package lib.weather.core.utils.cache;

import com.zalrilor.libary.utils.TsMmkvUtils;

import module.weather.app.util.cache.CityRecordHelper;

/**
 * Drops the weather alerts kept for a city (CityRecordHelper) and which of them were read.
 */
public final class CityRemindHelper {
    private CityRemindHelper() {
    }

    public static void deleteRemind(String areaCode, String cityName) {
        TsMmkvUtils.getInstance().putString(CityRecordHelper.KEY_ALERT + areaCode, "");
        TsMmkvUtils.getInstance().putString(CityRecordHelper.KEY_WARN_READ + areaCode, "");
    }
}
