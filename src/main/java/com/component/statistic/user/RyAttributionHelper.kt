/*
 * Resends attribution data that an earlier failed request left in the cache, to be called once the
 * network is available.
 */
package com.component.statistic.user

import android.text.TextUtils

import com.component.statistic.utils.RyStatisticCacheUtil

/**
 *客户端投放的归因
 */
object RyAttributionHelper {

    fun afterNetAvailable() {
        var attributionData = RyStatisticCacheUtil.getAttributionData()
        // A null or empty cache means nothing is pending, so no request is sent.
        if (TextUtils.isEmpty(attributionData)) {
            return
        }
        RyAttributionRequestHelper.attribute(attributionData)
    }

}
