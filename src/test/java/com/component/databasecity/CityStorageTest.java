/*
 * Tests followed-city storage in weatherCity.db through XwDBSubDelegateService, and checks that
 * the TsDBServerDelegateSub route resolves to RyDBSubDelegateServiceImpl. setUp initialises
 * TsCommonLibrary and makes the RxJava io scheduler run work in place. It then drops the
 * RyGreenDaoManager singleton, registers routes and takes the service. tearDown resets the RxJava
 * hooks so the replaced scheduler does not outlive the test. Restarts are simulated by reopen,
 * which nulls the manager's mInstance field so the next access opens the file again.
 */
package com.component.databasecity;

import com.dranoza.main.app.RouterBoot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.android.arouter.launcher.ARouter;
import com.component.databasecity.db.RyGreenDaoManager;
import com.component.modifycity.CitiesTestSupport;
import com.component.modifycity.service.XwDBSubDelegateService;
import com.service.dbcitys.TsDBServerDelegateSub;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.zalrilor.libary.TsCommonLibrary;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** City storage: followed cities in weatherCity.db through the /dbComponent/component service. */
@RunWith(RobolectricTestRunner.class)
public class CityStorageTest {

    private Application app;
    private XwDBSubDelegateService db;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TsCommonLibrary.getInstance().init(app);
        // updateAttentionCity writes on the io scheduler: run it in place so the tests can read it back
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The manager is dropped before routes are registered, so no manager from an earlier test
        // carries into this one.
        reopen();
        RouterBoot.init(app);
        db = XwDBSubDelegateService.getInstance();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void followedCitiesAreStoredLoadedAndDeletedThroughTheService() throws Exception {
        assertTrue(ARouter.getInstance().navigation(TsDBServerDelegateSub.class) instanceof RyDBSubDelegateServiceImpl);
        db.insertCity(city("101010100", "北京"));
        db.insertCity(city("101020100", "上海"));
        assertEquals(2, db.queryAttentionCityCounts());
        assertEquals("上海", db.queryCityByAreaCode("101020100").getCityName());

        reopen(); // a restart: the rows come back from the file
        List<AttentionCityEntity> all = db.queryAllAttentionCitys();
        assertEquals(2, all.size());
        // deleteCity returns true when the row is removed.
        assertTrue(db.deleteCity(db.queryCityByAreaCode("101010100")));
        assertEquals(1, db.queryAttentionCityCounts());
        assertNull(db.queryCityByAreaCode("101010100"));
    }

    @Test
    public void atMostNineCitiesAndNoDuplicate() {
        // Ten inserts use codes 10100 to 10109. Only nine are stored, and the tenth, 10109, is not
        // found.
        for (int i = 0; i < 10; i++) {
            db.insertCity(city("1010" + i, "city" + i));
        }
        assertEquals(9, db.queryAttentionCityCounts());
        assertNull(db.queryCityByAreaCode("10109"));
        // After deleting 10108, 8 cities remain. Inserting 10100 again is refused as a duplicate
        // even though there is room, so the count stays 8.
        db.deleteCity(db.queryCityByAreaCode("10108"));
        db.insertCity(city("10100", "again"));
        assertEquals(8, db.queryAttentionCityCounts());
    }

    @Test
    public void oneDefaultCity() throws InterruptedException {
        db.insertCity(city("1", "a"));
        db.insertCity(city("2", "b"));
        db.insertCity(city("3", "c"));
        // With no default set yet, the first city inserted, 1, becomes the default, and exactly
        // one row is marked default.
        assertEquals("1", db.getDefaultedCity().getAreaCode());
        assertEquals(1, countDefaults());
        // The manual flag reads false until saveManualSetDefaultCityFlag sets it.
        assertFalse(db.isManualSettingDefaultCity());

        db.saveManualSetDefaultCityFlag(true);
        db.updateDefaultCity(db.getDefaultedCity(), db.queryCityByAreaCode("3"));
        // The test polls until 3 is the default before reopening, so the reopen reads the finished
        // swap.
        CitiesTestSupport.waitFor(() -> db.getDefaultedCity() != null && "3".equals(db.getDefaultedCity().getAreaCode()));
        // After the reopen, the new default, the single default row and the manual flag must all
        // still hold.
        reopen();
        assertEquals("3", db.getDefaultedCity().getAreaCode());
        assertEquals(1, countDefaults());
        assertTrue(db.isManualSettingDefaultCity());
    }

    @Test
    public void defaultCitySwapIsWrittenBeforeItReturns() {
        db.insertCity(city("1", "a"));
        db.insertCity(city("2", "b"));
        // an io scheduler that never runs: the swap must not wait on it
        RxJavaPlugins.setIoSchedulerHandler(s -> new TestScheduler());
        db.updateDefaultCity(db.getDefaultedCity(), db.queryCityByAreaCode("2"));
        reopen();
        // The reopened file already has 2 as its default even though io work never ran, so the
        // swap was written on the calling thread.
        assertEquals("2", db.getDefaultedCity().getAreaCode());
        assertEquals(1, countDefaults());
    }

    @Test
    public void locationCityIsKeptApart() {
        db.insertCity(city("1", "a"));
        db.insertCity(city("2", "b"));
        AttentionCityEntity located = city("3", "located");
        located.setIsPosition(1);
        // A city with isPosition 1 becomes the location city. It does not take the default away
        // from 1, which was inserted first.
        db.insertCity(located);
        assertFalse(db.queryCityByAreaCode("1").isPositionCity());
        assertEquals("3", db.getLocationedCity().getAreaCode());
        assertEquals("1", db.getDefaultedCity().getAreaCode());
        List<AttentionCityEntity> list = new ArrayList<>(db.queryAllAttentionCitys());
        // The entity's natural order is expected to give 1, then 3, then 2, which is not the
        // insertion order.
        Collections.sort(list);
        assertEquals("1", list.get(0).getAreaCode());
        assertEquals("3", list.get(1).getAreaCode());
        assertEquals("2", list.get(2).getAreaCode());
    }

    @Test
    public void upgradeKeepsRows() throws Exception {
        // The open database is closed and the file deleted so the older table can be created from
        // scratch.
        RyGreenDaoManager.getInstance().getDatabase().close();
        app.deleteDatabase("weatherCity.db");
        SQLiteDatabase old = app.openOrCreateDatabase("weatherCity.db", 0, null);
        // The hand-made table has only _id, AREA_CODE, CITY_NAME and IS_DEFAULT, with no column
        // for the position flag.
        old.execSQL("CREATE TABLE \"ATTENTION_CITY_ENTITY\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "\"AREA_CODE\" TEXT,\"CITY_NAME\" TEXT,\"IS_DEFAULT\" INTEGER NOT NULL)");
        old.execSQL("INSERT INTO \"ATTENTION_CITY_ENTITY\" (\"AREA_CODE\",\"CITY_NAME\",\"IS_DEFAULT\") VALUES (?,?,?)",
                new Object[]{"101010100", "北京", 1});
        old.setVersion(1);
        // onUpgrade is called directly on the old database, from 0 to 1, through greenDAO's
        // StandardDatabase wrapper. The inserted row must survive the migration.
        new RyUpgradeSQLiteOpenHelper(app, "weatherCity.db", null).onUpgrade(new StandardDatabase(old), 0, 1);
        old.close();

        reopen();
        AttentionCityEntity kept = db.queryCityByAreaCode("101010100");
        assertNotNull(kept);
        assertEquals("北京", kept.getCityName());
        assertTrue(kept.isDefaultCity());
        // The kept row reads as not a position city, and a new location city can still be inserted
        // and found after the upgrade.
        assertFalse(kept.isPositionCity());
        AttentionCityEntity located = city("2", "b");
        located.setIsPosition(1);
        db.insertCity(located);
        assertEquals("2", db.getLocationedCity().getAreaCode());
    }

    /**
     * Sets only the area code and name, leaving the default and position flags as a new entity has
     * them.
     */
    private static AttentionCityEntity city(String areaCode, String name) {
        AttentionCityEntity e = new AttentionCityEntity();
        e.setAreaCode(areaCode);
        e.setCityName(name);
        return e;
    }

    /**
     * Counts rows flagged default among all followed cities; the tests expect 1.
     */
    private int countDefaults() {
        int n = 0;
        for (AttentionCityEntity e : db.queryAllAttentionCitys()) {
            if (e.isDefaultCity()) n++;
        }
        return n;
    }

    /** Drops the process-wide manager so the next call opens weatherCity.db again (as after a restart). */
    private static void reopen() {
        try {
            // Reflection is needed because mInstance is private, and setting a static field takes
            // a null target.
            Field f = RyGreenDaoManager.class.getDeclaredField("mInstance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test at once instead of leaving the old
            // manager in place.
            throw new IllegalStateException(e);
        }
    }

}
