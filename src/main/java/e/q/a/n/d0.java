package e.q.a.n;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Navigation helper: opens the app's pages from items of the weather screens.
 */
public class d0 {

    /** Opens the web page at url under the given title. */
    public static void a(String url, String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ARouter.getInstance().build("/webPage/webpagenew/webpageactivity")
                .withString("url", url)
                .withString("title", title)
                .navigation();
    }
}
