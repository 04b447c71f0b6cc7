package app.weather.main.reddot;

import com.comm.common_res.config.AppConfig;

/**
 * The settings tab carries a red dot while a newer version of the app is available.
 */
public final class RedDotManager {
    private static final RedDotManager INSTANCE = new RedDotManager();

    public static RedDotManager getInstance() {
        return INSTANCE;
    }

    public boolean shouldShowRedDot() {
        return AppConfig.getInstance().isHasNewVersion();
    }
}
