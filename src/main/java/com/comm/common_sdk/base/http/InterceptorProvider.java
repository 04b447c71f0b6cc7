package com.comm.common_sdk.base.http;

import com.comm.common_sdk.base.http.GlobalHttpHandlerImpl;
import com.jess.arms.http.log.RequestInterceptor;
import com.zalrilor.libary.utils.TsContextUtils;

import okhttp3.Interceptor;

/**
 * The interceptor ApiCreator and NetworkHelper give the app's Retrofit: GlobalHttpHandlerImpl (host
 * by Domain-Name, signed headers) run by RequestInterceptor.
 */
public final class InterceptorProvider {
    private InterceptorProvider() {
    }

    public static Interceptor newInterceptor() {
        return new RequestInterceptor(new GlobalHttpHandlerImpl(TsContextUtils.getContext()));
    }
}
