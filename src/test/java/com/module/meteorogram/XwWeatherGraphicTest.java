/*
 * Checks the weather map screen end to end against the test server set up by HomeTestEnv.
 * openFromCard fetches the weather answer, binds the home chart row inside a hosted fragment, taps
 * one of its tabs and then the card, and returns the Intent the card starts. openMap launches the
 * activity from that Intent and keeps its controller in opened, so tearDown can stop the map
 * before the server closes. frameOnMap reads the map's overlay list by reflection, and tests poll
 * it or the seek bar while advancing the main looper. The current city is pinned in setUp and
 * restored in tearDown.
 */
package com.module.meteorogram;

import static com.alviria.mach.HomeTestEnv.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alviria.mach.HomeTestEnv;
import com.alviria.mach.databinding.XwLayoutItemWeatherChartBinding;
import com.alviria.mach.main.bean.XwWeatherBean;
import com.alviria.mach.main.bean.item.XwWeatherChartHolderBean;
import com.alviria.mach.main.holder.item.XwWeatherChartItemHolder;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.GroundOverlay;
import com.comm.common_res.entity.ChartAssembleBean;
import com.comm.common_res.entity.XwGraphicBean;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_res.resUtils.GZipUtils;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseApplication;
import com.module.meteorogram.activity.XwWeatherGraphicActivity;
import com.sun.moon.weather.R;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.LazyKt;

/** The weather map: the home chart card (WeatherGraphicService) opens it on the chosen layer, which plays the server's frames. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class XwWeatherGraphicTest {
    /**
     * Owns the test server that both weatherAnswer and the app's requests reach; it is closed last
     * in tearDown.
     */
    private HomeTestEnv env;
    /**
     * The city singleton's area code and name from before the test, put back in tearDown so later
     * tests see the city they had.
     */
    private String oldAreaCode;
    private String oldCityName;
    /**
     * Set only by openMap, so it stays null in a test that never opens the map and tearDown then
     * skips the lifecycle teardown.
     */
    private ActivityController<XwWeatherGraphicActivity> opened;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
        // OsCurrentCity is a process-wide singleton, so its values are saved before they are
        // overwritten.
        oldAreaCode = OsCurrentCity.getInstance().getAreaCode();
        oldCityName = OsCurrentCity.getInstance().getCityName();
        // The same area code weatherAnswer puts in its query, so the app and the test ask for the
        // same city's data.
        OsCurrentCity.getInstance().setAreaCode("110100");
        OsCurrentCity.getInstance().setCityName("北京");
    }

    @After
    public void tearDown() {
        // stops the map's frame thread before the server goes
        if (opened != null) {
            opened.pause().stop().destroy();
        }
        // Restored only after the activity is destroyed, so the map never runs against the
        // restored city.
        OsCurrentCity.getInstance().setAreaCode(oldAreaCode);
        OsCurrentCity.getInstance().setCityName(oldCityName);
        env.close();
    }

    /** The city page's fragment that hosts the chart row. */
    public static class Page extends Fragment {
        /**
         * Must be set before the fragment is added: onCreateView returns it unchanged, so a null
         * here leaves the fragment with no view.
         */
        View row;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return row;
        }
    }

    /**
     * Calls the server directly with OkHttp, asking for the same two keys, and returns the
     * answer's "data" object parsed by Gson, so assertions compare against the server's own
     * payload.
     */
    private JsonObject weatherAnswer() throws Exception {
        Request request = new Request.Builder()
                .url(env.server.baseUrl() + "/weatherdataapi/base/v1?areaCode=110100&keys=weather_map_caiyun,minutes_img").build();
        // try-with-resources closes the response, and with it the body, once the string has been
        // read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonObject("data");
        }
    }

    /** The chart row as the city page shows it, with the chart the weather answer carries; its card's tab tapped, then the card. */
    private Intent openFromCard(int tab, String expectedDesc) throws Exception {
        // Gson maps the data object onto XwWeatherBean; a null chart means the answer lacked chart
        // data, and the assertion stops the test there.
        ChartAssembleBean chart = new Gson().fromJson(weatherAnswer(), XwWeatherBean.class).getWeatherChartData();
        assertNotNull(chart);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XwLayoutItemWeatherChartBinding binding = XwLayoutItemWeatherChartBinding.inflate(LayoutInflater.from(home));
        Page page = new Page();
        page.row = binding.getRoot();
        // commitNow attaches the fragment at once, so it is attached before the holder is built
        // with it and the row is clicked.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        XwWeatherChartItemHolder holder = new XwWeatherChartItemHolder(binding, page);
        holder.bindData(new XwWeatherChartHolderBean(chart, "北京周边降水"), null);
        // No RecyclerView drives this holder, so the attach hook is called by hand after binding.
        holder.onAttachedToWindow();
        page.row.findViewById(tab).performClick();
        // Checking the description first proves the tab tap took effect before the card tap, whose
        // Intent depends on the chosen tab.
        assertEquals(expectedDesc, ((TextView) page.row.findViewById(R.id.graphic_chart_desc)).getText().toString());
        page.row.findViewById(R.id.graphic_chart_content).performClick();
        // The card's start may be posted to the main looper, so it is run before the started
        // Intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(XwWeatherGraphicActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /**
     * setup() runs create, start and resume; the controller is kept in opened for tearDown.
     */
    private XwWeatherGraphicActivity openMap(Intent intent) {
        opened = Robolectric.buildActivity(XwWeatherGraphicActivity.class, intent).setup();
        return opened.get();
    }

    @SuppressWarnings("unchecked")
    private static GroundOverlay frameOnMap(XwWeatherGraphicActivity map) throws Exception {
        AMap aMap = ((MapView) map.findViewById(R.id.weather_graphic_map)).getMap();
        Field f = AMap.class.getDeclaredField("overlays");
        f.setAccessible(true);
        for (Object o : (List<Object>) f.get(aMap)) {
            if (o instanceof GroundOverlay) {
                return (GroundOverlay) o;
            }
        }
        return null;
    }

    @Test
    public void temperatureTabOpensTheMapPlayingTheServersFrames() throws Exception {
        Intent intent = openFromCard(R.id.layout_second_tab, "未来12小时温度变化");
        // The second tab maps to the "checked" extra value checked_temp, the layer the map selects
        // on open.
        assertEquals("checked_temp", intent.getStringExtra("checked"));
        XwWeatherGraphicActivity map = openMap(intent);
        // The frame is drawn off the test thread, so the check is polled; reflection's checked
        // exceptions are rethrown as AssertionError because the lambda cannot throw them.
        waitFor(() -> {
            try {
                return frameOnMap(map) != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The weather_map_caiyun value is a gzip-compressed string; it is decompressed and parsed
        // the same way to get the bounds and frame list the map was given.
        XwGraphicBean graphic = new Gson().fromJson(GZipUtils.decompress(weatherAnswer().get("weather_map_caiyun").getAsString()), XwGraphicBean.class);
        // The overlay's southwest latitude must equal lat1 and its northeast longitude lng2,
        // within 1e-9.
        assertEquals(graphic.getLat1(), frameOnMap(map).getOptions().getBounds().southwest.latitude, 1e-9);
        assertEquals(graphic.getLng2(), frameOnMap(map).getOptions().getBounds().northeast.longitude, 1e-9);
        SeekBar seekBar = ((SeekBar) map.findViewById(R.id.seekBar));
        // Seek bar progress indexes the frames from zero, so with 12 temperature frames the max is
        // 11.
        assertEquals(graphic.getT2mList().size() - 1, seekBar.getMax());
        assertTrue(((RadioButton) map.findViewById(R.id.weather_graphic_radio_wendu)).isChecked());
    }

    @Test
    public void pauseHoldsTheFrameAndPlayGoesOnFromIt() throws Exception {
        XwWeatherGraphicActivity map = openMap(openFromCard(R.id.layout_third_tab, "未来12小时风力变化"));
        SeekBar seekBar = ((SeekBar) map.findViewById(R.id.seekBar));
        waitFor(() -> {
            // Each poll advances the main looper's clock by 240 ms so the frame timer's posts run;
            // waiting for frame 2 ensures playback has moved on before it is paused.
            shadowOf(Looper.getMainLooper()).idleFor(240, TimeUnit.MILLISECONDS);
            return seekBar.getProgress() >= 2;
        });
        View play = map.findViewById(R.id.weather_graphic_iv_seekbar_status);
        // The first tap on the status button pauses; the progress read right after is the frame
        // that must be held.
        play.performClick();
        int held = seekBar.getProgress();
        // Ten rounds of 240 ms of looper time, with short real sleeps for any background work,
        // give playback 2.4 s in which it must not advance.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(240, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals(held, seekBar.getProgress());
        // The second tap resumes playback.
        play.performClick();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(240, TimeUnit.MILLISECONDS);
            return seekBar.getProgress() != held;
        });
        // on from the held frame, not from the first
        assertTrue(seekBar.getProgress() > held);
    }

    @Test
    public void waterMapOpensWithNoCitySelected() throws Exception {
        // Kotlin stores the lazy behind the delegate property in the backing field
        // delegate$delegate; it is swapped for lazyOf(null) so the helper yields no delegate, the
        // no-city case.
        Field delegate = WeatherDataHelper.class.getDeclaredField("delegate$delegate");
        delegate.setAccessible(true);
        // The original lazy is kept and restored in finally, so a failed assertion still leaves
        // the helper intact for later tests.
        Object old = delegate.get(WeatherDataHelper.get());
        delegate.set(WeatherDataHelper.get(), LazyKt.lazyOf(null));
        try {
            // Opened directly with the checked_water extra rather than through the card, since the
            // card needs a weather answer.
            XwWeatherGraphicActivity map = openMap(new Intent(env.app, XwWeatherGraphicActivity.class).putExtra("checked", "checked_water"));
            assertTrue(((RadioButton) map.findViewById(R.id.weather_graphic_radio_water)).isChecked());
        } finally {
            delegate.set(WeatherDataHelper.get(), old);
        }
    }

    @Test
    public void locationAsksForThePermissionBeforeLocating() throws Exception {
        XwWeatherGraphicActivity map = openMap(openFromCard(R.id.layout_fourth_tab, "未来12小时湿度变化"));
        HomeTestEnv.allowNextClick();
        map.findViewById(R.id.weather_graphic_location).performClick();
        // Tapping location must first show the app's own explanation dialog; the system permission
        // request only follows its positive button.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("开启定位权限后，可查看您所在位置的分钟级降水",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The permission request may be posted, so the looper is run before the last request is
        // read; coarse must come before fine.
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(map).getLastRequestedPermission().requestedPermissions);
    }
}
