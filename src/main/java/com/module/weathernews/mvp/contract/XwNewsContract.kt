/*
 * Declares the MVP contract for the news list screen. View extends IView with callbacks that
 * deliver the item list, insert or close stream ads, end the pull-to-refresh and expose the host
 * Activity. Model adds nothing beyond IModel.
 */
package com.module.weathernews.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.module.weathernews.bean.XwInfoItemBean
import com.module.weathernews.bean.XwInfoStreamAd

/**
 * This is only a namespace; the contract itself is the nested View and Model interfaces.
 */
class XwNewsContract {

    /**
     * UI控制接口
     */
    interface View : IView {
        /**
         *@Description TODO 获取新闻列表接口成功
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

        fun closeAd(streamAd: XwInfoStreamAd?)

        /**
         *@Description TODO 取消下拉刷新
         */
        fun cancelLoading(isRequestSuccess: Boolean)

        /**
         *@Description TODO 获取当前Activity
         */
        val activity: Activity?
    }

    /**
     * 逻辑接口
     */
    interface Model : IModel
}
