/*
 * Declares the MVP contract for the mini video feed. The View receives page results, gets video
 * URLs through XwVideoUrlCallback, and handles ad insert and close calls. The Model returns RxJava
 * Observables, one for a page of video data and one for the raw response of a video URL request.
 */
package com.module.weathernews.mvp.contract

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.module.weathernews.bean.XwInfoStreamAd
import com.module.weathernews.bean.XwWeatherVideoBean
import com.module.weathernews.listener.XwVideoUrlCallback
import io.reactivex.Observable
import okhttp3.ResponseBody

/**
 * description 迷你视频
 */
interface XwVideosContract {

    /**
     * UI控制接口
     */
    interface View : IView {
        /**
         *@Description TODO 根据videoId
         */
        fun requestVideoUrl(id: String?, callback: XwVideoUrlCallback?)

        /**
         * Both the list and each of its elements are nullable, so implementations must handle a
         * null list and null entries.
         */
        fun onLoadDataFinish(isRefresh: Boolean, data: List<XwWeatherVideoBean?>?)

        /**
         *@Description TODO 插入天气预警插屏广告
         */
        fun insertHotWeatherFirstAd(streamAd: XwInfoStreamAd?)

        fun closeAd(streamAd: XwInfoStreamAd?)
    }

    /**
     * 逻辑接口
     */
    interface Model : IModel {
        /**
         * Both return types are nullable, so callers must null-check before subscribing.
         */
        fun requestVideoData(page: Int): Observable<BaseResponse<String?>?>?
        fun getVideoUrl(videoId: String?): Observable<ResponseBody?>?
    }
}
