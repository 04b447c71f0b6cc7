/*
 * Drives the air quality page under Robolectric, with a HomeTestEnv for each test. The current
 * city is saved and restored around each test, because each test writes it. The first test goes
 * from today's 15-day detail through the air row's click to the air page. It checks the page's AQI
 * against what env's server answers when asked directly, along with the page's card kinds. The
 * others check that a recreate leaves one air fragment, and that the stations collapse event,
 * posted while the page's request is held back, does not end the activity.
 */
package com.alviria.mach.business.airquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alviria.mach.HomeTestEnv;
import com.alviria.mach.business.airquality.bean.XwAirQuality15DaysAqiBean;
import com.alviria.mach.business.airquality.bean.XwAirQualityHealthBean;
import com.alviria.mach.business.airquality.bean.XwAirQualityPositionBean;
import com.alviria.mach.business.airquality.mvp.ui.activity.XwAirQualityActivity;
import com.alviria.mach.business.airquality.mvp.ui.fragment.XwAirQualityFragment;
import com.alviria.mach.business.weatherdetail.bean.XwDetail15AirQualityItemBean;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.ui.fragment.XwWeatherDetailsFragment;
import com.alviria.mach.business.weatherdetail.mvp.ui.activity.XwEverydayDetailActivity;
import com.alviria.mach.business.weatherdetail.mvp.ui.activity.XwWeather15DetailFragment;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;

import java.time.LocalDate;

/** Today's air row of the 15-day detail opens the air page, which shows the city's AQI, advice, stations and days from the server. */
@RunWith(RobolectricTestRunner.class)
public class XwAirQualityActivityTest {
    private HomeTestEnv env;
    private String oldAreaCode;
    private String oldCityName;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
        // OsCurrentCity is a process-wide singleton, so its area code and name are kept here to be
        // put back in tearDown.
        oldAreaCode = OsCurrentCity.getInstance().getAreaCode();
        oldCityName = OsCurrentCity.getInstance().getCityName();
    }

    @After
    public void tearDown() {
        OsCurrentCity.getInstance().setAreaCode(oldAreaCode);
        OsCurrentCity.getInstance().setCityName(oldCityName);
        env.close();
    }

    /**
     * Asks env's server for the AQI of area code 110100 with a plain OkHttpClient and reads
     * data.realAqi.airAqi. The expected value therefore comes from the server's answer, not from a
     * number written into the test. The try block closes the response.
     */
    private double serverAqi() throws Exception {
        Request request = new Request.Builder().url(env.server.baseUrl() + "/weatherdataapi/aqi/v1?areaCode=110100").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject data = new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonObject("data");
            return data.getAsJsonObject("realAqi").get("airAqi").getAsDouble();
        }
    }

    @Test
    public void todaysAirRowOpensTheAirPage() throws Exception {
        env.follow("110100", "北京");
        OsCurrentCity.getInstance().setAreaCode("110100");
        OsCurrentCity.getInstance().setCityName("北京");
        // The date extra is today's date as ISO text, for example yyyy-MM-dd, so the pager opens
        // on today's page.
        Intent open = new Intent(env.app, XwEverydayDetailActivity.class)
                .putExtra("areaCode", "110100").putExtra("date", LocalDate.now().toString());
        XwEverydayDetailActivity detail = Robolectric.buildActivity(XwEverydayDetailActivity.class, open).setup().get();
        // The first fragment of the detail activity is taken to be the 15-day host and is cast to
        // it.
        XwWeather15DetailFragment host = (XwWeather15DetailFragment) detail.getSupportFragmentManager().getFragments().get(0);
        HomeTestEnv.waitFor(() -> !host.fragments.isEmpty());
        // The fragment at the pager's current item is the one for the date passed in.
        XwWeatherDetailsFragment today = host.fragments.get(host.pager.getCurrentItem());
        HomeTestEnv.waitFor(() -> today.adapter != null);
        // Scrolling to the air item makes the list bind its holder, which does not exist until the
        // row is on screen. If there are several such items, the scroll ends at the last one.
        for (int i = 0; i < today.items.size(); i++) {
            if (today.items.get(i) instanceof XwDetail15AirQualityItemBean) {
                today.recyclerView.scrollToPosition(i);
            }
        }
        HomeTestEnv.waitFor(() -> today.adapter.airQuality24HoursHolder != null);
        today.adapter.airQuality24HoursHolder.airQualityItemView.performClick();

        // The click must have started an activity, and its intent is taken from the shadow of the
        // detail activity.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(XwAirQualityActivity.class.getName(), next.getComponent().getClassName());
        // The air page is built from that same intent, so it gets whatever extras the click put
        // in.
        XwAirQualityActivity air = Robolectric.buildActivity(XwAirQualityActivity.class, next).setup().get();
        XwAirQualityFragment page = (XwAirQualityFragment) air.getSupportFragmentManager().getFragments().get(0);
        HomeTestEnv.waitFor(() -> page.currentRealAqi != null);
        // The AQI values are compared with a tolerance of 0.001, since both are doubles.
        assertEquals(serverAqi(), page.currentRealAqi.getAirAqi(), 0.001);
        assertTrue(page.items.stream().anyMatch(b -> b instanceof XwAirQualityHealthBean));
        assertTrue(page.items.stream().anyMatch(b -> b instanceof XwAirQualityPositionBean));
        assertTrue(page.items.stream().anyMatch(b -> b instanceof XwAirQuality15DaysAqiBean));
        // every card binds, the ad slots included (no ad is served here)
        for (int i = 0; i < page.items.size(); i++) {
            // Each position is scrolled to and the looper is idled, so every card is bound in
            // turn. A card that throws while binding fails the test.
            page.mRecyclerView.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theAirPageComesBackOnceAfterARecreate() throws Exception {
        OsCurrentCity.getInstance().setAreaCode("110100");
        // The activity is built with no extras, so it depends only on the current area code set
        // just above.
        ActivityController<XwAirQualityActivity> controller = Robolectric.buildActivity(XwAirQualityActivity.class).setup();
        controller.recreate();
        // After a recreate, the restored fragment must not be joined by a second
        // XwAirQualityFragment added again.
        long pages = controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof XwAirQualityFragment).count();
        assertEquals(1, pages);
    }

    @Test
    public void collapsingTheStationsBeforeTheListLoadsIsHarmless() throws Exception {
        OsCurrentCity.getInstance().setAreaCode("110100");
        // the page's request is held back, so its list is still empty
        RxJavaPlugins.setIoSchedulerHandler(s -> new TestScheduler());
        XwAirQualityActivity air = Robolectric.buildActivity(XwAirQualityActivity.class).setup().get();
        // The collapse event is a plain string posted on the default EventBus, and idling the
        // looper delivers it.
        EventBus.getDefault().post("air_quality_position_packUp");
        shadowOf(Looper.getMainLooper()).idle();
        // The event must reach the page with its list still empty without throwing and without
        // closing the activity.
        assertFalse(air.isFinishing());
    }
}
