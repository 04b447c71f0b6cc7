/*
 * Stores a city's daily air-quality JSON in MMKV with its save time. needRefresh says whether that
 * time is more than an hour old.
 */
package com.alviria.mach.utils.cache;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * 逐日空气质量缓存（按城市保存 JSON 及保存时间，超过 60 分钟需重新请求）
 */
public class XwDayAqiCache {
    private static final String KEY = "xw_day_aqi_";
    private static final String KEY_TIME = "xw_day_aqi_time_";
    private static final long REFRESH_INTERVAL = 60 * 60 * 1000L;

    public static void saveDayAqiList(String areaCode, String json) {
        TsMmkvUtils.getInstance().putString(KEY + areaCode, json);
        TsMmkvUtils.getInstance().putLong(KEY_TIME + areaCode, System.currentTimeMillis());
    }

    public static String getDayAqiList(String areaCode) {
        return TsMmkvUtils.getInstance().getString(KEY + areaCode, "");
    }

    public static boolean needRefresh(String areaCode) {
        long saved = TsMmkvUtils.getInstance().getLong(KEY_TIME + areaCode, 0L);
        // With no time saved, the default 0 makes this true. At exactly 3,600,000 ms it is still
        // false.
        return System.currentTimeMillis() - saved > REFRESH_INTERVAL;
    }
}
