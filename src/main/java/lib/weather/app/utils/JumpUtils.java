package lib.weather.app.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens the app's own screens by route. */
public final class JumpUtils {
    private JumpUtils() {
    }

    /** Opens the air-quality screen; the arguments go along as extras. */
    public static void goToAirQuality(Context context, String type, String source) {
        ARouter.getInstance().build("/app/AirQualityActivity").withString("type", type)
                .withString("source", source).navigation(context);
    }
}
