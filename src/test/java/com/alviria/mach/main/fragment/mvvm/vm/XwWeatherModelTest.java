/*
 * Drives XwWeatherModel directly against HomeTestEnv's server. load follows a city, requests its
 * data on a bare FragmentActivity and waits until both live-data values are set. The tests compare
 * the real-time bean with the raw JSON from the same server, and check the built item list by
 * position. They also bind that list through XwMultiTypeAdapter into a laid-out RecyclerView to
 * check each card, and check the trend JSON written to WeatherCache.
 */
package com.alviria.mach.main.fragment.mvvm.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.mach.main.adapter.XwMultiTypeAdapter;
import com.alviria.mach.main.bean.item.XwHomeDay45ItemBean;
import com.alviria.mach.main.holder.XwHomeItemHolder;
import com.alviria.mach.main.holder.item.XwHomeDay45ItemHolder;
import com.alviria.mach.main.holder.item.XwHomeEveryDayItemHolder;
import com.alviria.mach.main.holder.item.XwHomeHours24ItemHolder;
import com.comm.common_res.holder.CommItemAdHolder;
import com.sun.moon.weather.R;

import com.alviria.mach.HomeTestEnv;
import com.alviria.mach.entitys.XwRealTimeWeatherBean;
import com.alviria.mach.main.bean.item.XwDays45ItemBean;
import com.alviria.mach.main.bean.item.XwHomeItemBean;
import com.alviria.mach.main.bean.item.XwHours72ItemBean;
import com.alviria.mach.main.fragment.mvvm.bean.XwResponseData;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.nio.charset.StandardCharsets;

import core.weather.app.main.listener.WeatherItemListener;
import shared.weather.app.data.cache.WeatherCache;


/** The weather page's data: XwWeatherModel asks the stand-in server for a city and builds the page's items. */
@RunWith(RobolectricTestRunner.class)
public class XwWeatherModelTest {
    private HomeTestEnv env;
    /**
     * A plain FragmentActivity, passed to requestData and used to host the adapter test's fragment
     * and list.
     */
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        env.close();
    }

    @Test
    public void pageShowsTheServersWeatherOfTheCity() throws Exception {
        XwWeatherModel model = load(env.follow("110100", "北京"));
        XwRealTimeWeatherBean realTime = model.getRealtimeData().getValue();
        JsonObject served = served("110100");
        assertEquals("北京", realTime.cityName);
        assertEquals(served.get("skycon").getAsString(), realTime.skycon);
        // Allows up to 0.6 between the served and held temperatures; for example, a served 21.4
        // against a held 21.0 still passes.
        assertEquals(served.get("temperature").getAsDouble(), realTime.getTemperature(), 0.6);

        XwResponseData data = model.getResponseData().getValue();
        assertTrue(data.isSuccess());
        // Data fresh from the server must not be flagged as cache data.
        assertFalse(data.isCacheData());
        // Positions are fixed: 0 is the home bean, 1 the 72-hour item and 3 the 45-day item, and
        // the next test treats 5 as the rain-trend item.
        XwHomeItemBean home = (XwHomeItemBean) data.getList().get(0);
        assertEquals("110100", home.areaCode);
        assertEquals(24, home.hour24Data.size());
        assertEquals(3, home.day2List.size());
        XwDays45ItemBean days = (XwDays45ItemBean) data.getList().get(3);
        assertEquals(46, days.day45List.size());
        assertNotNull(((XwHours72ItemBean) data.getList().get(1)).hour72Data);
    }

    @Test
    public void theCardsBindTheBuiltItems() throws Exception {
        XwWeatherModel model = load(env.follow("110100", "北京"));
        XwResponseData data = model.getResponseData().getValue();
        Fragment page = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        // The adapter receives a copy of the list, so binding works on its own list and not on the
        // model's.
        XwMultiTypeAdapter adapter = new XwMultiTypeAdapter(activity, page, new ArrayList<>(data.getList()), "home");
        // A dynamic proxy implements WeatherItemListener with every method returning null, so the
        // callbacks do nothing.
        adapter.setFragmentCallback4((WeatherItemListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WeatherItemListener.class}, (proxy, method, args) -> null));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // 1 << 30 is MeasureSpec.EXACTLY, so the list is exactly 1080 by 40000 px. That is tall
        // enough to lay out positions 0 to 5 at once, so findViewHolderForAdapterPosition finds
        // each of them.
        list.measure(1080 | (1 << 30), 40000 | (1 << 30));
        list.layout(0, 0, 1080, 40000);

        XwHomeItemHolder home = (XwHomeItemHolder) list.findViewHolderForAdapterPosition(0);
        // The card shows the rounded temperature; for example, 21.6 rounds to 22 and the text
        // reads 22.
        assertEquals(String.valueOf(Math.round(model.getRealtimeData().getValue().getTemperature())),
                home.mBinding.tvTemperature.getText().toString());
        XwHomeHours24ItemHolder hours = (XwHomeHours24ItemHolder) list.findViewHolderForAdapterPosition(1);
        // The hour card and the day card each show 5 rows in their inner lists, even though the
        // model holds 24 hourly entries.
        assertEquals(5, ((RecyclerView) hours.itemView.findViewById(R.id.hour_recycler_view)).getAdapter().getItemCount());
        // Position 2 is an ad row, bound by CommItemAdHolder.
        assertTrue(list.findViewHolderForAdapterPosition(2) instanceof CommItemAdHolder);
        XwHomeEveryDayItemHolder days = (XwHomeEveryDayItemHolder) list.findViewHolderForAdapterPosition(3);
        assertEquals(5, ((RecyclerView) days.itemView.findViewById(R.id.days15_recycler)).getAdapter().getItemCount());
        XwHomeDay45ItemHolder trend = (XwHomeDay45ItemHolder) list.findViewHolderForAdapterPosition(5);
        XwHomeDay45ItemBean trendItem = (XwHomeDay45ItemBean) data.getList().get(5);
        // The rain label is the number of day infos followed by a fixed suffix; for example, 40
        // day infos give 40 and then the suffix.
        assertEquals(trendItem.getDay45RainTrend().getDayInfos().size() + "天降水",
                ((TextView) trend.itemView.findViewById(R.id.days45_rain_text)).getText().toString());
    }

    @Test
    public void temperatureTrendIsSavedWhereTheCacheReadsIt() throws Exception {
        load(env.follow("110100", "北京"));
        // Loading the city is expected to store both the temperature-trend and the rain-trend JSON
        // under its area code, where WeatherCache reads them.
        assertFalse(WeatherCache.getTempTrendJson("110100").isEmpty());
        assertFalse(WeatherCache.getRainTrendJson("110100").isEmpty());
    }

    private XwWeatherModel load(AttentionCityEntity city) throws Exception {
        XwWeatherModel model = new XwWeatherModel(RuntimeEnvironment.getApplication());
        model.requestData(activity, city);
        // Both values are awaited, because checking only one could return before the other
        // arrives.
        HomeTestEnv.waitFor(() -> model.getResponseData().getValue() != null && model.getRealtimeData().getValue() != null);
        return model;
    }

    private JsonObject served(String areaCode) throws Exception {
        // Fetches the realTime key for the area straight from the environment's server, so the
        // expected values are whatever the server serves, not fixed numbers.
        URL url = new URL(env.server.baseUrl() + "/weatherdataapi/base/v1?keys=realTime&areaCode=" + areaCode);
        String body = new String(url.openStream().readAllBytes(), StandardCharsets.UTF_8);
        // The real-time object sits at data.realTime in the response body.
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("realTime");
    }
}
