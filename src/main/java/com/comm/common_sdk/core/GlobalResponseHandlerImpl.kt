/*
 * OkHttp interceptor that passes each call to the shared ResponseSignUtils instance, which may
 * resend the request.
 */
package com.comm.common_sdk.core

import android.content.Context

import okhttp3.Interceptor
import okhttp3.Response

class GlobalResponseHandlerImpl(val mContext: Context) : Interceptor {
    private var count = 0;
    override fun intercept(chain: Interceptor.Chain): Response = ResponseSignUtils.instance.getResponse(chain)
}
