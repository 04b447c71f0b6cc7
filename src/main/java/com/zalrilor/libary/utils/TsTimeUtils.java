/*
 * Formats, parses and compares dates for the weather pages, with Locale.CHINA and the device's
 * default time zone. The private format and parse helpers build a new SimpleDateFormat per call,
 * and parse tries several patterns in turn. Text dates come in through dealDate or timeStrToDate,
 * and weekday names come from two tables indexed by Calendar's weekday. Several public methods are
 * aliases of one another.
 */
package com.zalrilor.libary.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers of the weather pages. Days are "yyyy-MM-dd", times of day "HH:mm", both local time.
 */
public class TsTimeUtils {
    public static final SimpleDateFormat YYYYMMDD_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Weekday names, Sunday first, so Calendar.DAY_OF_WEEK minus one indexes them.
     */
    private static final String[] XQ = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Patterns are tried in order, and the first that parses wins. SimpleDateFormat accepts
     * trailing text, so longer patterns must come first. Text is expected to be non-null, since
     * only ParseException is caught.
     */
    private static Date parse(String text, String... patterns) {
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * Keeps the current time of day and lets Calendar roll over months and years, so one day after
     * a month's last day is the next month's first.
     */
    private static Date dayFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static Date getDateToday() {
        return dayFromToday(0);
    }

    public static Date getDateTomorrow() {
        return dayFromToday(1);
    }

    public static Date getDateTheDayAfterTomorrow() {
        return dayFromToday(2);
    }

    public static Date getYesterdayDateFromCurrent() {
        return dayFromToday(-1);
    }

    public static boolean isSameDate(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        // Compares calendar days as formatted text in the default time zone, so 00:05 and 23:50 of
        // one day match; a null date gives false.
        return format("yyyyMMdd", date1).equals(format("yyyyMMdd", date2));
    }

    public static boolean hasSameDay(Date date1, Date date2) {
        return isSameDate(date1, date2);
    }

    public static boolean isSameHour(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        return format("yyyyMMddHH", date1).equals(format("yyyyMMddHH", date2));
    }

    /** The day in "yyyy-MM-dd". */
    public static String parseYyyyMmDd(Date date) {
        return format("yyyy-MM-dd", date);
    }

    public static String parseYyyyMmDdHhMm(Date date) {
        // Includes seconds; a null date gives "".
        return date == null ? "" : format("yyyy-MM-dd HH:mm:ss", date);
    }

    /** The same for a date given as text (see dealDate). */
    public static String parseYyyyMmDdHhMm(String date) {
        return parseYyyyMmDdHhMm(dealDate(date));
    }

    public static boolean isToday(String day) {
        // A prefix match, so text that starts with today's day and then has a time also counts.
        return !TextUtils.isEmpty(day) && day.startsWith(todayYyyyMmDd());
    }

    public static String todayYyyyMmDd() {
        return parseYyyyMmDd(new Date());
    }

    public static String getCurrentYYYYMMDD() {
        return todayYyyyMmDd();
    }

    public static String getCurrDate() {
        return todayYyyyMmDd();
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentDate() {
        return format("yyyy-MM-dd HH:mm:ss", new Date());
    }

    /** 1 when day1 is before day2, -1 when after, 0 for the same day ("yyyy-MM-dd"). */
    public static int judgeYYYYMMDD(String day1, String day2) {
        Date date1 = parse(day1, "yyyy-MM-dd");
        Date date2 = parse(day2, "yyyy-MM-dd");
        if (date1 == null || date2 == null) {
            return 0;
        }
        // Both days are parsed at local midnight, so only the sign of the gap matters: day1 a day
        // earlier gives +86,400,000 ms and so 1. Unparsable input gives 0, the same as equal days.
        return Long.signum(date2.getTime() - date1.getTime());
    }

    /** A date given as milliseconds, "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd". */
    public static Date dealDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            // Any all-digit text is read as epoch milliseconds, even one that spells a day without
            // dashes; other text goes on to the pattern parse.
            return new Date(Long.parseLong(date));
        } catch (NumberFormatException e) {
            return timeStrToDate(date);
        }
    }

    public static Date timeStrToDate(String time) {
        // Longest pattern first, so text with hours and minutes but no seconds fails the first
        // pattern and then keeps its time under the second, instead of being cut to a day.
        return TextUtils.isEmpty(time) ? null : parse(time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd");
    }

    /** The time of day "HH:mm". */
    public static String getHH(Date date) {
        return date == null ? "" : format("HH:mm", date);
    }

    public static String getHhMmByDate(Date date) {
        return format("HH:mm", date);
    }

    /** "MM/dd HH:mm" of a date given as text (see dealDate). */
    public static String formatDateTime(String date) {
        Date parsed = dealDate(date);
        return parsed == null ? "" : format("MM/dd HH:mm", parsed);
    }

    public static String getMmDdByDate(Date date) {
        return format("MM月dd日", date);
    }

    public static String getMmDd3ByDate(Date date) {
        return date == null ? "" : format("MM/dd", date);
    }

    public static String getMMDDStringByDate(Date date) {
        return date == null ? "" : format("MM-dd", date);
    }

    public static String xq_referred(Date date) {
        return dayName(XQ, date);
    }

    public static String week_referred(Date date) {
        return dayName(WEEK, date);
    }

    private static String dayName(String[] names, Date date) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so Saturday reads index 6.
        return names[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** The device's offset from GMT in hours, e.g. 8. */
    public static int getGmtTimeZone() {
        // The offset at this instant includes daylight saving. Integer division truncates, so
        // +5:30 gives 5 and -3:30 gives -3.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000;
    }

    /** Whether now lies between sunrise and sunset ("HH:mm"). */
    public static boolean compareTime(String sunRise, String sunSet) {
        return compareTimeAndNow(sunRise, sunSet, getHH(new Date()));
    }

    public static boolean compareTimeAndNow(String sunRise, String sunSet) {
        return compareTime(sunRise, sunSet);
    }

    /** Whether time ("HH:mm") lies between sunrise and sunset. */
    public static boolean compareTimeAndNow(String sunRise, String sunSet, String time) {
        Date rise = parse(sunRise, "HH:mm");
        Date set = parse(sunSet, "HH:mm");
        Date target = parse(time, "HH:mm");
        // If any of the three times fails to parse, the result counts as daytime.
        if (rise == null || set == null || target == null) {
            return true;
        }
        // All three parse onto the same epoch day, so this compares times of day. Sunrise itself
        // is day and sunset itself is night: rise 06:00, set 18:30, now 18:30 gives false. A
        // sunset earlier than sunrise makes every time false.
        return !target.before(rise) && target.before(set);
    }
}
