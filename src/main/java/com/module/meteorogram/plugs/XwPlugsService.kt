/*
 * Forwards reverse-geocoding setup, the result listener and coordinate lookups to a
 * GaoDeSearchService found through ARouter. If that lookup yields null, every call here does
 * nothing.
 */
package com.module.meteorogram.plugs

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.service.gaodesearch.GaoDeSearchService
import com.service.gaodesearch.OnAddressListener

/** 地图页用到的外部插件：逆地理编码，转给高德搜索服务（GaoDeSearchService） */
class XwPlugsService private constructor() {

    /**
     * The lookup runs on first use and its result is kept, so a null result stays null for this
     * instance.
     */
    private val searchService: GaoDeSearchService? by lazy {
        ARouter.getInstance().navigation(GaoDeSearchService::class.java)
    }

    fun initGeocodeSearch(context: Context) {
        searchService?.initGeocodeSearch(context)
    }

    fun setGeocodeSearchListener(context: Context, callback: OnAddressListener) {
        searchService?.setGeocodeSearchListener(callback)
    }

    fun setGeocodeSearchLocationAsyn(context: Context, longitude: Double, latitude: Double) {
        searchService?.setGeocodeSearchLocationAsyn(longitude, latitude)
    }

    companion object {
        @JvmStatic
        val instance: XwPlugsService? by lazy { XwPlugsService() }
    }
}
