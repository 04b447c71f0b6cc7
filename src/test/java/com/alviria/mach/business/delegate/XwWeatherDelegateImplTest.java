/*
 * Exercises the weather service that ARouter returns for WeatherServerDelegate, with a bare
 * activity as the caller. Tests set OsCurrentCity's area code, and in one case its name, before
 * calling the service. setUp saves the previous city and LBS area code and blanks the LBS code,
 * and tearDown writes all three back. request() collects the callback's outcome in a two-slot
 * array that tests either poll or read straight away.
 */
package com.alviria.mach.business.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alviria.mach.HomeTestEnv;
import com.alviria.mach.business.weatherdetail.mvp.ui.activity.XwEverydayDetailActivity;
import com.alviria.mach.business.weatherdetail.mvp.ui.activity.XwWeather15DetailFragment;
import com.alviria.mach.webview.fragment.XwFishingFragment;
import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_sdk.cache.OsLbsCache;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.service.weather.data.RealTimeWeatherModel;
import com.service.weather.data.RealtimeModel;
import com.service.weather.listener.MasterCallback;
import com.service.weather.service.WeatherServerDelegate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.weather.core.tabs.TabFragmentProvider;

/** The weather part's service (/weatherServer/weather): the current city's weather for the other parts. */
@RunWith(RobolectricTestRunner.class)
public class XwWeatherDelegateImplTest {
    private HomeTestEnv env;
    private String oldAreaCode;
    private String oldCityName;
    private String oldLbsAreaCode;
    private Activity activity;
    private WeatherServerDelegate weather;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
        oldAreaCode = OsCurrentCity.getInstance().getAreaCode();
        oldCityName = OsCurrentCity.getInstance().getCityName();
        oldLbsAreaCode = OsLbsCache.getAreaCode();
        // The LBS area code is blanked for the test; the saved value goes back in tearDown.
        OsLbsCache.saveAreaCode("");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // navigation(Class) looks the service up by its interface type, after HomeTestEnv has been
        // constructed.
        weather = ARouter.getInstance().navigation(WeatherServerDelegate.class);
    }

    @After
    public void tearDown() {
        OsCurrentCity.getInstance().setAreaCode(oldAreaCode);
        OsCurrentCity.getInstance().setCityName(oldCityName);
        OsLbsCache.saveAreaCode(oldLbsAreaCode);
        env.close();
    }

    private RealtimeModel[] request() {
        // Slot 0 receives the data on success, and slot 1 receives a placeholder model on failure.
        // The array lets the anonymous callback hand results back, since captured locals must be
        // effectively final.
        RealtimeModel[] got = new RealtimeModel[2];
        weather.requestRealtimeData(activity, new MasterCallback() {
            @Override
            public void onSuccess(RealtimeModel data) {
                got[0] = data;
            }

            @Override
            public void onFailed() {
                got[1] = new RealtimeModel(null);
            }
        });
        // Returns at once, while a callback may fill a slot later. Callers therefore wait on slot
        // 0, or read slot 1 when failure happens synchronously.
        return got;
    }

    @Test
    public void servesTheCurrentCitysRealtimeWeather() throws Exception {
        OsCurrentCity.getInstance().setAreaCode("110100");
        OsCurrentCity.getInstance().setCityName("北京");
        RealtimeModel[] got = request();
        HomeTestEnv.waitFor(() -> got[0] != null);
        assertEquals("北京", got[0].getCityName());

        // The service's temperature string is parsed and rounded to match the callback's value.
        // For example, "21.6" becomes "22".
        assertEquals(got[0].getTemper(), String.valueOf(Math.round(Double.parseDouble(weather.getCurrentTemperature()))));
        RealTimeWeatherModel model = WeatherDataHelper.get().getCurrentWeatherInfo();
        assertEquals(got[0].getSkycon(), model.getSkycon());
        assertEquals(got[0].getTemper(), String.valueOf(Math.round(model.getTemperature())));
        assertEquals("110100", WeatherDataHelper.get().getCurrentSelectCityInfo().getAreaCode());
        // The provider must return the XwFishingFragment class itself, not an instance of it.
        assertEquals(XwFishingFragment.class, TabFragmentProvider.getInstance().getFishingTabFragment(activity));
    }

    @Test
    public void opensTheDayPageAndWebPages() {
        // Only the area code and the date are checked as they arrive in the day page's intent.
        weather.turnToDayInfoPage(activity, "3", "310100", "上海", "2026-12-18", "45day_page");
        // The day page is started from the application, so its intent is read from the app's
        // shadow. The web page below is read from the activity's shadow.
        Intent day = shadowOf(env.app).getNextStartedActivity();
        assertEquals(XwEverydayDetailActivity.class.getName(), day.getComponent().getClassName());
        assertEquals("310100", day.getStringExtra(XwWeather15DetailFragment.KEY_AREA_CODE));
        assertEquals("2026-12-18", day.getStringExtra(XwWeather15DetailFragment.KEY_DATE));

        weather.gotoWebpageActivity(activity, "http://m.nmc.cn/publish/crop/index.htm");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(OsWebPageWithoutTitleActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://m.nmc.cn/publish/crop/index.htm", web.getStringExtra("url"));
    }

    @Test
    public void withoutACityTheRequestFailsAtOnce() {
        OsCurrentCity.getInstance().setAreaCode("");
        RealtimeModel[] got = request();
        // With an empty area code, onFailed has already run before request() returns, so no wait
        // is needed.
        assertTrue(got[1] != null && got[0] == null);
    }
}
