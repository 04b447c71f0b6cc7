/*
 * Reads and writes the statistics' saved values in TsMmkvUtils under the five fixed keys below,
 * with each method touching one key. The start count, activation type and attribution data have
 * getters with fallbacks, while the activation source and time are only written here.
 */
package com.component.statistic.utils;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * What the statistics keep between starts: activation (source, attribution type and time), the
 * start count and an attribution request still to be sent.
 */
public class RyStatisticCacheUtil {
    /**
     * These key names are what locate the stored values, so renaming one leaves values saved under
     * the old name unreadable.
     */
    private static final String KEY_ACTIVATION = "statistic_activation";
    private static final String KEY_ACTIVATION_TYPE = "statistic_activation_type";
    private static final String KEY_ACTIVATION_TIME = "statistic_activation_time";
    private static final String KEY_START_TIMES = "statistic_start_times";
    private static final String KEY_ATTRIBUTION_DATA = "statistic_attribution_data";

    public static void saveActivation(String activation) {
        TsMmkvUtils.getInstance().putString(KEY_ACTIVATION, activation);
    }

    public static void saveActivationType(String activationType) {
        TsMmkvUtils.getInstance().putString(KEY_ACTIVATION_TYPE, activationType);
    }

    public static String getActivationType() {
        // Returns an empty string when no type was saved; getAttributionData does the same.
        return TsMmkvUtils.getInstance().getString(KEY_ACTIVATION_TYPE, "");
    }

    public static void saveActivationTime() {
        // Overwrites the value with the current wall-clock time in milliseconds on each call, so
        // the stored time is that of the last call.
        TsMmkvUtils.getInstance().putLong(KEY_ACTIVATION_TIME, System.currentTimeMillis());
    }

    public static void saveStarTimes(int times) {
        TsMmkvUtils.getInstance().putInt(KEY_START_TIMES, times);
    }

    public static int getStartTimes() {
        return TsMmkvUtils.getInstance().getInt(KEY_START_TIMES, 0);
    }

    public static void plusStartTimes() {
        // Reads and then writes. With nothing saved, getStartTimes gives 0, so the first call
        // stores 1.
        saveStarTimes(getStartTimes() + 1);
    }

    public static void saveAttributionData(String data) {
        TsMmkvUtils.getInstance().putString(KEY_ATTRIBUTION_DATA, data);
    }

    public static String getAttributionData() {
        return TsMmkvUtils.getInstance().getString(KEY_ATTRIBUTION_DATA, "");
    }
}
