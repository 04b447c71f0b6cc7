package com.component.modifycity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.component.modifycity.entitys.XwAreaEntity;
import com.component.modifycity.entitys.XwAreaInfoResponseEntity;
import com.component.modifycity.entitys.XwQuickAddCityBean;
import com.component.modifycity.mvp.contract.XwQuickAddContract;
import com.component.modifycity.mvp.contract.XwStepFindContract;
import com.component.modifycity.mvp.model.XwQuickAddModel_Factory;
import com.component.modifycity.mvp.model.XwStepFindModel_Factory;
import com.component.modifycity.mvp.presenter.XwQuickAddPresenter;
import com.component.modifycity.mvp.presenter.XwQuickAddPresenter_Factory;
import com.component.modifycity.mvp.presenter.XwStepFindPresenter;
import com.component.modifycity.mvp.presenter.XwStepFindPresenter_Factory;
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

/** Quick add (recommended areas) and step by step (province -> city -> district) add cities from the server's data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@SuppressWarnings("unchecked")
public class AddCityTabsTest {
    private Application app;
    private AppComponent component;
    private XwDBSubDelegateService db;
    private final List<AttentionCityEntity> added = new ArrayList<>();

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
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void quickAddShowsHotCitiesMarksFollowedAndSavesTheTappedOne() throws Exception {
        db.insertCity(city("110100", "北京"));
        List<List<XwQuickAddCityBean>> shown = new ArrayList<>();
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

        presenter.getRecommendArea(null, null);
        CitiesTestSupport.waitFor(() -> !shown.isEmpty());
        XwQuickAddCityBean hot = shown.get(0).get(0);
        assertEquals("热门城市", hot.getModuleName());
        XwAreaEntity beijing = find(hot.getCityList(), "110100");
        XwAreaEntity shanghai = find(hot.getCityList(), "310100");
        assertTrue(beijing.isHasAttentioned());
        assertFalse(shanghai.isHasAttentioned());

        presenter.requestSaveAttentionCity(shanghai, null);
        assertEquals("上海", db.queryCityByAreaCode("310100").getCityName());
        assertEquals(2, db.queryAttentionCityCounts());
        assertEquals("310100", added.get(0).getAreaCode());
    }

    @Test
    public void stepByStepGoesProvinceCityDistrictAndSavesTheDistrict() throws Exception {
        List<List<XwAreaInfoResponseEntity>> levels = new ArrayList<>();
        List<XwAreaInfoResponseEntity> leaves = new ArrayList<>();
        XwStepFindPresenter presenter = XwStepFindPresenter_Factory.create(
                (Provider) XwStepFindModel_Factory.create(component::repositoryManager, component::gson, component::application),
                () -> new XwStepFindContract.View() {
                    @Override
                    public void showAreaInfo(int currentLevel, List<XwAreaInfoResponseEntity> list) {
                        levels.add(list);
                    }

                    @Override
                    public void noChildrenCitys(XwAreaInfoResponseEntity clicked, int currentLevel) {
                        leaves.add(clicked);
                    }

                    @Override
                    public void localHasAttentionedCitys(List<? extends AttentionCityEntity> list) {
                    }
                }, component::rxErrorHandler).get();

        presenter.parseData(null);
        CitiesTestSupport.waitFor(() -> levels.size() == 1);
        XwAreaInfoResponseEntity zhejiang = findInfo(levels.get(0), "330000");
        presenter.getAreaInfo(null, zhejiang, 1);
        CitiesTestSupport.waitFor(() -> levels.size() == 2);
        XwAreaInfoResponseEntity hangzhou = findInfo(levels.get(1), "330100");
        presenter.getAreaInfo(null, hangzhou, 2);
        CitiesTestSupport.waitFor(() -> levels.size() == 3);
        XwAreaInfoResponseEntity xihu = findInfo(levels.get(2), "330106");
        assertTrue(xihu.isLastArea());
        assertEquals("330100", xihu.getParentAreaCode());

        presenter.getAreaInfo(null, xihu, 3);
        CitiesTestSupport.waitFor(() -> !leaves.isEmpty());
        presenter.requestSaveAttentionCity(leaves.get(0), null);
        AttentionCityEntity saved = db.queryCityByAreaCode("330106");
        assertEquals("西湖区", saved.getCityName());
        assertEquals("330100", saved.getParentAreaCode());
    }

    @Test
    public void aTenthCityIsNotSaved() {
        for (int i = 0; i < 9; i++) {
            db.insertCity(city("10" + i, "city" + i));
        }
        XwAreaEntity tenth = new XwAreaEntity();
        tenth.setAreaCode("310100");
        tenth.setName("上海");
        XwQuickAddPresenter.saveAttentionCity(
                com.component.modifycity.utils.XwWeatherCityHelper.getUserAttentionCityEntity(tenth), null);
        assertEquals(9, db.queryAttentionCityCounts());
        assertNull(db.queryCityByAreaCode("310100"));
        assertTrue(added.isEmpty());
    }

    private static AttentionCityEntity city(String areaCode, String name) {
        AttentionCityEntity e = new AttentionCityEntity();
        e.setAreaCode(areaCode);
        e.setCityName(name);
        return e;
    }

    private static XwAreaEntity find(List<XwAreaEntity> list, String code) {
        for (XwAreaEntity e : list) if (code.equals(e.getAreaCode())) return e;
        throw new AssertionError("no " + code);
    }

    private static XwAreaInfoResponseEntity findInfo(List<XwAreaInfoResponseEntity> list, String code) {
        assertNotNull(list);
        for (XwAreaInfoResponseEntity e : list) if (code.equals(e.getAreaCode())) return e;
        throw new AssertionError("no " + code);
    }
}
