package common.weather.app.utils.stats;

import android.content.Context;

import com.zalrilor.libary.utils.log.TsLog;

/**
 * Reports how many days a 45-day answer held (statistics: written to the log only).
 */
public class Day45Tracker {
    private static final Day45Tracker INSTANCE = new Day45Tracker();

    public static Day45Tracker get(Context context) {
        return INSTANCE;
    }

    public void report(int count, String areaCode) {
        TsLog.d("Day45Tracker", areaCode + " days=" + count);
    }
}
