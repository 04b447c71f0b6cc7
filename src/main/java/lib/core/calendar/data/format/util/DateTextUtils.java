package lib.core.calendar.data.format.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's date as the pages show it: "12月16日" and the weekday "星期三".
 */
public final class DateTextUtils {
    private DateTextUtils() {
    }

    public static String getDateText() {
        return new SimpleDateFormat("M月d日", Locale.CHINA).format(new Date());
    }

    public static String getSubDateText() {
        return new SimpleDateFormat("EEEE", Locale.CHINA).format(new Date());
    }
}
