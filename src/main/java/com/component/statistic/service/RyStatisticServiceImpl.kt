/*
 * Serves statistic values through the StatisticService interface by passing each getter on to a
 * cache or app-log utility; it keeps no state of its own, and init does nothing.
 */
package com.component.statistic.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.component.statistic.applog.RyAppLogUtil
import com.component.statistic.utils.RyStatisticCacheUtil
import com.service.statistic.StatisticService

@Route(path = "/Statistic/server")
class RyStatisticServiceImpl : StatisticService {

    override fun init(context: Context?) {
    }

    /**
     *获取此时启动次数
     */
    override fun getStartTimes(): String? {
        // String concatenation turns whatever count the cache utility returns into text, so 3 is
        // returned as "3".
        return "" + RyStatisticCacheUtil.getStartTimes()
    }

    /**
     *获取此时客户端激活类型
     */
    override fun getActivationType(): String? {
        return RyStatisticCacheUtil.getActivationType()
    }

    override fun getBddid(): String {
        return RyAppLogUtil.getBddid()
    }

    override fun getSsid(): String {
        return RyAppLogUtil.getSsid()
    }

}
