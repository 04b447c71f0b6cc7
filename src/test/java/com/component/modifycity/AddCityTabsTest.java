/*
 * Tests the quick-add presenter and its static save against the real city database. In setUp the
 * test registers itself on the default EventBus, so every AddAttentionDistrictEvent lands in
 * added; tearDown unregisters it. The presenter is built by hand from the generated factories,
 * using the app component's providers and an anonymous View that records each hot-city list it is
 * given. One test checks that the recommended list marks followed cities and saves a tapped one.
 * The other fills nine cities and checks that a tenth is refused with no event.
 */
package com.component.modifycity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.component.modifycity.entitys.XwAreaEntity;
import com.component.modifycity.entitys.XwQuickAddCityBean;
import com.component.modifycity.mvp.contract.XwQuickAddContract;
import com.component.modifycity.mvp.model.XwQuickAddModel_Factory;
import com.component.modifycity.mvp.presenter.XwQuickAddPresenter;
import com.component.modifycity.mvp.presenter.XwQuickAddPresenter_Factory;
import com.component.modifycity.service.XwDBSubDelegateService;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.AddAttentionDistrictEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/** Quick add: followed cities are marked among the recommended ones; the city limit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@SuppressWarnings("unchecked")
public class AddCityTabsTest {
    private Application app;
    private AppComponent component;
    private XwDBSubDelegateService db;
    /**
     * JUnit makes a new instance for each test, so this starts empty every time and added.get(0)
     * is the first city announced in that test.
     */
    private final List<AttentionCityEntity> added = new ArrayList<>();

    /**
     * Called by EventBus for each AddAttentionDistrictEvent while this instance is registered.
     */
    @Subscriber
    public void onAdded(AddAttentionDistrictEvent event) {
        added.add(event.getAttentionCityEntity());
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        CitiesTestSupport.start(app);
        component = ArmsUtils.obtainAppComponentFromContext(app);
        db = XwDBSubDelegateService.getInstance();
        // Registered per instance; without the unregister in tearDown, old test instances would
        // keep collecting events posted by later tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void quickAddShowsHotCitiesMarksFollowedAndSavesTheTappedOne() throws Exception {
        // Beijing is followed beforehand, so the recommended list has one city that should be
        // marked (Beijing) and one that should not (Shanghai).
        db.insertCity(city("110100", "北京"));
        List<List<XwQuickAddCityBean>> shown = new ArrayList<>();
        // The model gets the component's repository manager, Gson and application; the raw
        // Provider cast is what the class's unchecked suppression covers.
        XwQuickAddPresenter presenter = XwQuickAddPresenter_Factory.create(
                (Provider) XwQuickAddModel_Factory.create(component::repositoryManager, component::gson, component::application),
                () -> new XwQuickAddContract.View() {
                    @Override
                    public void onError() {
                    }

                    @Override
                    public void showHotCityScene(List<XwQuickAddCityBean> list) {
                        shown.add(list);
                    }
                }, component::rxErrorHandler).get();

        // Both arguments are null; the result arrives later through showHotCityScene, which is why
        // the next line polls shown.
        presenter.getRecommendArea(null, null);
        CitiesTestSupport.waitFor(() -> !shown.isEmpty());
        // The first module of the first list shown is expected to be the hot-city one.
        XwQuickAddCityBean hot = shown.get(0).get(0);
        assertEquals("热门城市", hot.getModuleName());
        XwAreaEntity beijing = find(hot.getCityList(), "110100");
        XwAreaEntity shanghai = find(hot.getCityList(), "310100");
        assertTrue(beijing.isHasAttentioned());
        assertFalse(shanghai.isHasAttentioned());

        // Checked straight after the call, so the save completes before it returns; the count of 2
        // is Beijing plus Shanghai.
        presenter.requestSaveAttentionCity(shanghai, null);
        assertEquals("上海", db.queryCityByAreaCode("310100").getCityName());
        assertEquals(2, db.queryAttentionCityCounts());
        // Shanghai is expected first because it is the only city saved through the presenter in
        // this test.
        assertEquals("310100", added.get(0).getAreaCode());
    }

    @Test
    public void aTenthCityIsNotSaved() {
        // Codes 100 to 108 ("10" plus i for i from 0 to 8) give nine followed cities, the number
        // the test treats as full.
        for (int i = 0; i < 9; i++) {
            db.insertCity(city("10" + i, "city" + i));
        }
        XwAreaEntity tenth = new XwAreaEntity();
        tenth.setAreaCode("310100");
        tenth.setName("上海");
        // Goes through the static save with the entity that XwWeatherCityHelper builds from the
        // area, passing null as the second argument, as the presenter test does.
        XwQuickAddPresenter.saveAttentionCity(
                com.component.modifycity.utils.XwWeatherCityHelper.getUserAttentionCityEntity(tenth), null);
        // A refused save leaves the count at nine, stores nothing under 310100 and posts no event.
        assertEquals(9, db.queryAttentionCityCounts());
        assertNull(db.queryCityByAreaCode("310100"));
        assertTrue(added.isEmpty());
    }

    /**
     * Only the area code and the name are set; every other field keeps its default.
     */
    private static AttentionCityEntity city(String areaCode, String name) {
        AttentionCityEntity e = new AttentionCityEntity();
        e.setAreaCode(areaCode);
        e.setCityName(name);
        return e;
    }

    /**
     * Returns the entry with the given area code, or fails the test with an AssertionError naming
     * the code instead of returning null.
     */
    private static XwAreaEntity find(List<XwAreaEntity> list, String code) {
        for (XwAreaEntity e : list) if (code.equals(e.getAreaCode())) return e;
        throw new AssertionError("no " + code);
    }
}
