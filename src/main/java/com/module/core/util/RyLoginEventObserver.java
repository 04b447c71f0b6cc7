package com.module.core.util;

import androidx.activity.ComponentActivity;

import com.comm.common_sdk.utils.EventBusUtilKt;
import com.zalrilor.libary.utils.TsMmkvUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.LoginCallback;
import unnamed.LoginEvent;
import unnamed.LoginResult;
import unnamed.UserInfoManager;

/**
 * Waits, while the asking page lives, for the login page's outcome (a successful attempt, or the
 * page closed without one) and answers it once to the callback with the page id the login was asked for.
 */
public class RyLoginEventObserver {
    private final LoginCallback callback;
    private final String pageId;

    public RyLoginEventObserver(ComponentActivity activity, LoginCallback callback, String pageId) {
        this.callback = callback;
        this.pageId = pageId;
        EventBusUtilKt.addEventBus(activity, this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        EventBus.getDefault().unregister(this);
        callback.onLoginResult(new LoginResult(TsMmkvUtils.getInstance().getString("customer-id", ""),
                UserInfoManager.getInstance().getToken(), pageId, event.success, event.success));
    }
}
