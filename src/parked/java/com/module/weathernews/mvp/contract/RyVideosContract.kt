/*
 * Defines both sides of the video feed. The model returns Rx streams for paged video data and for
 * a play address. The view receives loaded pages flagged as refresh or not, ad insert and close
 * events, and async URL requests answered through RyVideoUrlCallback.
 */
package com.module.weathernews.mvp.contract

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.module.weathernews.bean.RyInfoStreamAd
import com.module.weathernews.bean.RyWeatherVideoBean
import com.module.weathernews.listener.RyVideoUrlCallback

import io.reactivex.Observable

import okhttp3.ResponseBody

/**
 * 天气视频Contraction
 */
interface RyVideosContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        /**
         * 请求天气视频信息返回
         */
        fun onLoadDataFinish(isRefresh: Boolean, data: List<RyWeatherVideoBean>?)

        /**
         * 插入广告数据
         */
        fun insertHotWeatherFirstAd(streamAd: RyInfoStreamAd?)

        /**
         * 关闭广告数据
         */
        fun closeAd(streamAd: RyInfoStreamAd?)

        /**
         * 异步请求视频Url
         */
        fun requestVideoUrl(id: String?, callback: RyVideoUrlCallback?)
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节实现
    interface Model : IModel {
        /**
         * Response data arrives as a String, so the caller does the parsing.
         */
        fun requestVideoData(page: Int): Observable<BaseResponse<String>>?

        //预获取视频播放地址
        fun getVideoUrl(videoId: String?): Observable<ResponseBody>?
    }
}
