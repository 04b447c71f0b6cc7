package com.alviria.mach.date;

/**
 * Time compare: whether the given number of days has passed since the last time.
 */
public class XwTimeCompare {

    public static boolean isIntervalDaysPassed(long now, long last, int intervalDays) {
        return XwDayIntervalUtil.isIntervalDaysPassed(now, last, intervalDays);
    }
}
