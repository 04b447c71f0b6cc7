/*
 * Thin static accessors for single values in TsMmkvUtils' shared instance. Each call goes straight
 * through with the key it is given, adding only the fallback for a missing value.
 */
package com.component.statistic.mmkv;

import com.zalrilor.libary.utils.TsMmkvUtils;

/** The statistics' values in the app's settings store (TsMmkvUtils); absent values read as false, 0 or the default. */
public class RyMmkvU {

    public static boolean getBoolean(String key) {
        // A key never written reads as false; getInt likewise falls back to 0.
        return TsMmkvUtils.getInstance().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        TsMmkvUtils.getInstance().putBoolean(key, value);
    }

    public static int getInt(String key) {
        return TsMmkvUtils.getInstance().getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        TsMmkvUtils.getInstance().putInt(key, value);
    }

    public static String getString(String key, String defaultValue) {
        return TsMmkvUtils.getInstance().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        TsMmkvUtils.getInstance().putString(key, value);
    }
}
