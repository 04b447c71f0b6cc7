// Stand-in for MVPArms (me.jessyan:arms) GlobalConfigModule: the options ConfigModules give through
// applyOptions (base url, HTTP handler, interceptors, error listener), read by the repository manager.
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;

public final class GlobalConfigModule {
    private final String baseUrl;
    private final GlobalHttpHandler handler;
    private final List<Interceptor> interceptors;
    private final ResponseErrorListener errorListener;

    private GlobalConfigModule(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.handler = builder.handler;
        this.interceptors = builder.interceptors;
        this.errorListener = builder.errorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public GlobalHttpHandler getGlobalHttpHandler() {
        return handler;
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public ResponseErrorListener getResponseErrorListener() {
        return errorListener != null ? errorListener : ResponseErrorListener.EMPTY;
    }

    public static final class Builder {
        private String baseUrl;
        private GlobalHttpHandler handler;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private ResponseErrorListener errorListener;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
