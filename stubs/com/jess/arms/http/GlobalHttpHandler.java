// Stand-in for MVPArms (me.jessyan:arms) GlobalHttpHandler: sees every request before it is sent and
// every response (with its body text) before the caller gets it; run by RequestInterceptor.
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);

    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);
}
