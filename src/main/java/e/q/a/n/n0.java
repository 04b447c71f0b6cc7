package e.q.a.n;

import com.alviria.mach.date.XwDayIntervalUtil;

/**
 * Time compare: whether the given number of days has passed since the last time.
 */
public class n0 {

    public static boolean a(long now, long last, int intervalDays) {
        return XwDayIntervalUtil.isIntervalDaysPassed(now, last, intervalDays);
    }
}
