/*
 * Stand-in for the news feed SDK's ad monitoring (it calls the ad's monitor URLs): a plain
 * statistics stand-in that sends nothing.
 */
package sdk.news.feed.monitor;

import android.content.Context;

import java.util.List;

public class MonitorManager {
    private static final MonitorManager INSTANCE = new MonitorManager();

    public static MonitorManager getInstance() {
        return INSTANCE;
    }

    public void report(Context context, List<String> urls) {
    }
}
