package com.dranoza.main.modules.flash;

import android.app.Activity;

/**
 * Start-page ads (full-screen on cold start, insert on hot start). No ad is served (the ad library is a
 * stand-in), so every request ends on the no-ad path: the page goes on to the main screen.
 */
public final class XwAdHelper {
    private static final XwAdHelper INSTANCE = new XwAdHelper();

    public static XwAdHelper getInstance() {
        return INSTANCE;
    }

    public void toLoadAd(Activity activity, String adPosition, XwAdCallback callback) {
        if (callback != null) {
            callback.onNextOption(true);
        }
    }

    /**
     * Closes a shown interaction ad; none is ever shown.
     */
    public void onInteractionAdClose() {
    }
}
