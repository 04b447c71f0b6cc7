/*
 * Runs SDK setup on the IntentService worker thread when the service is started with ACTION_INIT.
 * start builds the intent and prints any failure to start the service instead of throwing it.
 * onHandleIntent ignores null intents and other actions, then initWithChannel reads the channel
 * name and calls initSdk, which runs AppSdkManager's init. The push setup method returns early on
 * a null application and logs failures instead of throwing them.
 */
package com.rennotra.main.app;

import android.app.Application;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

import com.rennotra.main.jpush.RyPushService;

import unnamed.AppSdkManager;

public class RyInitializeService extends IntentService {
    public static final String ACTION_INIT = "com.module.main.action.INIT";
    public static final String TAG = "InitializeService";

    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, RyInitializeService.class);
            intent.setAction(ACTION_INIT);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The system creates the service through this public no-argument constructor; TAG becomes the
     * worker thread's name.
     */
    public RyInitializeService() {
        super(TAG);
    }

    public RyInitializeService(String name) {
        super(name);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (ACTION_INIT.equals(action)) {
            initWithChannel(getApplication());
        }
    }


    /**
     * 区分渠道的初始化
     */
    public final void initWithChannel(Application application) {
        String channelCode;
        try {
            // Errors from the channel lookup or from SDK init are printed and not rethrown, so the
            // intent still finishes normally.
            channelCode = RyMainApp.getChannelName();
            initSdk(application, channelCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initSdk(Application application, String propertyChannel) {
        AppSdkManager.getInstance().init();
    }

    /* 极光推送初始化 */
    public final void initGeekPush2(Application application) {
        Log.d(TAG, "InitializeService->initGeekPush()");
        if (application == null) {
            return;
        }
        try {
            Log.d(TAG, "InitializeService->initGeekPush(),开始极光推送初始化");
            RyPushService.INSTANCE.init(application);
        } catch (Exception e) {
            Log.e(TAG, "InitializeService->initGeekPush(),极光推送初始化失败:" + e.getMessage());
            e.printStackTrace();
        }
    }
}
