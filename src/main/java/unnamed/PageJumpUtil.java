package unnamed;

import android.content.Context;

import common.app.core.utils.PageJumpUtils;

/**
 * Opens a web page with its title on the app's web page screen (the panorama lists' pages without a panorama).
 */
public final class PageJumpUtil {
    private PageJumpUtil() {
    }

    public static void open(Context context, String title, String url, boolean showTitle, String source) {
        PageJumpUtils.openWebPage(context, title, url);
    }
}
