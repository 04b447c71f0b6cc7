package weather.app.core.utils.cache;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * "This day in history" as last fetched (JSON text).
 */
public final class HistoryTodayCache {
    private static final String KEY = "history_today";

    private HistoryTodayCache() {
    }

    public static void save(String json) {
        TsMmkvUtils.getInstance().putString(KEY, json);
    }
}
