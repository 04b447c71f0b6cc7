/*
 * Opens the typhoon detail page under Robolectric against the server behind env.server, on a day
 * when that server reports a storm for area 310100. stormOverShanghai() probes days from July on
 * with a plain OkHttpClient, stamping each request with that day's noon, and returns the first
 * storm after decompressing the typhoon field. openOnStormDay() then pins OsHttpManager's
 * timestamp to that moment, sets the current city, and waits until the page shows the storm's
 * name. The drawn objects are read from AMap's private overlays list. The last test uses a January
 * day with no storm and holds the page's IO work on a TestScheduler, to check that the empty
 * answer does not break a later map tap.
 */
package com.alviria.mach.business.typhoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.alviria.mach.HomeTestEnv;
import com.alviria.mach.business.typhoon.mvp.ui.activity.XwTyphoonDetailActivity;
import com.alviria.mach.helper.parser.AreaCodeParser;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.comm.common_res.resUtils.GZipUtils;
import com.comm.common_sdk.base.http.HttpConstants;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.moon.weather.R;
import com.zalrilor.netlibrary.OsHttpManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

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
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/** The typhoon page, opened as the realtime card opens it, draws the storm the server reports for the current city. */
@RunWith(RobolectricTestRunner.class)
public class XwTyphoonDetailActivityTest {
    private HomeTestEnv env;
    /**
     * The current city's area code before the test, restored in tearDown because the tests
     * overwrite it.
     */
    private String oldAreaCode;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
        oldAreaCode = OsCurrentCity.getInstance().getAreaCode();
    }

    @After
    public void tearDown() {
        OsCurrentCity.getInstance().setAreaCode(oldAreaCode);
        env.close();
    }

    /** A moment (the client's clock) in this year's typhoon season when Shanghai hears of a storm, with that storm. */
    private JsonObject stormOverShanghai(long[] clock) throws Exception {
        OkHttpClient client = new OkHttpClient();
        LocalDate day = LocalDate.of(LocalDate.now().getYear(), 7, 1);
        // Starting from 1 July, 120 days reach 28 October: 31 + 31 + 30 = 92 days lead to 1
        // October, and 27 more reach the 28th.
        for (int i = 0; i < 120; i++, day = day.plusDays(1)) {
            // Noon in Asia/Shanghai as epoch milliseconds, sent as the timestamp header of this
            // probe.
            long now = day.atTime(12, 0).atZone(ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli();
            Request request = new Request.Builder().url(env.server.baseUrl() + "/weatherdataapi/base/v1?areaCode=310100&keys=typhoon")
                    .header("timestamp", String.valueOf(now)).build();
            try (Response response = client.newCall(request).execute()) {
                JsonObject data = new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonObject("data");
                // Only a day whose data has a typhoon field counts. clock[0] is written at that
                // point, so it stays 0 when the search ends in the AssertionError.
                if (data.has("typhoon")) {
                    clock[0] = now;
                    // The typhoon field is a compressed string. It is decompressed to JSON text,
                    // parsed as an array, and its first storm is returned.
                    return new Gson().fromJson(GZipUtils.decompress(data.get("typhoon").getAsString()), JsonArray.class).get(0).getAsJsonObject();
                }
            }
        }
        throw new AssertionError("no typhoon all season");
    }

    @SuppressWarnings("unchecked")
    private static List<Object> overlays(AMap map) throws Exception {
        // Unlike the AQI test's helper, this returns every overlay kind, so callers can look for
        // polylines and markers alike.
        Field f = AMap.class.getDeclaredField("overlays");
        f.setAccessible(true);
        return (List<Object>) f.get(map);
    }

    /** The page opened in Shanghai on that day (the device's clock stands on it), once it shows the storm. */
    private static ActivityController<XwTyphoonDetailActivity> openOnStormDay(long clock, JsonObject storm) throws Exception {
        // The interceptor lambda captures the clock parameter, so every app request made from here
        // on carries this fixed moment.
        OsHttpManager.getInstance().clearInterceptors()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("timestamp", String.valueOf(clock)).build()))
                .setDefaultBaseUrl(HttpConstants.ProdUrls.weatherUrl + "/")
                .addRequestDomain(HttpConstants.weatherMockService, HttpConstants.ProdUrls.weatherUrl + "/")
                .build();
        OsCurrentCity city = OsCurrentCity.getInstance();
        // The area code and coordinates are set before the activity is built, so they are in place
        // when setup() runs onCreate.
        city.setAreaCode("310100");
        city.setLatitude("31.23");
        city.setLongitude("121.474");

        ActivityController<XwTyphoonDetailActivity> controller = Robolectric.buildActivity(XwTyphoonDetailActivity.class).setup();
        TextView name = controller.get().findViewById(R.id.location_address_tv);
        // The page counts as loaded once the location text equals the storm's name.
        HomeTestEnv.waitFor(() -> storm.get("name").getAsString().equals(name.getText().toString()));
        return controller;
    }

    @Test
    public void showsTheStormOfTheCurrentCityOnTheMap() throws Exception {
        long[] clock = new long[1];
        JsonObject storm = stormOverShanghai(clock);
        ActivityController<XwTyphoonDetailActivity> controller = openOnStormDay(clock[0], storm);
        XwTyphoonDetailActivity activity = controller.get();

        // The level label is the storm's power followed by 级. For example, power "12" shows "12级".
        assertEquals(storm.get("power").getAsString() + "级", ((TextView) activity.findViewById(R.id.most_typhoon_level)).getText().toString());
        List<Object> drawn = overlays(((MapView) activity.findViewById(R.id.map)).getMap());
        // At least one polyline and at least one marker must be drawn; their counts are not
        // checked.
        assertTrue(drawn.stream().anyMatch(o -> o instanceof Polyline));
        assertTrue(drawn.stream().anyMatch(o -> o instanceof Marker));
        // The page is driven through pause, stop and destroy, so it ends within the test.
        controller.pause().stop().destroy();
    }

    /**
     * Native graphics mode makes decodeResource and Bitmap.sameAs work on real pixels, which the
     * icon comparison in marks() needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pointsOfWindPowerEightAreRedAndOfTwelvePink() throws Exception {
        long[] clock = new long[1];
        JsonObject storm = stormOverShanghai(clock);
        ActivityController<XwTyphoonDetailActivity> controller = openOnStormDay(clock[0], storm);
        XwTyphoonDetailActivity activity = controller.get();
        // the track's and forecast's points take turns at power 8 and 12
        int[] eights = new int[1];
        int[] twelves = new int[1];
        // Even indexes get power 8 and odd indexes get 12, in both arrays, and each kind is
        // counted. For example, 5 points and 4 forecasts give 3 + 2 = 5 eights and 2 + 2 = 4
        // twelves.
        for (String track : new String[]{"points", "forecast"}) {
            JsonArray points = storm.getAsJsonArray(track);
            for (int i = 0; i < points.size(); i++) {
                points.get(i).getAsJsonObject().addProperty("power", i % 2 == 0 ? "8" : "12");
                (i % 2 == 0 ? eights : twelves)[0]++;
            }
        }
        // The edited storm is wrapped back in a one-element JSON array, parsed by the app's
        // parser, and handed to the page directly without a request.
        activity.showTyphoonData(new ArrayList<>(AreaCodeParser.parseTyphoonList("[" + storm + "]")));

        List<Object> drawn = overlays(((MapView) activity.findViewById(R.id.map)).getMap());
        // Each count must equal the number of points given that power. So every power-8 point
        // carries the red level icon and every power-12 point carries the pink one.
        assertEquals(eights[0], marks(drawn, BitmapFactory.decodeResource(activity.getResources(), R.mipmap.xw_level_red), activity));
        assertEquals(twelves[0], marks(drawn, BitmapFactory.decodeResource(activity.getResources(), R.mipmap.xw_level_pink), activity));
        controller.pause().stop().destroy();
    }

    private static long marks(List<Object> drawn, Bitmap icon, XwTyphoonDetailActivity activity) {
        // sameAs compares dimensions, config and pixels. getBitmap takes the activity as the
        // context used to produce the marker's icon.
        return drawn.stream().filter(o -> o instanceof Marker && icon.sameAs(((Marker) o).getOptions().getIcon().getBitmap(activity))).count();
    }

    @Test
    public void withoutAStormThePageStaysUpAndTakesMapTaps() throws Exception {
        // mid-January: the server reports no typhoon for Shanghai
        long now = LocalDate.of(LocalDate.now().getYear(), 1, 15).atTime(12, 0).atZone(ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli();
        // The server is first asked directly, to confirm that this day has no typhoon before the
        // page is judged.
        Request request = new Request.Builder().url(env.server.baseUrl() + "/weatherdataapi/base/v1?areaCode=310100&keys=typhoon")
                .header("timestamp", String.valueOf(now)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertFalse(new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonObject("data").has("typhoon"));
        }
        // This is the same clock pinning as in openOnStormDay, using the January moment.
        OsHttpManager.getInstance().clearInterceptors()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("timestamp", String.valueOf(now)).build()))
                .setDefaultBaseUrl(HttpConstants.ProdUrls.weatherUrl + "/")
                .addRequestDomain(HttpConstants.weatherMockService, HttpConstants.ProdUrls.weatherUrl + "/")
                .build();
        OsCurrentCity.getInstance().setAreaCode("310100");

        // the page's request waits until the map carries a mark, which the answer clears before drawing
        TestScheduler io = new TestScheduler();
        // Every Schedulers.io() use now returns the test scheduler, so the page's request does not
        // run until triggerActions.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        // what the answer's handler throws ends up here (on a phone: the app dies)
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        ActivityController<XwTyphoonDetailActivity> controller = Robolectric.buildActivity(XwTyphoonDetailActivity.class).setup();
        MapView mapView = controller.get().findViewById(R.id.map);
        // MarkerOptions without a position is enough, because only the marker's presence in
        // overlays is checked.
        Marker mark = mapView.getMap().addMarker(new MarkerOptions());
        // Runs the queued IO work now. The wait below then polls until the answer has removed the
        // mark.
        io.triggerActions();
        // The lambda cannot throw the checked reflection exception, so it is rethrown wrapped in
        // an AssertionError.
        HomeTestEnv.waitFor(() -> { try { return !overlays(mapView.getMap()).contains(mark); } catch (Exception e) { throw new AssertionError(e); } });

        // a tap on the map, away from any marker
        long t = SystemClock.uptimeMillis();
        // ACTION_DOWN, then ACTION_UP 50 ms later, both at (5, 5) near the map's top-left corner.
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // The recorded throwables are the failure message, so any error that was caught is
        // printed.
        assertTrue(crashes.toString(), crashes.isEmpty());
        assertFalse(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }
}
