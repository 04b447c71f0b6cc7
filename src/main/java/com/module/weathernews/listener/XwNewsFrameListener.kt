package com.module.weathernews.listener

import com.module.weathernews.bean.XwInfoItemBean
import com.module.weathernews.bean.XwInfoStreamAd
import com.service.news.listener.OnDataLoadListener

/**
 *@Description TODO 获取信息流接口成功后，返回信息列表
 */
interface XwNewsFrameListener {
    /**
     *@Description TODO 获取信息列表接口成功
     */
    fun getNewsList(yddUserId: String?, streamAd: List<XwInfoItemBean>?)

    /**
     *@Description TODO 插入广告
     */
    fun insertAd(streamAd: XwInfoStreamAd?)

    /**
     *@Description TODO 插入天气预警插屏广告
     */
    fun insertHotWeatherFirstAd(streamAd: XwInfoStreamAd?)



    /**
     *@Description TODO 删除广告
     */
    fun closeAd(streamAd: XwInfoStreamAd?)

    /**
     *@Description TODO 取消下拉刷新
     */
    fun cancelLoading(isRequestSuccess: Boolean)

    /**
     *@Description TODO fragment中数据请求状态回调
     */
    val loadDataListener: OnDataLoadListener?
}
