/*
 * A singleton that asks the WeatherServerDelegate found through ARouter for the realtime weather
 * and hands the callback on. When no such service is found, it calls callback.onFailed() at once
 * instead.
 */
package lib.weather.service.realtime;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.service.weather.listener.MasterCallback;
import com.service.weather.service.WeatherServerDelegate;

/**
 * Realtime weather of the located (or else the current) city, from the weather part's service.
 */
public final class RealtimeWeatherManager {
    private static final RealtimeWeatherManager INSTANCE = new RealtimeWeatherManager();

    public static RealtimeWeatherManager getInstance() {
        return INSTANCE;
    }

    public void requestRealtime(Activity activity, MasterCallback callback) {
        WeatherServerDelegate service = ARouter.getInstance().navigation(WeatherServerDelegate.class);
        if (service != null) {
            service.requestRealtimeData(activity, callback);
        } else {
            // The callback is not null-checked here, so callers must always pass one.
            callback.onFailed();
        }
    }
}
