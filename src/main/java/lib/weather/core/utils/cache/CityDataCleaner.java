package lib.weather.core.utils.cache;

import com.comm.common_sdk.instance.OsCurrentCity;

/**
 * Forgets a removed city as the current city of the app.
 */
public final class CityDataCleaner {
    private CityDataCleaner() {
    }

    public static void clearCity(String areaCode, String cityName) {
        if (areaCode != null && areaCode.equals(OsCurrentCity.getInstance().getAreaCode())) {
            OsCurrentCity.getInstance().setAreaCode("");
        }
    }
}
