/*
 * Static helpers that read and write int and long values in the shared TsMmkvUtils store. It also
 * names keys for the start pages' cached image and last shown time.
 */
package com.comm.common_sdk.cache;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * Small values of the start pages kept across starts (current tip image, last shown time).
 */
public class OsCurrentCache {
    public static final String KEY_CURRENT_IMAGE = "current_image";
    public static final String KEY_LAST_TIME = "current_last_time";

    public static int getInt(String key) {
        // A key that was never stored reads as 0.
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        return TsMmkvUtils.getInstance().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        TsMmkvUtils.getInstance().putInt(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return TsMmkvUtils.getInstance().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        TsMmkvUtils.getInstance().putLong(key, value);
    }
}
