/*
 * Formats and parses times with a new SimpleDateFormat on each call, using the China locale and
 * the device's default time zone. It also turns a timestamp string into a relative label (just
 * now, minutes, hours or days ago), or into a plain date once 30 days have passed.
 */
package com.zalrilor.libary.utils.date;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TsDateUtils {
    /**
     * All three spans are in milliseconds, the unit System.currentTimeMillis uses.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Compares calendar days in the default time zone, so two times only a millisecond apart but
     * on either side of local midnight count as different days.
     */
    public static boolean isSameDay(long time1, long time2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        return format.format(new Date(time1)).equals(format.format(new Date(time2)));
    }

    /** Today as "yyyy-MM-dd". */
    public static String getCurDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** "M月d日" of a time in milliseconds. */
    public static String getMonthAndDay(long time) {
        return new SimpleDateFormat("M月d日", Locale.CHINA).format(new Date(time));
    }

    /** Milliseconds of a date text in the given pattern; 0 if it does not parse. */
    public static long getStringToDate(String date, String pattern) {
        try {
            // A null date text or a null pattern throws NullPointerException, which is caught and
            // becomes 0, the same result as unparsable text.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * How long ago a time (milliseconds or seconds) was: "刚刚", "N分钟前", "N小时前", "N天前",
     * else its date "yyyy-MM-dd".
     */
    public static String getStandardDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        long millis;
        try {
            millis = Long.parseLong(time.trim());
        } catch (NumberFormatException e) {
            // Text that is not a whole number comes back unchanged.
            return time;
        }
        // A trimmed length of 10 or less is read as seconds: a 10-digit value is multiplied by
        // 1000, while a 13-digit millisecond value is kept.
        if (time.trim().length() <= 10) {
            millis *= 1000;
        }
        // A time in the future gives a negative span, which falls into the first branch.
        long passed = System.currentTimeMillis() - millis;
        if (passed < MINUTE) {
            return "刚刚";
        } else if (passed < HOUR) {
            // Integer division rounds down, so 150000 ms gives "2分钟前".
            return passed / MINUTE + "分钟前";
        } else if (passed < DAY) {
            return passed / HOUR + "小时前";
        } else if (passed < 30 * DAY) {
            // Anything under 30 days is counted in whole days, so 29 days and 23 hours still gives
            // "29天前".
            return passed / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
