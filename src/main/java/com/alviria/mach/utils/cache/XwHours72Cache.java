/*
 * Stores a city's hourly weather JSON in MMKV with its save time. needRefresh turns true once that
 * time is more than 30 minutes old.
 */
package com.alviria.mach.utils.cache;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * 逐小时天气缓存（按城市保存 JSON 及保存时间，超过 30 分钟需重新请求）
 */
public class XwHours72Cache {
    private static final String KEY = "xw_hours72_";
    private static final String KEY_TIME = "xw_hours72_time_";
    /**
     * 30 × 60 × 1000 = 1,800,000 ms, half the interval of the daily air-quality and advice caches.
     */
    private static final long REFRESH_INTERVAL = 30 * 60 * 1000L;

    public static void saveHours72(String areaCode, String json) {
        TsMmkvUtils.getInstance().putString(KEY + areaCode, json);
        TsMmkvUtils.getInstance().putLong(KEY_TIME + areaCode, System.currentTimeMillis());
    }

    public static String getHours72(String areaCode) {
        return TsMmkvUtils.getInstance().getString(KEY + areaCode, "");
    }

    public static boolean needRefresh(String areaCode) {
        long saved = TsMmkvUtils.getInstance().getLong(KEY_TIME + areaCode, 0L);
        return System.currentTimeMillis() - saved > REFRESH_INTERVAL;
    }
}
