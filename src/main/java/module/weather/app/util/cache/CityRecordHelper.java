/*
 * Per area code in MMKV, stores the alert list JSON under "city_alert_" plus the code and a read
 * flag under "city_warn_read_" plus the code. Reads default to an empty string and to false.
 */
package module.weather.app.util.cache;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * The alerts last received for a city (JSON list of WarnWeatherPushEntity) and which of them were read.
 */
public class CityRecordHelper {
    public static final String KEY_ALERT = "city_alert_";
    public static final String KEY_WARN_READ = "city_warn_read_";

    public static void saveAlert(String areaCode, String json) {
        TsMmkvUtils.getInstance().putString(KEY_ALERT + areaCode, json);
    }

    public static String getAlertInfoJson(String areaCode) {
        // An empty string means no alert list was saved for this area.
        return TsMmkvUtils.getInstance().getString(KEY_ALERT + areaCode, "");
    }

    public static void setWarnRead(String areaCode, boolean read) {
        TsMmkvUtils.getInstance().putBoolean(KEY_WARN_READ + areaCode, read);
    }

    public static boolean isWarnRead(String areaCode) {
        return TsMmkvUtils.getInstance().getBoolean(KEY_WARN_READ + areaCode, false);
    }
}
