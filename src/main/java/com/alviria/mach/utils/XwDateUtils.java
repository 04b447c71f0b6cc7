/*
 * Turns a date text into epoch milliseconds, trying a digit check first and a day parse second.
 */
package com.alviria.mach.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期文本与毫秒的换算
 */
public class XwDateUtils {

    /**
     * 毫秒数文本原样取值，"yyyy-MM-dd"（可带时间）取当天零点；无法识别时为当前时间。
     */
    public static long parseToMillis(String date) {
        if (date == null || date.isEmpty()) {
            return System.currentTimeMillis();
        }
        // Nine or more digits count as milliseconds, so "123456789" gives 123456789, while an
        // eight-digit text goes to the date parser.
        if (date.matches("\\d{9,}")) {
            return Long.parseLong(date);
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date.substring(0, Math.min(10, date.length()))).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }
}
