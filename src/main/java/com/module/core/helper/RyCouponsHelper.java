package com.module.core.helper;

import androidx.fragment.app.FragmentActivity;

import com.module.core.util.RyUserRequest;
import com.zalrilor.libary.utils.TsToastUtils;

import unnamed.CouponListCallback;

/**
 * Fetches the user's coupons; without a callback of its own the count is shown in a toast.
 */
public class RyCouponsHelper {
    public static void toRequestCoupons(FragmentActivity activity, CouponListCallback callback) {
        RyUserRequest.getCouponList(coupons -> {
            if (callback != null) {
                callback.onCouponList(coupons);
            } else {
                TsToastUtils.setToastStrShort("优惠券 " + (coupons == null ? 0 : coupons.size()) + " 张");
            }
        });
    }
}
