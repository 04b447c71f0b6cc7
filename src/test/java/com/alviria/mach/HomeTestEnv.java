package com.alviria.mach;

import com.dranoza.main.app.RouterBoot;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.comm.common_sdk.base.http.HttpConstants;
import com.component.databasecity.db.RyGreenDaoManager;
import com.component.modifycity.service.XwDBSubDelegateService;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.zalrilor.libary.TsCommonLibrary;
import com.zalrilor.netlibrary.OsHttpManager;
import com.zalrilor.netlibrary.OsOkHttpWrapper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/** What the home tests share: the stand-in server with the app's hosts pointed at it, MMKV, ARouter and an empty city database. */
public final class HomeTestEnv {
    public final StandInServer server;
    public final Application app = RuntimeEnvironment.getApplication();

    public HomeTestEnv() throws Exception {
        server = StandInServer.start();
        TsCommonLibrary.getInstance().init(app);
        // the toast look is set by XwMainApp; a test on another application starts without it, as a fresh process would
        if (!(app instanceof com.dranoza.main.app.XwMainApp)) {
            com.zalrilor.libary.utils.TsToastUtils.layoutId = 0;
        }
        // the city database writes on the io scheduler: run it in place so the tests can read it back
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        pointHostsAt(server);
        Field f = RyGreenDaoManager.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null);
        RouterBoot.init(app);
        // ARouter initialises once per JVM and starts pages from that first application: point it at this one
        Field router = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        router.setAccessible(true);
        router.set(null, app);
        // a fresh process has had no tap yet
        allowNextClick();
    }

    /** Points the app's hosts at the server, as the start does. */
    public static void pointHostsAt(StandInServer server) {
        System.setProperty(OsOkHttpWrapper.STANDIN_PROPERTY, server.baseUrl());
        OsHttpManager.getInstance().clearInterceptors()
                .setDefaultBaseUrl(HttpConstants.ProdUrls.weatherUrl + "/")
                .addRequestDomain(HttpConstants.weatherService, HttpConstants.ProdUrls.weatherUrl + "/")
                .addRequestDomain(HttpConstants.weatherMockService, HttpConstants.ProdUrls.weatherUrl + "/")
                .build();
    }

    public void close() {
        // runs what the last taps posted: ButterKnife's clicks turn themselves back on that way, for the next test
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.reset();
        System.clearProperty(OsOkHttpWrapper.STANDIN_PROPERTY);
        server.stop();
    }

    public AttentionCityEntity follow(String areaCode, String name) {
        return follow(areaCode, name, false);
    }

    public AttentionCityEntity follow(String areaCode, String name, boolean located) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        city.setIsPosition(located ? 1 : 0);
        XwDBSubDelegateService.getInstance().insertCity(city);
        return XwDBSubDelegateService.getInstance().queryCityByAreaCode(areaCode);
    }

    /** Forgets the last accepted tap, so that the next one is not dropped as a fast double click. */
    public static void allowNextClick() throws Exception {
        for (Class<?> check : new Class<?>[]{com.comm.widget.helper.DoubleClickUtils.class,
                com.zalrilor.libary.utils.TsDoubleClickUtils.class}) {
            Field last = check.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        }
    }

    /** Runs the main looper until done holds (20 s at most). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

}
