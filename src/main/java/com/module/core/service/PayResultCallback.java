/*
 * Receives the outcome of order submission and turns it into a payment start. A missing order
 * result ends the flow at once with a failed result; otherwise an event observer is built and
 * payment is launched through the user service held by the start callback.
 */
package com.module.core.service;

import com.module.core.util.RyPayEventObserver;

import unnamed.OrderResult;
import unnamed.OrderSubmitCallback;
import unnamed.PayResult;

public class PayResultCallback implements OrderSubmitCallback {

    public final PayStartCallback startCallback;

    public PayResultCallback(PayStartCallback payStartCallback) {
        this.startCallback = payStartCallback;
    }

    @Override
    public void onOrderSubmitted(OrderResult rewardedVideoListener) {
        // No order came back, so payCallback receives a failed PayResult carrying the same entry,
        // and no payment is launched.
        if (rewardedVideoListener == null) {
            startCallback.payCallback.doNext(new PayResult(false, startCallback.entry));
            return;
        }

        // The observer is built from the same activity, callback and entry before the payment
        // launches; the instance is not kept here.
        new RyPayEventObserver(startCallback.activity, startCallback.payCallback, startCallback.entry);
        // The pay channel ("1" WeChat, "2" Alipay) is the one getDeviceId picks. orderInfo is passed as pageId.
        startCallback.userService.showRewardVideo(startCallback.activity, startCallback.userService.getDeviceId(startCallback.activity), rewardedVideoListener.orderInfo, startCallback.entry);
    }
}
