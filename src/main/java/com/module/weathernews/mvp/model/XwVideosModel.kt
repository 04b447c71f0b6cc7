/*
 * Fragment-scoped video model that builds Retrofit calls to XwWeatherVideoService through the
 * OsOkHttpWrapper singleton. requestVideoData asks for one page of ten items. getVideoUrl wraps a
 * signed parameter map in a JSON body. Gson is field-injected, must be set before getVideoUrl
 * runs, and is cleared by onDestroy.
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
import com.module.weathernews.api.XwWeatherVideoService
import com.module.weathernews.mvp.contract.XwVideosContract
import com.module.weathernews.util.XwYiLanParams
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

@FragmentScope //使用Dagger中的FragmentScope标签
class XwVideosModel @Inject constructor(repositoryManager: IRepositoryManager?) : BaseModel(repositoryManager), XwVideosContract.Model {

    @Inject
    @JvmField
    var  mGson: Gson? = null

    @Inject
    @JvmField
    var  mApplication: Application? = null

    /**
     * The page size is fixed at 10; the caller only chooses the page number.
     */
    override fun requestVideoData(page: Int): Observable<BaseResponse<String?>?>? {
        return OsOkHttpWrapper.getInstance()
                .getRetrofit()!!
                .create(XwWeatherVideoService::class.java)
                .requestVideoData(page,10)
    }

    override fun getVideoUrl(videoId: String?): Observable<ResponseBody?>? {
        val paramsMap = HashMap<String, Any?>()
        // One timestamp value is used for the map, the signature and the service call, so all
        // three agree.
        val timestamp = System.currentTimeMillis()
        val appContext = TsContextUtils.getContext()
        // videoId must be non-null; the !! throws NullPointerException otherwise.
        val params = XwYiLanParams.createParams(appContext, videoId!!)
        paramsMap["access_key"] = ""
        paramsMap["timestamp"] = timestamp
        paramsMap["params"] = params
        // The signature is derived from the params value and the timestamp, so it has to be
        // computed after both exist.
        paramsMap["sign"] = XwYiLanParams.createSign(params, timestamp)
        // Serialises the whole map with the injected Gson; if this runs after onDestroy, mGson!!
        // throws because the field is null.
        val RequestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), mGson!!.toJson(paramsMap));
        return OsOkHttpWrapper.getInstance()
                .getRetrofit()!!
                .create(XwWeatherVideoService::class.java)
                .getVideoUrl(RequestBody,timestamp)
    }

    /**
     * Drops the injected references so this model no longer holds Gson or the Application once
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mGson = null
        mApplication = null
    }
}
