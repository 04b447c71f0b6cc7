package base.weather.core.utils;

import android.content.Context;

import common.app.core.utils.PageJumpUtils;

/** Opens an H5 page of a card (AQI explanation, pollutant pages) in the web page screen. */
public final class H5JumpUtils {
    private H5JumpUtils() {
    }

    public static void jumpH5(Context context, String url, String title, String moduleType, String sourcePageId) {
        PageJumpUtils.openWebPage(context, title, url);
    }
}
