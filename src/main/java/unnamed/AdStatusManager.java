package unnamed;

import androidx.activity.ComponentActivity;

/**
 * Ad state asked by the pages; no ad SDK here, so no banner or bubble shows and showAd shows none.
 */
public class AdStatusManager {
    private static final AdStatusManager INSTANCE = new AdStatusManager();

    public static AdStatusManager getInstance() {
        return INSTANCE;
    }

    public boolean isBannerShowing() {
        return false;
    }

    public boolean isBubbleShowing(String bubbleId) {
        return false;
    }

    public void showAd(ComponentActivity activity, String adPosition) {
    }
}
