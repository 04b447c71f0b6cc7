/*
 * Application subclass that sets up the app's libraries when a process starts. It also offers
 * static helpers for the app context, the channel and version names, and posting work to the main
 * thread. attachBaseContext stores the instance in the static application field before onCreate
 * runs. onCreate then sets up routing and common libraries, runs setup meant only for the main
 * process, and starts SDKs only when the stored privacy flag is true. The channel and version
 * names are cached in static fields the first time a non-empty value is read.
 */
package com.rennotra.main.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_sdk.helper.ShareHelper;
import com.component.statistic.helper.EAADHelper;
import com.component.statistic.helper.EATTADHelper;
import com.component.statistic.wutong.SntechUtils;
import com.zalrilor.libary.TsCommonLibrary;
import com.zalrilor.libary.utils.TsAppInfoUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.jess.arms.base.BaseApplication;
import com.service.panorama.PanoramaService;
import com.sun.moon.weather.R;
import com.rennotra.main.helper.RyDemoHelper;
import com.rennotra.main.utils.RyAnalysisUtil;
import com.rennotra.main.utils.RyDeskPushPlugin;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppInitializer;
import unnamed.AppSdkManager;
import unnamed.AsyncTaskOptimizer;
import com.comm.common_sdk.utils.ChannelUtil;
import unnamed.LogConfig;
import unnamed.MultiProcessInit;
import unnamed.PushManager;
import unnamed.ProcessUtil;
import unnamed.StatisticManager;

public class RyMainApp extends BaseApplication {
    public static final String TAG = "MainApp   ";

    //desk push
    public static List<Class<?>> deskPushClasses = new ArrayList<>(3);
    /**
     * Empty means not loaded yet; getChannelName fills it on first use.
     */
    public static String channelName = "";

    public static Application application;
    public static Context appContext;
    /**
     * Bound to the main looper when the class loads, so work given to post, postDelay and
     * removeCallbacks runs on or is removed from the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static boolean isLuckDraw;

    /*服务器环境key*/
    public static final String SERVER_ENVIRONMENT_KEY = "server_environment";

    /*测试开关key*/
    public static final String TEST_IS_OPEN_KEY = "test_is_open";

    public static String versionName = "";

    static {
        // Runs once when the class is loaded, before any instance method of the application.
        AsyncTaskOptimizer.optimizeExecutor();
    }

    public static String getVersionName() {
        // If the lookup also returns empty, the field stays empty and the next call tries again.
        if (TextUtils.isEmpty(versionName)) {
            versionName = TsAppInfoUtils.getVersionName();
        }
        return versionName;
    }

    public static void removeCallbacks(Runnable run) {
        if (mainHandler != null && run != null) {
            mainHandler.removeCallbacks(run);
        }
    }

    public static String getChannelName() {
        if (TextUtils.isEmpty(channelName)) {
            channelName = ChannelUtil.getChannel();
        }
        return channelName;
    }

    public static Context getContext() {
        try {
            // If application is still null, for instance before attachBaseContext, the exception
            // is swallowed and null is returned.
            if (appContext == null) {
                appContext = application.getApplicationContext();
            }
        } catch (Exception e) {
        }
        return appContext;
    }

    public static void post(Runnable run) {
        if (mainHandler != null && run != null) {
            mainHandler.post(run);
        }
    }

    public static void postDelay(Runnable run, long delay) {
        if (mainHandler != null && run != null) {
            mainHandler.postDelayed(run, delay);
        }
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Stored before onCreate, so getContext and the privacy branch in onCreate can use it.
        application = this;
        RyAnalysisUtil.print("Application");
        AppSdkManager.getInstance().attachBaseContext(base);
        SntechUtils.attachBaseContext(this);
    }

    public final void initProcessComponents(final Context context) {
        String processName = ProcessUtil.getProcessName();
        // Only the process whose name equals the package name gets statistics, push, the timer and
        // the desk-push class list, while MultiProcessInit runs in every process that reaches this
        // method.
        if (TextUtils.equals(processName, getPackageName())) {
            appContext = getApplicationContext();
            StatisticManager.getInstance().init();
            PushManager.getInstance().init(this);
            RyDeskPushPlugin.INSTANCE.startTimer();
            getChannelName();
            ShareHelper.umengPreInit(context, "YOUR_UMENG_APP_KEY", getChannelName());
            List<Class<?>> classes = deskPushClasses;
            if (classes != null) {
                // The list is cleared and then refilled, so repeated calls do not duplicate
                // entries; a null list from the plugin leaves it empty.
                classes.clear();
                List<Class<?>> deskPushClassList = RyDeskPushPlugin.INSTANCE.getDeskPushClassList();
                if (deskPushClassList != null) {
                    deskPushClasses.addAll(deskPushClassList);
                }
            }
        }
        MultiProcessInit.init(getApplicationContext(), processName);
    }

    @Override
    public Resources getResources() {
        // 固定字体缩放为 1，不随系统字体大小变化
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        config.fontScale = 1f;
        res.updateConfiguration(config,res.getDisplayMetrics());
        return res;
    }

    @Override
    public void onCreate() {
        TsLog.setDebug(false);
        ARouter.init(this);
        TsToastUtils.layoutId = R.layout.ry_weather_common_toast_view;
        TsCommonLibrary.getInstance().init(this);
        EAADHelper.INSTANCE.init();
        EATTADHelper.INSTANCE.init();
        emptyInit();
        // Main-process components are set up before super.onCreate, and the privacy-dependent SDKs
        // are set up after it.
        initProcessComponents(getApplicationContext());
        super.onCreate();
        // 用户同意隐私协议后才初始化 SDK
        boolean isAgreePrivacy = TsMmkvUtils.getInstance().getBoolean("user_click_protocol", false);
        // With no stored value the default of false skips this block, and the flag is read only
        // once per process start.
        if (isAgreePrivacy) {
            AppSdkManager.getInstance().initApplication(application);
            AppSdkManager.getInstance().onPrivacyAgreed(this);
            SntechUtils.onCreate(this);
            // The PanoramaService implementation is looked up through ARouter, which relies on
            // ARouter.init having run earlier in this method.
            PanoramaService serviceImpl = ARouter.getInstance().navigation(PanoramaService.class);
            serviceImpl.setAgreePrivacy(this);
        }
        RyDemoHelper.loadLibrary();
        AppInitializer.initialize();
        LogConfig.init("");
    }

    public final void emptyInit() {
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Low-memory events are passed to SntechUtils after the base class has handled them.
        SntechUtils.onLowMemory(this);
    }

}
