/*
 * Checks the AQI station map activity. It fetches a station list from the server through the app's
 * own Retrofit service, launches the activity as a caller would, and counts the markers AMap
 * holds. markers() reaches AMap's private overlays list by reflection and keeps only Marker
 * objects. One test passes the city position at launch. The other passes null coordinates and
 * later supplies them through the map fragment's updateLocation.
 */
package com.alviria.mach.business.aqimap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alviria.mach.HomeTestEnv;
import com.alviria.mach.business.airquality.bean.XwAqiPositionBean;
import com.alviria.mach.business.aqimap.XwAqiMapFragment;
import com.alviria.mach.business.aqimap.mvp.ui.activity.XwAqiMapActivity;
import com.alviria.mach.business.weather.api.XwWeatherApiService;
import com.alviria.mach.entitys.XwWeatherCombinationBean;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.sun.moon.weather.R;
import com.zalrilor.netlibrary.OsOkHttpWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The AQI station map, opened as the air-quality page's station card opens it, marks the stations the server lists for the city. */
@RunWith(RobolectricTestRunner.class)
public class XwAqiMapActivityTest {
    private HomeTestEnv env;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
    }

    @After
    public void tearDown() {
        env.close();
    }

    @SuppressWarnings("unchecked")
    private static List<Marker> markers(AMap map) throws Exception {
        // getDeclaredField finds only fields declared on AMap itself, and setAccessible lifts the
        // private access check. If no such field exists, NoSuchFieldException is thrown.
        Field f = AMap.class.getDeclaredField("overlays");
        f.setAccessible(true);
        // Overlays of other kinds are filtered out, so every count here covers markers only.
        return ((List<Object>) f.get(map)).stream().filter(o -> o instanceof Marker).map(o -> (Marker) o).collect(Collectors.toList());
    }

    @Test
    public void stationsOfTheCityAreMarkedWithTheirAqi() throws Exception {
        // blockingFirst waits on the test thread for the first emission, so the station list is
        // complete before the page opens.
        XwWeatherCombinationBean.AqiCityBean city = OsOkHttpWrapper.getInstance().getRetrofit().create(XwWeatherApiService.class)
                .requestWeatherGroup("310100", "31.23", "121.474", 1, "zh").blockingFirst().getData().getAqiCity();
        ArrayList<XwAqiPositionBean> stations = new ArrayList<>(city.getPositionList());
        // A non-empty list is needed, because the first station is looked up among the markers
        // below.
        assertFalse(stations.isEmpty());

        // A bare FragmentActivity acts as the calling page, and its shadow records the intent that
        // launch starts.
        FragmentActivity airQualityPage = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XwAqiMapActivity.launch(airQualityPage, stations, city.getLatitude(), city.getLongitude());
        Intent intent = shadowOf(airQualityPage).getNextStartedActivity();
        XwAqiMapActivity activity = Robolectric.buildActivity(XwAqiMapActivity.class, intent).setup().get();

        AMap map = ((MapView) activity.findViewById(R.id.aqi_map_map_view)).getMap();
        List<Marker> marked = markers(map);
        // the city's own position and one marker per station
        assertEquals(stations.size() + 1, marked.size());
        XwAqiPositionBean first = stations.get(0);
        // The first station's marker is found by a title equal to the station's name. orElseThrow
        // fails the test if no title matches.
        Marker station = marked.stream().filter(m -> first.getName().equals(m.getTitle())).findFirst().orElseThrow(AssertionError::new);
        // The snippet is the AQI description, a space, and the AQI rounded by Math.round. For
        // example, an AQI of 56.6 gives the description followed by " 57".
        assertEquals(first.getAqiDesc() + " " + Math.round(first.getAqi()), station.getSnippet());
        // isShown is true only when the view and all its ancestors are visible and attached to a
        // window.
        assertTrue(activity.findViewById(R.id.iv_aqi_map_refresh).isShown());
    }

    @Test
    public void cityPositionArrivingLaterMovesTheMapThere() throws Exception {
        XwWeatherCombinationBean.AqiCityBean city = OsOkHttpWrapper.getInstance().getRetrofit().create(XwWeatherApiService.class)
                .requestWeatherGroup("310100", "31.23", "121.474", 1, "zh").blockingFirst().getData().getAqiCity();
        ArrayList<XwAqiPositionBean> stations = new ArrayList<>(city.getPositionList());

        // opened before the city's position is known
        FragmentActivity airQualityPage = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XwAqiMapActivity.launch(airQualityPage, stations, null, null);
        XwAqiMapActivity activity = Robolectric.buildActivity(XwAqiMapActivity.class, shadowOf(airQualityPage).getNextStartedActivity()).setup().get();
        // The map fragment is looked up in the activity's container, so the update can be sent to
        // it directly.
        XwAqiMapFragment map = (XwAqiMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_aqi_map_container);

        // the refreshed station list brings it, as the air-quality page's station card passes it on
        map.updateLocation(stations, city.getLatitude(), city.getLongitude());
        AMap aMap = ((MapView) activity.findViewById(R.id.aqi_map_map_view)).getMap();
        // After updateLocation, there must again be one marker per station plus the city's own
        // marker. The check below parses the string coordinates and compares positions within
        // 0.001 degrees.
        assertEquals(stations.size() + 1, markers(aMap).size());
        // the city's own marker now stands at its position
        assertTrue(markers(aMap).stream().anyMatch(m -> m.getPosition() != null
                && Math.abs(m.getPosition().latitude - Double.parseDouble(city.getLatitude())) < 0.001
                && Math.abs(m.getPosition().longitude - Double.parseDouble(city.getLongitude())) < 0.001));
    }
}
