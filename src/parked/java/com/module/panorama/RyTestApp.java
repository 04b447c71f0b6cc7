/*
 * Application class for running the panorama module on its own. It stores itself in a static field
 * during attachBaseContext, then in onCreate initializes the shared libraries and ARouter and
 * passes itself to the routed panorama service's setAgreePrivacy. Static helpers give a cached
 * channel name, a cached application context, and posting to the main thread.
 */
package com.module.panorama;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrilor.libary.TsCommonLibrary;
import com.jess.arms.base.BaseApplication;
import com.service.panorama.PanoramaService;

import java.util.ArrayList;
import java.util.List;

import com.comm.common_sdk.utils.ChannelUtil;
import unnamed.AppInitializer;

public class RyTestApp extends BaseApplication {
    public static final String TAG = "MainApp   ";
    public static String channelName = "";
    public static Context appContext = null;
    public static Application application = null;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whatever thread calls
     * post.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static List<Class<?>> activityClasses = new ArrayList<>(3);

    public static String getChannelName() {
        // The channel is cached after the first non-empty result; an empty result makes the next
        // call ask ChannelUtil again.
        if (TextUtils.isEmpty(channelName)) {
            channelName = ChannelUtil.getChannel();
        }
        return channelName;
    }

    public static Context getContext() {
        // If called before attachBaseContext, application is still null; the resulting exception
        // is caught and the null appContext is returned.
        try {
            if (appContext == null) {
                appContext = application.getApplicationContext();
            }
            return appContext;
        } catch (Exception e) {
            return appContext;
        }
    }

    public static void post(Runnable runnable) {
        // mainHandler is final and set at class load; a null runnable is silently ignored.
        if (mainHandler != null && runnable != null) {
            mainHandler.post(runnable);
        }
    }

    public static void postDelay(Runnable runnable, long delay) {
        if (mainHandler != null && runnable != null) {
            mainHandler.postDelayed(runnable, delay);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set here, before onCreate, so getContext works during initialization.
        application = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.init();
        TsCommonLibrary.getInstance().init(this);
        // ARouter must be initialized before the next line looks up PanoramaService through it.
        ARouter.init(this);
        ((PanoramaService) ARouter.getInstance().navigation(PanoramaService.class)).setAgreePrivacy(this);
    }
}
