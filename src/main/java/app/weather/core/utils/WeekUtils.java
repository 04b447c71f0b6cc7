package app.weather.core.utils;

import com.zalrilor.libary.utils.TsTimeUtils;

import java.util.Date;

/**
 * Week-day names for the day columns; callers init() it once before use.
 */
public class WeekUtils {
    public static WeekUtils instance;

    public static void init() {
        instance = new WeekUtils();
    }

    public static String getWeekDay(Date date) {
        return TsTimeUtils.xq_referred(date);
    }
}
