// Stand-in for MVPArms (me.jessyan:arms) RequestInterceptor: the OkHttp interceptor that hands each
// request and response to the GlobalHttpHandler; isJson tells a JSON body.
package com.jess.arms.http.log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestInterceptor implements Interceptor {
    private final GlobalHttpHandler mHandler;

    public RequestInterceptor(GlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        // Unlike MVPArms's RequestInterceptor, this stub logs neither the request nor the
        // response.
        Response response = chain.proceed(request);
        if (mHandler == null) {
            return response;
        }
        String bodyString = null;
        ResponseBody body = response.body();
        if (body != null && (isJson(body.contentType()) || isText(body.contentType()))) {
            bodyString = response.peekBody(Long.MAX_VALUE).string();
        }
        return mHandler.onHttpResultResponse(bodyString, chain, response);
    }

    public static boolean isJson(MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null
                && mediaType.subtype().toLowerCase().contains("json");
    }

    public static boolean isText(MediaType mediaType) {
        return mediaType != null && "text".equals(mediaType.type());
    }
}
