package com.module.core.util;

import androidx.activity.ComponentActivity;

import com.comm.common_sdk.utils.EventBusUtilKt;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.PayCallback;
import unnamed.PayResult;
import unnamed.PayResultEvent;

/**
 * Waits, while the paying page lives, for the end of the payment started with this entry and
 * answers it once to the callback.
 */
public class RyPayEventObserver {
    private final PayCallback callback;
    private final int entry;

    public RyPayEventObserver(ComponentActivity activity, PayCallback callback, int entry) {
        this.callback = callback;
        this.entry = entry;
        EventBusUtilKt.addEventBus(activity, this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onPayResult(PayResultEvent event) {
        if (event.type != entry) {
            return;
        }
        EventBus.getDefault().unregister(this);
        callback.doNext(new PayResult(event.success, entry));
    }
}
