/*
 * Wraps an RxErrorHandler built once at construction with the given context and
 * ResponseErrorListenerImpl; build() returns that same instance on every call.
 */
package com.comm.common_sdk.base.http

import android.content.Context

import com.comm.common_sdk.core.ResponseErrorListenerImpl

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class CustomRxErrorHandler(context: Context?) {

    var errorHandler: RxErrorHandler = RxErrorHandler.builder() // 构建者模式
        .with(context)
        .responseErrorListener(ResponseErrorListenerImpl()) //请求错误监听器
        .build()

    fun build(): RxErrorHandler {
        return errorHandler
    }


}
