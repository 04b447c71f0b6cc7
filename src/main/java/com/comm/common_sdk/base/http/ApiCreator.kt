package com.comm.common_sdk.base.http

import com.zalrilor.netlibrary.OsHttpManager
import com.zalrilor.netlibrary.OsOkHttpWrapper

import e.e.b.d.a.a as InterceptorProvider

import kotlin.jvm.JvmStatic

object ApiCreator {
    @JvmStatic
    public fun <T> createApi(clazz: Class<T>?): T? {
        clazz ?: return null
        OsHttpManager.getInstance()!!.run {
            clearInterceptors()
                .setDefaultBaseUrl(ApiManage.getWeatherURL())
                .addInterceptor(InterceptorProvider.a())
                .build()
        }
        return OsOkHttpWrapper.getInstance().retrofit?.create(clazz)
    }

}
