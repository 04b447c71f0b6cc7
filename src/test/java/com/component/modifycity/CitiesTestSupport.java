package com.component.modifycity;

import com.dranoza.main.app.RouterBoot;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.component.databasecity.db.RyGreenDaoManager;
import com.zalrilor.libary.TsCommonLibrary;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/** What the app's start does for the cities screens: the stand-in server as host, the router, the base library. */
public final class CitiesTestSupport {
    private static StandInServer server;

    private CitiesTestSupport() {
    }

    public static void start(Application app) throws Exception {
        if (server == null) {
            server = StandInServer.start();
        }
        com.alviria.mach.HomeTestEnv.pointHostsAt(server);
        TsCommonLibrary.getInstance().init(app);
        // a fresh weatherCity.db for each test: drop the process-wide manager so the next call opens it again
        Field f = RyGreenDaoManager.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null);
        RouterBoot.init(app);
    }

    /** Runs the main looper until the condition holds (network answers arrive from another thread). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        com.alviria.mach.HomeTestEnv.waitFor(condition);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
