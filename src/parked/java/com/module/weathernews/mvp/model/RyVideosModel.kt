/*
 * Fragment-scoped model that builds the Retrofit video service from the shared OkHttp wrapper on
 * each call. One call fetches a fixed-size page of video data. The other prefetches a play address
 * by posting a signed JSON body whose timestamp is also passed to the service. Gson must be
 * injected before getVideoUrl runs.
 */
package com.module.weathernews.mvp.model

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.zalrilor.libary.utils.TsContextUtils
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.module.weathernews.api.RyWeatherVideoService
import com.module.weathernews.mvp.contract.RyVideosContract
import com.module.weathernews.util.RyYiLanParams

import io.reactivex.Observable

import javax.inject.Inject

import kotlin.jvm.JvmField

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody

@FragmentScope
class RyVideosModel @Inject constructor(repositoryManager: IRepositoryManager?) :
    BaseModel(repositoryManager), RyVideosContract.Model {
    @JvmField
    @Inject
    var mGson: Gson? = null

    @JvmField
    @Inject
    var mApplication: Application? = null

    /**
     * 请求视频数据
     */
    override fun requestVideoData(page: Int): Observable<BaseResponse<String>>? {
        // Page size is fixed at 10, and a fresh service proxy is created per call. A null Retrofit
        // instance throws here.
        return OsOkHttpWrapper.getInstance().getRetrofit()!!.create(RyWeatherVideoService::class.java).requestVideoData(page, 10)
    }

    /**
     * 预获取视频播放地址
     */
    override fun getVideoUrl(videoId: String?): Observable<ResponseBody>? {
        val map: MutableMap<String?, Any?> = HashMap<String?, Any?>()

        // The same timestamp goes into the body, the signature and the service call, so all three
        // agree.
        val timestamp = System.currentTimeMillis()
        // A null videoId throws here before any request is built.
        val params = RyYiLanParams.Companion.createParams(TsContextUtils.Companion.getContext(), videoId!!)

        map["access_key"] = "YOUR_ACCESS_KEY"
        map["timestamp"] = timestamp
        map["params"] = params
        map["sign"] = RyYiLanParams.Companion.createSign(params, timestamp)
        // Serialization needs mGson, so a call made after onDestroy has cleared it throws.
        val body = RequestBody.create( ("application/json;charset=utf-8").toMediaTypeOrNull(),mGson!!.toJson(map))

        return OsOkHttpWrapper.getInstance().getRetrofit()!!.create(RyWeatherVideoService::class.java).getVideoUrl(body, timestamp)
    }

    override fun onDestroy() {
        super.onDestroy()
        mGson = null
        mApplication = null
    }
}
