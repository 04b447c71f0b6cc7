/*
 * Pairs the news view's callbacks with an empty model interface. The view repeats the list, ad and
 * loading methods of RyNewsFrameListener and exposes its host Activity, which may be null.
 */
package com.module.weathernews.mvp.contract

import android.app.Activity

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.module.weathernews.bean.RyInfoItemBean
import com.module.weathernews.bean.RyInfoStreamAd

class RyNewsContract {
    interface View : IView {
        fun getNewsList(yddUserId: String?, streamAd: List<RyInfoItemBean>?)
        fun insertHotWeatherFirstAd(streamAd: RyInfoStreamAd?)
        fun insertAd(streamAd: RyInfoStreamAd?)
        fun closeAd(streamAd: RyInfoStreamAd?)
        fun cancelLoading(isRequestSuccess: Boolean)

        /**
         * 返回界面的Activity对象
         */
        fun getActivity(): Activity?
    }

    /**
     * Adds nothing beyond IModel.
     */
    interface Model : IModel {
    }
}
