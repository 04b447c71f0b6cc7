/*
 * Sends client attribution data to the server on GlobalScope coroutines and stores a copy in
 * RyStatisticCacheUtil when a first attempt fails. The three-argument attribute builds a JSON map
 * from activation type, attribution time and install type, and posts it through RyAttributionApi.
 * On success it clears the cached data and records the activation time. The single-string
 * attribute resends the cached JSON unchanged, as RyAttributionHelper does, and clears the cache
 * only on success. Both calls return at once, so the outcome shows only in the cache.
 */
package com.component.statistic.user

import android.annotation.SuppressLint

import com.comm.common_sdk.base.response.BaseResponse
import com.component.statistic.helper.RyAttributionStatisticHelper
import com.component.statistic.utils.RyStatisticCacheUtil
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.google.gson.Gson

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.RequestBody

class RyAttributionRequestHelper {
    companion object {

        /**
         * Media type for both request bodies: JSON encoded as UTF-8.
         */
        private val parseType = "application/json;charset=utf-8"

        /**
         * Shared Gson instance that turns the attribution map into JSON.
         */
        val mGson: Gson = Gson()

        /**
         *请求归因数据，失败时缓存请求数据
         */
        @SuppressLint("CheckResult")
        fun attribute(activationType : String? , attributionTime : String? , installType : String?){
            GlobalScope.launch {
                // Declared outside the try so the catch can cache the JSON. If toLong throws,
                // nothing has been serialised yet, and the catch stores this initial value.
                var attributionData : String = ""
                try {
                    coroutineScope {
                        val attributionBean = HashMap<String, Any?>()
                        attributionBean.put("activationType", activationType)
                        if (attributionTime != null) {
                            // The time must parse as a Long; a value such as "abc" throws
                            // NumberFormatException, which the catch below handles. A null time
                            // leaves the key out of the map.
                            attributionBean.put("attributionTime", attributionTime.toLong())
                        }
                        attributionBean.put("installType", installType)
                        // Keeps the serialised body so that every failure path caches exactly what
                        // was sent.
                        attributionData = mGson.toJson(attributionBean)
                        val requestBody =
                            RequestBody.create(MediaType.parse(parseType), mGson.toJson(attributionBean))
                        val api =
                            OsOkHttpWrapper.getInstance().retrofit!!.create(RyAttributionApi::class.java)
                        val resultModelBaseResponse: BaseResponse<String>? = api.attribute(requestBody)
                        if (resultModelBaseResponse == null) {
                            RyAttributionStatisticHelper.guiyinFail(activationType, 444, "服务端数据异常")
                            // The throw moves control to the catch, which caches the data, so a
                            // null response is also kept for a later resend.
                            throw RuntimeException("服务端数据异常")
                        } else {
                            if (!resultModelBaseResponse.isSuccess) {
                                RyAttributionStatisticHelper.guiyinFail(
                                    activationType,
                                    resultModelBaseResponse.code,
                                    resultModelBaseResponse.msg
                                )
                                //归因请求失败要进行缓存
                                RyStatisticCacheUtil.saveAttributionData(attributionData)
                            } else {
                                // Clearing the pending copy stops RyAttributionHelper from
                                // resending it; the activation time is stored only after a
                                // successful attribution.
                                RyStatisticCacheUtil.saveAttributionData("")
                                RyStatisticCacheUtil.saveActivationTime()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    //归因请求失败要进行缓存
                    RyStatisticCacheUtil.saveAttributionData(attributionData)
                }
            }

        }

        /**
         *用于归因失败时的数据请求
         */
        @SuppressLint("CheckResult")
        fun attribute(attributionData : String){
            // Unlike the first overload, a failure here reports nothing and does not rewrite the
            // cache, so the stored data stays for the next attempt.
            GlobalScope.launch {
                try {
                    coroutineScope {
                        val requestBody =
                            RequestBody.create(MediaType.parse(parseType), attributionData)
                        val api =
                            OsOkHttpWrapper.getInstance().retrofit!!.create(RyAttributionApi::class.java)
                        val resultModelBaseResponse: BaseResponse<String>? = api.attribute(requestBody)
                        if (resultModelBaseResponse == null) {
                            // Thrown only to reach the catch, which just prints the stack trace.
                            throw RuntimeException("服务端数据异常")
                        } else {
                            if (resultModelBaseResponse.isSuccess) {
                                RyStatisticCacheUtil.saveAttributionData("")
                                RyStatisticCacheUtil.saveActivationTime()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }


    }
}
