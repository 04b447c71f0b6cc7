package app.weather.core.util;

import android.app.Activity;
import android.content.Context;

import com.zalrilor.libary.utils.TsToastUtils;

/**
 * Back on the main screen: the first press only tells the user, a second one within two seconds closes the app.
 */
public final class AppExitHelper {
    private static final long EXIT_INTERVAL = 2000;
    private static long lastPress;

    private AppExitHelper() {
    }

    public static void exit(Context context) {
        long now = System.currentTimeMillis();
        if (now - lastPress > EXIT_INTERVAL) {
            lastPress = now;
            TsToastUtils.setToastStrShort("再按一次退出程序");
            return;
        }
        lastPress = 0;
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        }
    }
}
