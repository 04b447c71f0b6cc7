package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.OsWebViewService;
import com.common.webviewservice.listener.OsWebInterface;

/**
 * Hands out web views for the H5 pages: the one the web view service builds.
 */
public class WebManager {
    private static final WebManager INSTANCE = new WebManager();

    public static WebManager getInstance() {
        return INSTANCE;
    }

    public OsWebInterface createWebInterface(Context context) {
        return ARouter.getInstance().navigation(OsWebViewService.class).getWebInterface(context);
    }
}
