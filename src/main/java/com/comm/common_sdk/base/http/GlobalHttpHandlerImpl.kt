/*
 * Rewrites outgoing requests and inspects responses for the app's HTTP stack. Before a request,
 * its Domain-Name header picks a backend: the handler points the shared OsOkHttpWrapper at that
 * backend's ApiManage URL and rebuilds the request with headers from RequestHeaderHelper. After a
 * response, it copies the Date header into Constants.SERVER_TIME for the sync host. Because
 * updateBaseUrl changes state shared across requests, the base URL last set by any branch stays in
 * effect for later calls.
 */
package com.comm.common_sdk.base.http

import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.comm.common_sdk.utils.UaUtils
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.jess.arms.http.GlobalHttpHandler

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class GlobalHttpHandlerImpl(private val context: Context) : GlobalHttpHandler {
    override fun onHttpRequestBefore(chain: Interceptor.Chain, request: Request): Request {
        // Every branch builds on the chain's current request; the request parameter is not read.
        val chaind = chain.request()
        val requestHeaders = chaind.headers() ?: throw NullPointerException()
        val domainName = requestHeaders.get("Domain-Name")
        TsLog.e("", "onHttpRequestBefore Domain-Name:$domainName")
        // A null or empty Domain-Name passes the request through unchanged, under whatever base
        // URL the wrapper currently holds.
        if (TextUtils.isEmpty(domainName)) {
            return chaind
        }
        // Each branch calls updateBaseUrl before returning. Request.Builder.headers replaces the
        // whole header set, so original headers, Domain-Name included, survive only if getHeads
        // returns them; for example a weather request to /v1/now gets getHeads("weather",
        // "/v1/now") plus appSign.
        when (domainName) {  //根据 Domain-Name 的 Value 来匹配不同的 Domain
            "weather-mock" -> {
                OsOkHttpWrapper.getInstance().updateBaseUrl(ApiManage.getMockWeatherUrl())
                val aCase =
                    RequestHeaderHelper.instance
                // encodedPath excludes host and query string, so only the path reaches getHeads.
                return chaind
                    .newBuilder() //重建用到的参数
                    .headers(
                        aCase?.getHeads(
                            "weather-mock",
                            chaind.url().encodedPath()
                        )
                    )
                    .build()
            }
            "health-mock" -> {
                OsOkHttpWrapper.getInstance().updateBaseUrl(ApiManage.getMockHealthWeatherUrl())
                val aCase =
                    RequestHeaderHelper.instance
                return chaind
                    .newBuilder() //重建用到的参数
                    .headers(
                        aCase?.getHeads(
                            "health-mock",
                            chaind.url().encodedPath()
                        )
                    )
                    .build()
            }

            "user" -> {
                // Unlike the mock branches, this one keeps the built request so its header names
                // can be logged before returning it.
                OsOkHttpWrapper.getInstance().updateBaseUrl(ApiManage.getLoginURL())
                TsLog.e("", "onHttpRequestBefore Domain-Name user ----->>>>")
                val headerHelper =
                    RequestHeaderHelper.instance
                val headers = chaind
                    .newBuilder() //重建用到的参数
                    .headers(
                        headerHelper?.getHeads(
                            "user",
                            chaind.url().encodedPath()
                        )
                    )
                    .addHeader("appSign", "")
                    .build()
                val headers1 = headers.headers()
                val set = headers1.names()
                // 只输出请求头名称，不输出其值
                for (name in set) {
                    Log.w("dkk", name)
                }
                return headers;
            }

            "tencent_medical_dictionary" -> {
                // The medical header set takes only the domain key, with no request path.
                OsOkHttpWrapper.getInstance().updateBaseUrl(ApiManage.getTencentMedicalUrl())
                return chaind
                    .newBuilder()
                    .headers(
                        RequestHeaderHelper.instance
                            ?.getMedicalHeader("tencent_medical_dictionary")
                    )
                    .build()
            }

            "weather" -> {
                OsOkHttpWrapper.getInstance().updateBaseUrl(ApiManage.getWeatherURL())
                //根据情况自定义 BaseUrl
                return chaind
                    .newBuilder() //重建用到的参数
                    .headers(
                        RequestHeaderHelper.instance?.getHeads(
                            "weather",
                            chaind.url().encodedPath()
                        )
                    )
                    .addHeader("appSign", "")
                    .build()
            }
            "information" -> {
                OsOkHttpWrapper.getInstance().updateBaseUrl(ApiManage.getXinTuURL())
                //根据情况自定义 BaseUrl
                val newRequest = chaind
                    .newBuilder() //重建用到的参数
                    .headers(
                        RequestHeaderHelper.instance?.getHeads(
                            "information",
                            chaind.url().encodedPath()
                        )
                    )
                    .build()

                // Logs the full rebuilt URL, query string included.
                TsLog.e("dongInfo", "url:"+newRequest.url())

                return newRequest
            }

            "newsUrl" -> {// 新闻
                // Besides the common headers, news requests carry a ua header from UaUtils.
                OsOkHttpWrapper.getInstance().updateBaseUrl(ApiManage.getNewsUrl());
                //根据情况自定义 BaseUrl
                return chaind
                    .newBuilder() //重建用到的参数
                    .headers(
                        RequestHeaderHelper.instance?.getHeads(
                            "newsUrl",
                            chaind.url().encodedPath()
                        )
                    )
                    .addHeader("ua", UaUtils.getUa())
                    .addHeader("appSign", "")
                    .build()
            }


        }
        // Reached for a non-empty Domain-Name with no branch, such as yilan; the request and the
        // current base URL are left unchanged.
        return chaind


    }

    /**
     * Returns the response untouched; its only effect is recording server time, and httpResult is
     * not read.
     */
    override fun onHttpResultResponse(
        httpResult: String?,
        chain: Interceptor.Chain,
        response: Response
    ): Response {
        val request = response.request()
        if (request != null) {
            val headers = response.headers()
            if (headers != null) {
                val toString = request.url().toString()
                // 记录该服务端返回的服务器时间
                if (!TextUtils.isEmpty(toString) && toString.contains("sync-server.example")) {
                    // An absent or unparseable Date header yields null, and SERVER_TIME keeps its
                    // previous value.
                    val date = headers.getDate("Date")
                    if (date != null) {
                        Constants.SERVER_TIME = date.time
                    }
                }
            }
        }
        return response
    }

}
