/*
 * Exercises the settings tab fragment reached through the SettingTabDelegate route. It covers the
 * followed-city list, deleting cities and setting the default, the locate row, a push switch and
 * the rows that open other screens. Each test starts from a fresh database holding Beijing
 * (110100) then Shanghai (310100), with the fragment added to a plain FragmentActivity and the
 * main looper idled. Tests act through the fragment's own methods and the dialogs found with
 * ShadowDialog, then check both the database and getCurrentAttentionList.
 */
package com.component.modifycity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.component.modifycity.mvp.ui.activity.XwAddCityActivity;
import com.component.modifycity.mvp.ui.activity.XwFontSettingActivity;
import com.component.modifycity.service.XwDBSubDelegateService;
import com.component.modifycity.widget.XwSettingTabFragment;
import com.jess.arms.base.BaseApplication;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.editcity.setting.SettingTabDelegate;
import com.sun.moon.weather.R;
import com.zalrilor.libary.utils.TsMmkvUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Settings tab: the followed cities (delete, set default), the push switches, the entries to other screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SettingTabTest {
    private XwDBSubDelegateService db;
    private XwSettingTabFragment tab;
    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        // Must run first: it resets the database manager, so the inserts below go into a fresh
        // database.
        CitiesTestSupport.start(RuntimeEnvironment.getApplication());
        db = XwDBSubDelegateService.getInstance();
        // Inserted before Shanghai; the list test expects Beijing at index 0 and treats it as the
        // default city.
        db.insertCity(city("110100", "北京"));
        db.insertCity(city("310100", "上海"));
        SettingTabDelegate delegate = ARouter.getInstance().navigation(SettingTabDelegate.class);
        // Cast to XwSettingTabFragment so the tests can call its list and click methods directly.
        tab = (XwSettingTabFragment) delegate.provideSettingFragment(RuntimeEnvironment.getApplication()).newInstance();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously so getView is non-null, and the idle that
        // follows runs the posted work that fills the list.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsFollowedCitiesAndSetsTheDefault() throws InterruptedException {
        List<AttentionCityEntity> shown = tab.getCurrentAttentionList();
        assertEquals(2, shown.size());
        assertEquals("北京", shown.get(0).getCityName());
        // Index 1 is Shanghai; making it the default also moves it to the top of the shown list,
        // as the last assertion checks.
        tab.setDefaultCity(1);
        // The default change lands asynchronously, so the test polls the database until Shanghai
        // is the default.
        CitiesTestSupport.waitFor(() -> db.getDefaultedCity() != null && "310100".equals(db.getDefaultedCity().getAreaCode()));
        assertEquals("310100", db.getDefaultedCity().getAreaCode());
        assertEquals("310100", tab.getCurrentAttentionList().get(0).getAreaCode());
    }

    @Test
    public void defaultCityIsDeletedOnlyAfterTheConfirmDialog() throws InterruptedException {
        // Index 0 is Beijing, the default city, so deleting it first opens a dialog and the city
        // stays stored until the dialog is answered.
        tab.clickDeleteCity(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(db.queryCityByAreaCode("110100"));

        // Answering no leaves the city stored.
        dialog.findViewById(R.id.no).performClick();
        assertNotNull(db.queryCityByAreaCode("110100"));

        // A second request opens a new dialog, which is found again as the latest one.
        tab.clickDeleteCity(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertEquals(null, db.queryCityByAreaCode("110100"));
        // Once the default city is deleted, the remaining city becomes the default asynchronously.
        CitiesTestSupport.waitFor(() -> db.getDefaultedCity() != null);
        assertEquals("310100", db.getDefaultedCity().getAreaCode());
        assertEquals(1, tab.getCurrentAttentionList().size());
    }

    @Test
    public void aLocatedDefaultCityThatIsNotDeletedKeepsTheStoredPosition() {
        // A stored latitude that must survive the delete below unchanged.
        com.comm.common_sdk.cache.OsLbsCache.saveLat("39.9");
        AttentionCityEntity located = city("110101", "东城区"); // not stored: the delete fails
        located.setIsPosition(1);
        located.setIsDefault(1);
        // The list is shown directly rather than loaded from the database, so the UI holds a
        // located default city that the database lacks.
        tab.updateAttentionCityUI(new java.util.ArrayList<>(java.util.Arrays.asList(located, city("310100", "上海"))));
        tab.clickDeleteCity(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        // The failed delete leaves both rows in the shown list and the stored latitude as it was.
        assertEquals(2, tab.getCurrentAttentionList().size());
        assertEquals("39.9", com.comm.common_sdk.cache.OsLbsCache.getLat());
    }

    @Test
    public void anOrdinaryCityIsDeletedAtOnceButTheLastOneStays() {
        // Index 1 is Shanghai, which is not the default, so it is deleted without a dialog.
        tab.clickDeleteCity(1);
        assertEquals(1, db.queryAttentionCityCounts());
        // Beijing is now the only city; the delete is refused and the count stays at one.
        tab.clickDeleteCity(0);
        assertEquals(1, db.queryAttentionCityCounts());
    }

    @Test
    public void theLocateRowShowsOnlyWithoutALocationCity() {
        // Neither stored city has isPosition set, so the locate row starts visible.
        android.view.View locate = tab.getView().findViewById(R.id.rl_top_location_root);
        assertEquals(android.view.View.VISIBLE, locate.getVisibility());
        AttentionCityEntity located = city("110101", "东城区");
        located.setIsPosition(1);
        db.insertCity(located);
        // The UI is refreshed by hand because the city was inserted straight into the database.
        tab.updateAttentionCityUI(new java.util.ArrayList<>(db.queryAllAttentionCitys()));
        assertEquals(android.view.View.GONE, locate.getVisibility());

        tab.clickDeleteCity(1); // the location city comes right after the default one
        assertEquals(null, db.queryCityByAreaCode("110101"));
        // Removing the location city brings the locate row back.
        assertEquals(android.view.View.VISIBLE, locate.getVisibility());
    }

    @Test
    public void theLocationCityRowShowsItsDistrictUnderTheDetailedAddress() {
        // The current-city singleton supplies the district and the detailed address that the
        // location row shows.
        com.comm.common_sdk.instance.OsCurrentCity.getInstance().setDistrict("东城区");
        com.comm.common_sdk.instance.OsCurrentCity.getInstance().setDetailAddress("东华门街道");
        AttentionCityEntity located = city("110101", "东城区");
        located.setIsPosition(1);
        db.insertCity(located);
        tab.updateAttentionCityUI(new java.util.ArrayList<>(db.queryAllAttentionCitys()));
        // Lets the list bind the refreshed rows before their views are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The row is reached from its address text: two parents up from that TextView is expected
        // to be the row that holds tv_attention_detail_address.
        android.view.View row = (android.view.View) findText(tab.getView(), "东华门街道").getParent().getParent();
        android.widget.TextView district = row.findViewById(R.id.tv_attention_detail_address);
        assertEquals("东城区", district.getText().toString());
        assertEquals(android.view.View.VISIBLE, district.getVisibility());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text, with no
     * click-listener condition; returns null when none matches.
     */
    private static android.widget.TextView findText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return (android.widget.TextView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.TextView f = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void pushSwitchesAreKept() {
        android.view.View root = tab.getView();
        com.comm.widget.customer.SettingCommonItemViewTwo weather = root.findViewById(R.id.push_item_weather);
        // The weather switch starts on.
        assertTrue(weather.getSwitchButton().isChecked());
        weather.getSwitchButton().setChecked(false);
        // Turning it off is written at once under the MMKV key WeatherSwitch; the read uses true
        // as its default, so a key that was never written fails the check.
        assertFalse(TsMmkvUtils.getInstance().getBoolean("WeatherSwitch", true));
    }

    @Test
    public void entriesOpenTheirScreens() throws InterruptedException {
        Thread.sleep(800); // taps closer than 800 ms (wall clock) are dropped as double taps
        tab.getView().findViewById(R.id.layout_add_city).performClick();
        Intent addCity = shadowOf(host).getNextStartedActivity();
        assertEquals(XwAddCityActivity.class.getName(), addCity.getComponent().getClassName());
        // The tab tells the add-city screen it has 2 pages through the fragment_size extra.
        assertEquals(2, addCity.getIntExtra("fragment_size", -1));

        Thread.sleep(800);
        tab.getView().findViewById(R.id.font_setting).performClick();
        assertEquals(XwFontSettingActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // the other parts' screens, reached by their routes
        int[] rows = {R.id.more_private_setting, R.id.more_feedback, R.id.more_aboutUs, R.id.more_helper_and_feedback,
                R.id.more_user_agree};
        // Checked by simple-name suffix because these classes are not imported here; each entry
        // pairs with the row id at the same index.
        String[] screens = {"XwPrivacySettingActivity", "XwFeedBackActivity", "XwAboutUsActivity",
                "XwHelperAndFeedbackActivity", "OsWebPageWithoutTitleActivity"};
        for (int i = 0; i < rows.length; i++) {
            // Every tap needs its own 800 ms gap or it is dropped.
            Thread.sleep(800);
            tab.getView().findViewById(rows[i]).performClick();
            assertTrue(shadowOf(host).getNextStartedActivity().getComponent().getClassName().endsWith("." + screens[i]));
        }
    }

    private static AttentionCityEntity city(String areaCode, String name) {
        AttentionCityEntity e = new AttentionCityEntity();
        e.setAreaCode(areaCode);
        e.setCityName(name);
        return e;
    }
}
