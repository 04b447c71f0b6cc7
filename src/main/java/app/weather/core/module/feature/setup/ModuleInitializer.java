package app.weather.core.module.feature.setup;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.service.main.WeatherMainService;

/**
 * Sets the parts up for the main screen: the main service (/weatherMain/service) fetches what it needs.
 */
public final class ModuleInitializer {
    private ModuleInitializer() {
    }

    public static void init(Activity activity) {
        WeatherMainService service = ARouter.getInstance().navigation(WeatherMainService.class);
        if (service != null) {
            service.requestAPiData(activity);
        }
    }
}
