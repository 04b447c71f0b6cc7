/*
 * Numbers from text or doubles become whole numbers rounded to the nearest integer. Doubles can
 * also be cut to two decimals; text that cannot be parsed gives 0.
 */
package app.weather.core.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字解析与取舍：服务端下发的数值字段是字符串，解析不了时按 0 处理。
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** 保留两位小数（四舍五入），坐标比较时百米以内的差别视为相同。 */
    public static double round(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        // BigDecimal(double) takes the exact stored binary value, so 1.005, stored just below
        // itself, gives 1.0 and not 1.01.
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public static int parseInt(double value) {
        // A long outside the int range is narrowed by the cast and keeps only its low 32 bits.
        return (int) toLong(value);
    }

    public static long toLong(double value) {
        return Math.round(value);
    }

    public static int parseInt(String value) {
        return (int) toLong(value);
    }

    /**
     * Whole-number text is parsed first, then decimal or exponent text is rounded: " 3.6 " gives
     * 4, "1e3" gives 1000, and "" or "abc" gives 0. "NaN" parses as a double and Math.round turns
     * it into 0.
     */
    public static long toLong(String value) {
        if (value == null) {
            return 0;
        }
        String text = value.trim();
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            try {
                return Math.round(Double.parseDouble(text));
            } catch (NumberFormatException ignored) {
                return 0;
            }
        }
    }
}
