/*
 * Application subclass that orders startup work across processes. The static block runs
 * StartupLoader.load when the class loads. attachBaseContext stores the instance and initialises
 * SdkManager with the base context. onCreate sets up logging, routing and the common library, runs
 * the main-process setup, then calls super.onCreate. Only when "user_click_protocol" is stored as
 * true does it initialise SdkManager again with its services, before applying startup config and
 * running startup tasks. Static helpers expose the context, cached channel and version names, and
 * a main-looper Handler for posting work.
 */
package com.dranoza.main.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.comm.common_sdk.utils.ChannelUtil;
import com.comm.common_sdk.utils.ShareService;
import com.zalrilor.libary.TsCommonLibrary;
import com.zalrilor.libary.utils.TsAppInfoUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.dranoza.main.utils.XwAnalysisUtil;
import com.jess.arms.base.BaseApplication;
import com.sun.moon.weather.R;

import ext.startup.core.init.StartupConfig;
import ext.startup.core.init.StartupTasks;
import ext.startup.core.init.StartupLoader;
import ext.report.core.init.helper.ReportHelper;
import ext.app.base.sdk.SdkManager;
import unnamed.AdConfigManager;
import app.weather.core.permission.PermissionHelper;
import ext.app.base.utils.CompatibleBugFixer;
import ext.app.base.utils.ProcessUtils;

/**
 * 全局入口
 */
public class XwMainApp extends BaseApplication {

    /**
     * The empty starting values act as "not loaded yet" for getVersion and getChannelName, which
     * fill them on first use.
     */
    public static String versionName = "";
    public static String channelName = "";
    public static final String LOG_TAG = "XwMainApp   ";
    public static Context appContext;
    public static boolean initialized;
    public static Application application;
    /**
     * Bound to the main looper, so anything posted through post, postDelay or cancel runs on the
     * UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        StartupLoader.load();
    }


    /**
     * 主进程中初始化广告配置、合规化、渠道名称与友盟，所有进程都修复兼容问题
     *
     * @param app
     */
    private void initOnMainProcess(Context app) {
        // Only the process whose name equals the package name runs the block below, while
        // CompatibleBugFixer.fix afterwards runs in every process.
        String processName = ProcessUtils.getProcessName();
        TsMmkvUtils.getInstance().putBoolean("Key_Key", true);
        Log.w("dkkk", "----->>> keyFlag = " + TsMmkvUtils.getInstance().getBoolean("Key_Key", false));
        if (TextUtils.equals(processName, getPackageName())) {
            XwAnalysisUtil.startTime(LOG_TAG + "主线程初始化：广告配置、合规化、获取渠道名称、友盟预计初始化");
            // Setting appContext here means getContext in the main process does not need its
            // fallback to application.
            appContext = getApplicationContext();
            AdConfigManager.getInstance().init();
            PermissionHelper.getInstance().init(this);
            XwHotStartListener.register(this);
            // Called only to fill the channelName cache; the result is not used.
            getChannelName();
            //预初始化友盟
            ShareService.INSTANCE.umengPreInit(app, "YOUR_UMENG_APP_KEY", getChannelName());
            ReportHelper.getInstance().configure("", "", "");
            XwAnalysisUtil.endTime(LOG_TAG + "主线程初始化：广告配置、合规化、获取渠道名称、友盟预计初始化");
        }
        XwAnalysisUtil.startTime(LOG_TAG + "XwFixCompatibleBug");
        CompatibleBugFixer.fix(getApplicationContext(), processName);
        XwAnalysisUtil.endTime(LOG_TAG + "XwFixCompatibleBug");


    }

    public static String getChannelName() {
        if (TextUtils.isEmpty(channelName)) {
            // TextUtils.isEmpty also covers null, so if ChannelUtil returns an empty or null
            // value, the next call asks again.
            channelName = ChannelUtil.getChannel();
        }
        return channelName;
    }

    /**
     * 获取Context
     */
    public static Context getContext() {
        try {
            // Falls back to the instance stored in attachBaseContext. Any exception, such as
            // application still being null, is swallowed and the current appContext, possibly
            // null, is returned.
            if (appContext == null) {
                appContext = application.getApplicationContext();
            }
        } catch (Exception e) {
        }
        return appContext;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Stored before onCreate, so getContext and the SdkManager call in onCreate can use it
        // from here on.
        application = this;
        XwAnalysisUtil.startTime("Application");
        XwAnalysisUtil.print("Application");
        SdkManager.getInstance().init(base);
    }

    @Override
    public void onCreate() {
        //初始化日志配置
        TsLog.setDebug(false);
        XwAnalysisUtil.startTime(LOG_TAG + "ARouter");
        RouterBoot.init(this);
        XwAnalysisUtil.endTime(LOG_TAG + "ARouter");

        XwAnalysisUtil.startTime(LOG_TAG + "TsCommonLibrary");
        TsToastUtils.layoutId = R.layout.xw_weather_common_toast_view;
        TsCommonLibrary.getInstance().init(this);
        XwAnalysisUtil.endTime(LOG_TAG + "TsCommonLibrary");

        // The main-process setup and the compatibility fix finish before BaseApplication's
        // onCreate runs.
        initOnMainProcess(getApplicationContext());
        super.onCreate();


        // The flag defaults to false, so this second SdkManager init and initServices are skipped
        // until "user_click_protocol" has been stored as true.
        if (TsMmkvUtils.getInstance().getBoolean("user_click_protocol", false)) {
            XwAnalysisUtil.startTime(LOG_TAG + "初始化火山SDK");
            SdkManager.getInstance().init(application);
            XwAnalysisUtil.endTime(LOG_TAG + "初始化火山SDK");
            SdkManager.getInstance().initServices(this);
        }

        // Runs in every process, after the consent-gated SDK step.
        StartupConfig.apply("");
        StartupTasks.run();
    }

    /**
     * Get the version name of the current application
     */
    public static String getVersion() {
        if (TextUtils.isEmpty(versionName)) {
            versionName = TsAppInfoUtils.getVersionName();
        }
        return versionName;
    }

    public static void post(Runnable runnable) {
        // Null runnables are ignored rather than passed to the Handler.
        if (mainHandler != null && runnable != null) {
            mainHandler.post(runnable);
        }
    }

    public static void postDelay(Runnable runnable, long delay) {
        if (mainHandler != null && runnable != null) {
            // The delay is in milliseconds, as Handler.postDelayed expects.
            mainHandler.postDelayed(runnable, delay);
        }
    }

    public static void cancel(Runnable runnable) {
        if (mainHandler != null && runnable != null) {
            // removeCallbacks drops every pending post of this exact runnable instance. To cancel,
            // pass the same object that was given to post or postDelay.
            mainHandler.removeCallbacks(runnable);
        }
    }
}
