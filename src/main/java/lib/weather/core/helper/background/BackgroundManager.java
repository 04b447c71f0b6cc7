/*
 * A process-wide singleton that forwards the home pager's background calls to a WeatherAnimService
 * found through ARouter. reset() must run first. Until it does, service is null, so every
 * forwarding method does nothing and createView returns null. While enabled is false,
 * updateBackground and restart are dropped; resume, pause and bindFragment still pass through.
 * release() destroys the service and clears it, so later calls are no-ops until the next reset().
 */
package lib.weather.core.helper.background;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrilor.weatheranim.bean.AnimCallback;
import com.zalrilor.weatheranim.bean.UpdateBgEntity;
import com.zalrilor.weatheranim.service.WeatherAnimService;

/**
 * The home pager's weather background, drawn by the weather-animation service (WeatherAnimService)
 * when the app has one. While disabled, background updates are not passed on.
 */
public class BackgroundManager {
    private static final BackgroundManager INSTANCE = new BackgroundManager();

    private WeatherAnimService service;
    private boolean enabled = true;

    public static BackgroundManager getInstance() {
        return INSTANCE;
    }

    public void reset() {
        // Each reset looks the service up again and turns updates back on, so release() followed
        // by reset() starts from a fresh lookup in the enabled state.
        service = ARouter.getInstance().navigation(WeatherAnimService.class);
        enabled = true;
    }

    /** The background view for the activity, or null without an animation service. */
    public View createView(Activity activity) {
        if (service == null || activity == null) {
            return null;
        }
        service.initialization();
        return service.getWeatherView(activity);
    }

    public void bindFragment(AnimCallback callback) {
        if (service != null) {
            service.setAnimCallback(callback);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void updateBackground(UpdateBgEntity entity) {
        if (service != null && enabled) {
            service.updateBackground(entity);
        }
    }

    public void restart() {
        if (service != null && enabled) {
            service.updateAnimStatus();
        }
    }

    public void resume() {
        if (service != null) {
            service.onResume();
        }
    }

    public void pause() {
        if (service != null) {
            service.onPause();
        }
    }

    public void release() {
        if (service != null) {
            service.onDestroy();
        }
        service = null;
    }
}
