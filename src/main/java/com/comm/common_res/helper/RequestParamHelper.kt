/*
 * Builds a fresh parameter map on every read from the current city singleton: the area code
 * always, empty when unknown, plus latitude and longitude from the location cache only for a
 * located city.
 */
package com.comm.common_res.helper

import com.comm.common_sdk.cache.OsLbsCache
import com.comm.common_sdk.instance.OsCurrentCity

/**
 * 按当前城市拼接的接口参数：城市编码，定位城市另带经纬度
 */
class RequestParamHelper private constructor() {

    val requestParam: MutableMap<String, String>
        get() {
            val city = OsCurrentCity.getInstance()
            val param = HashMap<String, String>()
            param["areaCode"] = city.areaCode ?: ""
            if (city.isPosition) {
                param["lat"] = OsLbsCache.getLat()
                param["lon"] = OsLbsCache.getLon()
            }
            return param
        }

    companion object {
        private val INSTANCE by lazy { RequestParamHelper() }

        @JvmStatic
        fun get(): RequestParamHelper = INSTANCE
    }
}
