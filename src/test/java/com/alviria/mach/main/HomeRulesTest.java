/*
 * Checks pieces the home pager relies on. XwTipsManager picks which status tip its text view
 * shows, XwNetworkBroadcastReceiver turns connectivity broadcasts into booleans, and
 * LocationManager reads back the followed cities that HomeTestEnv stores. The first two tests
 * build their objects directly on the Robolectric application; only the city test creates a
 * HomeTestEnv, and it closes it in finally.
 */
package com.alviria.mach.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.alviria.mach.HomeTestEnv;
import com.alviria.mach.main.receiver.XwNetworkBroadcastReceiver;
import com.alviria.mach.tips.XwTipsEntity;
import com.alviria.mach.tips.XwTipsManager;
import com.alviria.mach.tips.XwTipsStatus;
import com.alviria.mach.tips.XwTipsTextView;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import shared.weather.app.city.LocationManager;

/** Rules the home pager rests on: its status tips, the network report and the followed cities. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    @Test
    public void statusLineShowsTheMostImportantTipAndThenTheNext() {
        Application app = RuntimeEnvironment.getApplication();
        XwTipsTextView view = new XwTipsTextView(app);
        // Tips are added and shown in turn, and the offline tip shown second is the one the view
        // ends up displaying.
        XwTipsManager manager = new XwTipsManager();
        manager.setTipsTextView(view);
        XwTipsEntity refreshing = tip(XwTipsStatus.refresh_loading);
        XwTipsEntity offline = tip(XwTipsStatus.unnetwork_cache);
        manager.addTips(refreshing);
        manager.showTips(refreshing);
        manager.addTips(offline);
        manager.showTips(offline);
        // isNetStatus is expected to be true once the offline tip is the one on screen.
        assertTrue(view.isNetStatus());
        assertEquals(XwTipsStatus.unnetwork_cache.getText(), view.getText().toString());

        // A newly built tip from the same status removes the stored one, so removal does not match
        // by identity; the remaining refreshing tip is then shown.
        assertTrue(manager.removeTips(tip(XwTipsStatus.unnetwork_cache)));
        assertEquals(XwTipsStatus.refresh_loading.getText(), view.getText().toString());
        assertTrue(manager.removeTips(tip(XwTipsStatus.refresh_loading)));
        // Once both tips are removed, hanNextTips reports that none is left, and dismissTips then
        // sets the view to GONE.
        assertFalse(manager.hanNextTips());
        manager.dismissTips(view);
        assertEquals(View.GONE, view.getVisibility());
        // Removing a tip that was never added returns false.
        assertFalse(manager.removeTips(tip(XwTipsStatus.gps)));
    }

    @Test
    public void networkChangeIsReportedAsUsableOrNot() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        List<Boolean> reports = new ArrayList<>();
        XwNetworkBroadcastReceiver receiver = new XwNetworkBroadcastReceiver();
        // The reports list collects, in order, each boolean the receiver hands to its listener.
        receiver.setListener(reports::add);

        // The ShadowNetworkInfo.newInstance arguments are the detailed state, the network type,
        // subtype 0, isAvailable true and the coarse state.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        receiver.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        receiver.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // An intent with another action must produce no report, so the list ends with only the two
        // connectivity results.
        receiver.onReceive(app, new Intent("other"));

        assertEquals(List.of(false, true), reports);
    }

    @Test
    public void followedCitiesComeFromTheCityDatabase() throws Exception {
        HomeTestEnv env = new HomeTestEnv();
        // try/finally closes the environment even when an assertion fails, because this class has
        // no @After.
        try {
            assertTrue(LocationManager.getInstance().queryAttentionCityList().isEmpty());
            env.follow("110100", "北京");
            env.follow("310100", "上海");
            List<AttentionCityEntity> cities = LocationManager.getInstance().queryAttentionCityList();
            assertEquals(2, cities.size());
            assertEquals("上海", LocationManager.getInstance().getAttentionCity("310100").getCityName());
            // The city followed first is expected to be the default city.
            assertEquals("110100", LocationManager.getInstance().getDefaultCity().getAreaCode());

            // The trailing true follows this city as the located one, which getLocatedCity then
            // returns.
            env.follow("110105", "朝阳区", true);
            assertEquals("110105", LocationManager.getInstance().getLocatedCity().getAreaCode());
            // After the clear, getLocatedCity is null while getAttentionCities still counts three,
            // so clearing does not drop the city from that list.
            LocationManager.get().clearLocationCity();
            assertEquals(null, LocationManager.getInstance().getLocatedCity());
            assertEquals(3, LocationManager.getInstance().getAttentionCities().size());
        } finally {
            env.close();
        }
    }

    /**
     * Builds a shown tip whose level is taken from its status, so the tip's priority follows its
     * status.
     */
    private static XwTipsEntity tip(XwTipsStatus status) {
        XwTipsEntity tip = new XwTipsEntity();
        tip.status = status;
        tip.level = status.getLevel();
        tip.show = true;
        return tip;
    }
}
