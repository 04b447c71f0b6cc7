package core.weather.app.utils;

import java.util.Calendar;

/**
 * Time helpers of the voice cards.
 */
public class TimeUtils {
    /** The hour of the day (0-23) of a time in milliseconds. */
    public static int getHour(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }
}
