/*
 * Creates a Retrofit service for an interface after resetting the shared OsHttpManager to the
 * weather base URL with one fresh interceptor, or returns null when no class is given.
 */
package com.comm.common_sdk.base.http

import com.zalrilor.netlibrary.OsHttpManager
import com.zalrilor.netlibrary.OsOkHttpWrapper

import kotlin.jvm.JvmStatic

object ApiCreator {
    @JvmStatic
    public fun <T> createApi(clazz: Class<T>?): T? {
        clazz ?: return null
        OsHttpManager.getInstance()!!.run {
            clearInterceptors()
                .setDefaultBaseUrl(ApiManage.getWeatherURL())
                .addInterceptor(InterceptorProvider.newInterceptor())
                .build()
        }
        // Read only after build() so the wrapper's retrofit reflects this setup; yields null if
        // the wrapper has none.
        return OsOkHttpWrapper.getInstance().retrofit?.create(clazz)
    }

}
