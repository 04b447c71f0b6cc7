/*
 * Checks each response for a JSON body whose code is 1110. When one is found, it resends the
 * request with a timestamp taken from the server's Date header and a sign recomputed for that
 * timestamp. The body is read through peekBody and a cloned buffer, so the response stays readable
 * for later handlers. A retry counter on the shared instance is used by every request. It allows
 * at most two resends before it is reset, and it is reset whenever a call returns without
 * resending.
 */
package com.comm.common_sdk.core

import android.text.TextUtils

import com.comm.common_sdk.base.response.BaseResponse
import com.comm.common_sdk.utils.SignInnerUtil
import com.zalrilor.libary.utils.TsContextUtils
import com.zalrilor.libary.utils.TsGsonUtils
import com.jess.arms.http.log.RequestInterceptor

import com.comm.common_sdk.base.http.RequestSignUtils

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

// 签名验证
class ResponseSignUtils {
    companion object {
        var instance: ResponseSignUtils = ResponseSignUtils()
    }
    private var count = 0

    /**
     * Returns an empty string for a null body, an exception or a declared length of zero. An
     * unknown length of -1 is still read.
     */
    private fun getResponseString(responseBody: ResponseBody?): String {
        if (null == responseBody) {
            return ""
        }
        try {
            val contentLength = responseBody.contentLength()
            val source = responseBody.source()
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source.buffer
            var charset: Charset? = StandardCharsets.UTF_8
            val contentType = responseBody.contentType()
            if (contentType != null) {
                // Uses the charset from Content-Type, or UTF-8 when none is declared.
                charset = contentType.charset(StandardCharsets.UTF_8)
            }
            if (contentLength != 0L) {
                return buffer.clone().readString(charset)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun getResponse(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return getResponse(request, chain)
    }

    fun getResponse(request: Request, chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(request)
        // peekBody copies the body, so the response returned below can still be consumed
        // downstream.
        val responseString = getResponseString(response.peekBody(Int.MAX_VALUE.toLong()))
        val responseBody = response.body()
        if (!TextUtils.isEmpty(responseString) && null != responseBody && RequestInterceptor.isJson(responseBody.contentType())) {
            try {
                val baseResponse = TsGsonUtils.fromJson(responseString, BaseResponse::class.java)
                val responseProxy: BaseResponse<*> = baseResponse as BaseResponse<*>
                // The counter is checked and incremented under one lock. Once it reaches 2, later
                // 1110 responses are returned unchanged until some call reaches the reset below.
                if (responseProxy.getCode() == 1110 && synchronized(this) { (count < 2).also { if (it) count++ } }) {
                    val date = response.headers().getDate("Date")
                    val areaCode = request.headers().get("area-code")
                    val newBuilder = request.newBuilder()
                    // Without a Date header, the request is resent with its original timestamp and
                    // sign.
                    if (null != date) {
                        newBuilder.removeHeader("timestamp")
                        newBuilder.removeHeader("sign")
                        val timestamp = date.time.toString()
                        newBuilder.addHeader("timestamp", timestamp)
                        val path = request.url().encodedPath()
                        newBuilder.addHeader(
                            "sign", RequestSignUtils.sign(
                                "areaCode=" + areaCode
                                        + ",timestamp=" + timestamp
                                        + ",secret=" + SignInnerUtil.getInstance()
                                    .getAuthKey(TsContextUtils.getContext())
                                        + ",path=" + path
                            )
                        )
                    }
                    // The first response is closed before the request is sent again. The resent
                    // response is returned without being checked and without resetting the
                    // counter.
                    response.close()
                    return chain.proceed(newBuilder.build())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reached on every path that does not resend, including parse failures and non-JSON
        // bodies.
        synchronized(this) { count = 0 }
        return response
    }
}
