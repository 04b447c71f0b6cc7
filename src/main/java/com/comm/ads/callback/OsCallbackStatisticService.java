/*
 * Provider interface, found through ARouter, that receives one call per ad lifecycle event along
 * with that ad's statistic bean. onAdError adds a code and message, and onAdEvent carries any
 * named event with a free-form map.
 */
package com.comm.ads.callback;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.comm.ads.callback.bean.OsAdStatisticBean;

import java.util.Map;

/**
 * Ad events the ad library hands to the app's statistics.
 */
public interface OsCallbackStatisticService extends IProvider {
    void onAdRequest(OsAdStatisticBean bean);

    void onAdSuccess(OsAdStatisticBean bean);

    void onAdError(OsAdStatisticBean bean, int errorCode, String errorMsg);

    void onAdSkipped(OsAdStatisticBean bean);

    void onAdExposed(OsAdStatisticBean bean);

    void onAdClicked(OsAdStatisticBean bean);

    void onAdClose(OsAdStatisticBean bean);

    void onAdEvent(String eventCode, Map<Object, Object> extra);
}
