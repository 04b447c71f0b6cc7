package app.weather.core.tabs;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.service.video.VideoService;
import com.service.videoplayer.WeatherForecastService;
import com.service.weather.service.WeatherServerDelegate;
import com.service.weatherlist.WeatherListService;

/**
 * Page classes of the main screen's tabs, from the parts' ARouter services; null when a part is not there
 * (its tab is then left out).
 */
public final class TabFragmentProvider {
    private static final TabFragmentProvider INSTANCE = new TabFragmentProvider();

    public static TabFragmentProvider getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public Class<Fragment> getVoiceTabFragment(Context context) {
        WeatherForecastService service = ARouter.getInstance().navigation(WeatherForecastService.class);
        return service == null ? null : (Class<Fragment>) service.provideWeatherVideoFragment(context);
    }

    public Class<Fragment> getFishingTabFragment(Context context) {
        WeatherServerDelegate service = ARouter.getInstance().navigation(WeatherServerDelegate.class);
        return service == null ? null : service.provideFishingFragment(context);
    }

    public Class<Fragment> getVideoTabFragment(Context context) {
        VideoService service = ARouter.getInstance().navigation(VideoService.class);
        return service == null ? null : service.getVideoListFragment(context);
    }

    @SuppressWarnings("unchecked")
    public Class<Fragment> getWeatherListTabFragment(Context context) {
        WeatherListService service = ARouter.getInstance().navigation(WeatherListService.class);
        return service == null ? null : (Class<Fragment>) service.getFragmentClass(context);
    }

    public Class<Fragment> getPeripheryTabFragment(Context context) {
        WeatherServerDelegate service = ARouter.getInstance().navigation(WeatherServerDelegate.class);
        return service == null ? null : service.providePeripheryFragment(context);
    }

    /**
     * Back on the every-day tab: its page goes back by itself (toKeyCodeBack), nothing else to undo here.
     */
    public void onEveryTabBack() {
    }
}
