/*
 * Callbacks a news page implements: build the list from a user id and ad items, insert or close
 * stream ads, supply a load listener, and stop loading.
 */
package com.module.weathernews.listener

import com.module.weathernews.bean.RyInfoItemBean
import com.module.weathernews.bean.RyInfoStreamAd
import com.service.news.listener.OnDataLoadListener

/**
 * 页面请求数据处理
 */
interface RyNewsFrameListener {
    fun getNewsList(yddUserId: String?, streamAd: List<RyInfoItemBean>?)
    fun insertHotWeatherFirstAd(streamAd: RyInfoStreamAd?)
    fun insertAd(streamAd: RyInfoStreamAd?)
    fun closeAd(streamAd: RyInfoStreamAd?)
    fun getLoadDataListener(): OnDataLoadListener?
    fun cancelLoading(isRequestSuccess: Boolean)
}
