package unnamed;

import e.q.a.n.d0;

/**
 * Opens pages asked for by the ad library: web pages go to the app's web page screen.
 */
public final class AqiDetailRouter {
    private AqiDetailRouter() {
    }

    public static void openWebPage(String title, String url, String content) {
        d0.a(url, title);
    }

    public static void openWebPageWithShare(String title, String url, String content, boolean isShare) {
        d0.a(url, title);
    }
}
