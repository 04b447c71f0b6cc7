/*
 * Runs app initialisation on the IntentService worker thread. start() sends an ACTION_INIT intent,
 * and onHandleIntent checks the action and calls initComponents. That sets up crash reporting and
 * then background SDK initialisation, each inside its own try block, so an exception in the first
 * does not stop the second.
 */
package com.dranoza.main.app;

import android.app.Application;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.zalrilor.libary.utils.TsAppInfoUtils;
import com.tencent.bugly.crashreport.CrashReport;

import ext.app.base.sdk.SdkManager;

public class XwInitializeService extends IntentService {

    public static final String SERVICE_NAME = "InitializeService";
    public static final String ACTION_INIT = "com.module.main.action.INIT";

    public XwInitializeService(String name) {
        super(name);
    }

    public XwInitializeService() {
        super(SERVICE_NAME);
    }

    /**
     * Any exception from startService is printed and swallowed, so a caller is never told that the
     * service failed to start.
     */
    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, XwInitializeService.class);
            intent.setAction(ACTION_INIT);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initComponents(Application application) {
        try {
            initCrashReport(application);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            initSdk(application, XwMainApp.getChannelName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initCrashReport(Application application) {

        // Crash reports are tagged with the channel from XwMainApp.getChannelName and with the
        // version name and package name from TsAppInfoUtils.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        strategy.setAppChannel(XwMainApp.getChannelName());
        strategy.setAppVersion(TsAppInfoUtils.getVersionName());
        strategy.setAppPackageName(TsAppInfoUtils.getPackageName());
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    private void initSdk(Application application, String channelName) {
        SdkManager.getInstance().initInBackground();
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // A null intent, or one with any other action, does nothing.
        if (intent != null && ACTION_INIT.equals(intent.getAction())) {
            Application application = getApplication();
            initComponents(application);
        }
    }
}
