package ext.startup.core.init;

import android.util.Log;

import com.comm.common_sdk.base.http.NetworkHelper;

/**
 * Last step of Application.onCreate: sets up the network layer (hosts, interceptors) and reports how long
 * the start took since StartupLoader.load.
 */
public final class StartupTasks {
    private StartupTasks() {
    }

    public static void run() {
        NetworkHelper.initNetwork();
        Log.d("StartupTasks", "startup took " + (System.currentTimeMillis() - StartupLoader.loadTime) + " ms, config=" + StartupConfig.config);
    }
}
