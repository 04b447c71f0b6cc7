/*
 * Carries everything placeOrder gathered until login answers, then submits the order. The user
 * service starts a login or rights check with this object as its LoginCallback; on success it
 * calls RyPayRequest.submitOrder with a PayResultCallback wrapping itself, and that callback later
 * reads these public fields to start the payment.
 */
package com.module.core.service;

import androidx.activity.ComponentActivity;

import com.module.core.util.RyPayRequest;
import com.service.user.bean.PayExtraBean;
import com.service.user.bean.PriceBean;

import unnamed.LoginCallback;
import unnamed.LoginResult;
import unnamed.PayCallback;

public class PayStartCallback implements LoginCallback {

    public final RyUserServiceImpl userService;

    public final String commodityType;
    public final PriceBean priceBean;
    public final PayExtraBean payExtraBean;
    public final PayCallback payCallback;
    public final int entry;
    public final ComponentActivity activity;
    public PayStartCallback(RyUserServiceImpl ryUserService,String commodityType, PriceBean priceBean, PayExtraBean payExtraBean, PayCallback payCallback, int entry, ComponentActivity activity) {

        this.userService = ryUserService;

        this.commodityType = commodityType;
        this.priceBean = priceBean;
        this.payExtraBean = payExtraBean;
        this.payCallback = payCallback;
        this.entry = entry;
        this.activity = activity;
    }

    @Override
    public void onLoginResult(LoginResult result) {
        // A result that is not logged in does nothing, and payCallback is not called from here.
        if (result.success) {
            // the extra bean is optional for callers of placeOrder
            String giftName = payExtraBean != null ? payExtraBean.getGiftName() : null;
            // priceBean is not null-checked here because placeOrder returns before building this
            // object when priceBean is null. The gift name is extracted before the call, and
            // payExtraBean itself is also passed along.
            RyPayRequest.submitOrder(commodityType, priceBean.priceId, priceBean.price, payExtraBean,  new PayResultCallback(this), giftName);
        }
    }
}
