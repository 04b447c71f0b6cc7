package unnamed;

import com.component.statistic.utils.RyStatisticCacheUtil;

/**
 * How many times the app has been started, as the statistics cache counts it.
 */
public final class StartNumProvider {
    private StartNumProvider() {
    }

    public static int get() {
        return RyStatisticCacheUtil.getStartTimes();
    }
}
