/*
 * Global error listener that logs every throwable under the Catch-Error tag and then sorts it by
 * type. Only HTTP errors get further handling, through convertStatusCode. Unknown-host, timeout
 * and parse errors fall into empty branches.
 */
package com.comm.common_sdk.core

import android.content.Context
import android.net.ParseException

import com.google.gson.JsonIOException
import com.google.gson.JsonParseException

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener

import org.json.JSONException

import retrofit2.HttpException

import timber.log.Timber

//处理有误或需要单独处理的部分
class ResponseErrorListenerImpl : ResponseErrorListener {

    override fun handleResponseError(context: Context, t: Throwable) {
        /*
         * 处理全局Error
         */
        Timber.tag("Catch-Error").w(t.message)

        if (t is UnknownHostException) {
        } else if (t is SocketTimeoutException) {
        } else if (t is HttpException) {
            convertStatusCode(t)
        } else if (t is JsonParseException
            || t is ParseException
            || t is JSONException
            || t is JsonIOException
        ) {
            //解析错误
        }
    }

    /**
     * 转换错误数据
     */
    private fun convertStatusCode(httpException: HttpException): String {
        // Codes 500, 404, 403, 401 and 307 get fixed messages. Any other code, such as 502,
        // returns whatever HttpException.message() holds.
        return if (httpException.code() == 500) {
            "服务器发生错误"
        } else if (httpException.code() == 404) {
            "请求地址不存在"
        } else if (httpException.code() == 403) {
            "请求被服务器拒绝"
        } else if (httpException.code() == 401) {
            "未授权"
        } else if (httpException.code() == 307) {
            "请求被重定向到其他页面"
        } else {
            httpException.message()
        }
    }
}
