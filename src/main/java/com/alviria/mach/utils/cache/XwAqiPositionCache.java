/*
 * Keeps per-city text in MMKV through TsMmkvUtils: the station-list JSON with the time it was
 * saved, and the city's latitude and longitude under keys of their own. needRefresh compares only
 * the list's save time with now.
 */
package com.alviria.mach.utils.cache;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * 空气质量监测站点缓存，另存城市中心经纬度（按城市保存 JSON 及保存时间，超过 60 分钟需重新请求）
 */
public class XwAqiPositionCache {
    private static final String KEY = "xw_aqi_position_";
    private static final String KEY_TIME = "xw_aqi_position_time_";
    /**
     * 60 × 60 × 1000 = 3,600,000 ms.
     */
    private static final long REFRESH_INTERVAL = 60 * 60 * 1000L;

    public static void savePositionList(String areaCode, String json) {
        TsMmkvUtils.getInstance().putString(KEY + areaCode, json);
        TsMmkvUtils.getInstance().putLong(KEY_TIME + areaCode, System.currentTimeMillis());
    }

    public static String getPositionList(String areaCode) {
        return TsMmkvUtils.getInstance().getString(KEY + areaCode, "");
    }

    public static boolean needRefresh(String areaCode) {
        long saved = TsMmkvUtils.getInstance().getLong(KEY_TIME + areaCode, 0L);
        // A list that was never saved reads a time of 0, so the difference is far above the
        // interval and a refresh is due. Saving latitude or longitude does not touch this time.
        return System.currentTimeMillis() - saved > REFRESH_INTERVAL;
    }

    public static void saveLatitude(String areaCode, String latitude) {
        TsMmkvUtils.getInstance().putString(KEY + "lat_" + areaCode, latitude);
    }

    public static String getLatitude(String areaCode) {
        return TsMmkvUtils.getInstance().getString(KEY + "lat_" + areaCode, "");
    }

    public static void saveLongitude(String areaCode, String longitude) {
        TsMmkvUtils.getInstance().putString(KEY + "lon_" + areaCode, longitude);
    }

    public static String getLongitude(String areaCode) {
        return TsMmkvUtils.getInstance().getString(KEY + "lon_" + areaCode, "");
    }
}
