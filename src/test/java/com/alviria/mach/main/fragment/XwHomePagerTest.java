/*
 * Launches XwMainActivity under Robolectric against HomeTestEnv's local server and checks the home
 * tab. It covers one page per followed city with the current city's title, a reload from cache
 * once the server stops, a pull-to-refresh running to completion, deleting a city no page shows,
 * and a located city merging into a followed one. Each test first asserts that ARouter hands out
 * WeatherForecastService and follows cities through the environment. It then finds
 * XwHomeMainFragment among the activity's fragments and waits on XwWeatherFragment's data and
 * items before asserting.
 */
package com.alviria.mach.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alviria.mach.HomeTestEnv;
import com.alviria.mach.main.bean.item.XwHomeItemBean;
import com.alviria.mach.main.fragment.mvp.ui.fragment.XwHomeMainFragment;
import com.alviria.mach.main.fragment.mvp.ui.fragment.XwWeatherFragment;
import com.dranoza.main.main.activity.XwMainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.AddAttentionDistrictEvent;
import com.service.videoplayer.WeatherForecastService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

import java.time.Duration;
import java.util.List;

import lib.list.adapter.bean.BaseListItem;

/** The home tab: one page per followed city under its name, each showing its city's weather from the server; a pull reloads it. */
@RunWith(RobolectricTestRunner.class)
public class XwHomePagerTest {
    /**
     * Rebuilt for each test and closed in tearDown, which also covers the test that stops its
     * server.
     */
    private HomeTestEnv env;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
    }

    @After
    public void tearDown() {
        env.close();
    }

    @Test
    public void onePagePerFollowedCityWithItsWeather() throws Exception {
        // the home tab is handed out by /weatherForcast/service
        assertNotNull(ARouter.getInstance().navigation(WeatherForecastService.class));
        env.follow("110100", "北京");
        // setup runs the activity through create, start and resume, so the home fragment and its
        // pages exist by the time homeOf runs.
        XwMainActivity activity = Robolectric.buildActivity(XwMainActivity.class).setup().get();
        XwHomeMainFragment home = homeOf(activity);
        assertEquals(1, home.adapter.getItemCount());
        assertEquals("北京", home.weatherTop.getText().toString());
        assertTrue(home.weatherTop.isShown());
        XwWeatherFragment page = home.fragments.get(0);
        // Waits until the real-time weather is set and the list holds more than one item.
        HomeTestEnv.waitFor(() -> page.getRealTimeWeather() != null && page.items.size() > 1);
        assertEquals("110100", page.getRealTimeWeather().areaCode);

        // the add-city screen stores the city and tells the home tab
        EventBus.getDefault().post(new AddAttentionDistrictEvent(env.follow("310100", "上海")));
        // Idling runs the posted work, so the second page and the new title are in place before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, home.adapter.getItemCount());
        assertEquals("上海", home.weatherTop.getText().toString());
    }

    @Test
    public void withTheServerStoppedAReloadShowsTheCachedWeather() throws Exception {
        assertNotNull(ARouter.getInstance().navigation(WeatherForecastService.class));
        env.follow("110100", "北京");
        XwMainActivity activity = Robolectric.buildActivity(XwMainActivity.class).setup().get();
        XwWeatherFragment page = homeOf(activity).fragments.get(0);
        HomeTestEnv.waitFor(() -> page.getRealTimeWeather() != null && page.items.size() > 1);
        double online = page.getRealTimeWeather().getTemperature();
        // Keeps the list reference, because a reload is detected by page.items becoming a
        // different object, not by a change in its contents.
        List<BaseListItem> onlineItems = page.items;

        // With the server stopped, the reload is expected to rebuild the list from cache with the
        // same temperature, city name and 24 hourly entries.
        env.server.stop();
        // Calls onRefresh directly with the page's own refresh layout, as the layout's listener
        // would.
        page.onRefresh(page.binding.weatherFragmentRefreshlayout);
        HomeTestEnv.waitFor(() -> page.items != onlineItems);
        XwHomeItemBean home = (XwHomeItemBean) page.items.get(0);
        assertEquals(online, home.realTime.getTemperature(), 0.0);
        assertEquals("北京", home.realTime.cityName);
        assertEquals(24, home.hour24Data.size());
    }

    @Test
    public void aPullReloadsThePageAndTheHeaderGoesBack() throws Exception {
        assertNotNull(ARouter.getInstance().navigation(WeatherForecastService.class));
        env.follow("110100", "北京");
        XwMainActivity activity = Robolectric.buildActivity(XwMainActivity.class).setup().get();
        XwWeatherFragment page = homeOf(activity).fragments.get(0);
        HomeTestEnv.waitFor(() -> page.getRealTimeWeather() != null && page.items.size() > 1);
        List<BaseListItem> shown = page.items;

        SmartRefreshLayout layout = page.binding.weatherFragmentRefreshlayout;
        assertTrue(layout.autoRefresh()); // the layout pulls itself down as a drag would
        // Runs at most 200 rounds, stopping once the list has been replaced and the layout is back
        // at None. Each round advances the looper clock by 100ms and sleeps 10ms of real time so
        // background loading can move on. That caps the wait at about 20 seconds of looper time.
        for (int i = 0; i < 200 && (page.items == shown || layout.getState() != RefreshState.None); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertNotSame(shown, page.items);
        assertEquals(RefreshState.None, layout.getState());
    }

    @Test
    public void deletingACityTheTabDoesNotShowKeepsItsPages() throws Exception {
        assertNotNull(ARouter.getInstance().navigation(WeatherForecastService.class));
        env.follow("110100", "北京");
        env.follow("310100", "上海");
        XwMainActivity activity = Robolectric.buildActivity(XwMainActivity.class).setup().get();
        XwHomeMainFragment home = homeOf(activity);
        assertEquals(2, home.adapter.getItemCount());

        // This area code was never followed, so the deletion names a city that no page shows.
        AttentionCityEntity other = new AttentionCityEntity();
        other.setAreaCode("440100");
        home.onCityDeleted(other);
        shadowOf(Looper.getMainLooper()).idle();
        // Both the page count and attentionCities stay at two.
        assertEquals(2, home.adapter.getItemCount());
        assertEquals(2, home.attentionCities.size());
    }

    @Test
    public void movingIntoAFollowedCityHandsItTheDefaultOfTheOldLocation() throws Exception {
        assertNotNull(ARouter.getInstance().navigation(WeatherForecastService.class));
        // The located city, followed first, is expected to be the default city.
        env.follow("110105", "朝阳区", true);
        env.follow("310100", "上海");
        XwMainActivity activity = Robolectric.buildActivity(XwMainActivity.class).setup().get();
        XwHomeMainFragment home = homeOf(activity);
        assertTrue(home.attentionCities.get(0).isDefaultCity());

        AttentionCityEntity located = new AttentionCityEntity();
        located.setAreaCode("310100");
        located.setCityName("上海");
        // setIsPosition(1) marks this entity as the located city.
        located.setIsPosition(1);
        home.setLocationCity(located);
        shadowOf(Looper.getMainLooper()).idle();
        // The old located entry goes, leaving a single city with the new location's area code, and
        // that city takes over the default flag.
        assertEquals(1, home.attentionCities.size());
        assertEquals("310100", home.attentionCities.get(0).getAreaCode());
        assertTrue(home.attentionCities.get(0).isDefaultCity());
    }

    private static XwHomeMainFragment homeOf(XwMainActivity activity) {
        // Searches by type rather than by index, so the order of the activity's fragments does not
        // matter.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof XwHomeMainFragment) {
                return (XwHomeMainFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }
}
