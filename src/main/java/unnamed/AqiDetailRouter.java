package unnamed;

import com.alviria.mach.helper.XwNavigationHelper;

/**
 * Opens pages asked for by the ad library: web pages go to the app's web page screen.
 */
public final class AqiDetailRouter {
    private AqiDetailRouter() {
    }

    public static void openWebPage(String title, String url, String content) {
        XwNavigationHelper.openWebPage(url, title);
    }

    public static void openWebPageWithShare(String title, String url, String content, boolean isShare) {
        XwNavigationHelper.openWebPage(url, title);
    }
}
