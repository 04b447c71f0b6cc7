// Stand-in for MVPArms (me.jessyan:arms) GlobalConfigModule: the options ConfigModules give through
// applyOptions (base url, HTTP handler), read by the repository manager.
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;

public final class GlobalConfigModule {
    private final String baseUrl;
    private final GlobalHttpHandler handler;

    private GlobalConfigModule(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.handler = builder.handler;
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

    public static final class Builder {
        private String baseUrl;
        private GlobalHttpHandler handler;

        private Builder() {
        }

        /**
         * Any string is stored here, even an empty one, while MVPArms rejects an empty url.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
