/*
 * Collects network settings on one eagerly created singleton through chained setters. build turns
 * them into a new OkHttp client and Retrofit, which are passed to OsOkHttpWrapper with the base
 * URL and the domain map. setDefaultBaseUrl must come before build, because Retrofit rejects a
 * null base URL.
 */
package com.zalrilor.netlibrary;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Configures and builds the app's Retrofit (held by OsOkHttpWrapper): default base URL, interceptors
 * (run in the order added, before the host routing) and the base URL per Domain-Name.
 */
public class OsHttpManager {
    private static final OsHttpManager instance = new OsHttpManager();

    /**
     * Both collections persist across builds; clearInterceptors empties the list, but nothing here
     * clears registered domain names.
     */
    private final List<Interceptor> interceptors = new ArrayList<>();
    private final Map<String, String> requestDomains = new LinkedHashMap<>();
    private String defaultBaseUrl;
    private boolean debug;

    public static OsHttpManager getInstance() {
        return instance;
    }

    public OsHttpManager clearInterceptors() {
        interceptors.clear();
        return this;
    }

    public OsHttpManager setDefaultBaseUrl(String url) {
        defaultBaseUrl = url;
        return this;
    }

    public OsHttpManager setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public OsHttpManager addInterceptor(Interceptor interceptor) {
        // A null interceptor is ignored, so it never reaches the OkHttp builder.
        if (interceptor != null) {
            interceptors.add(interceptor);
        }
        return this;
    }

    public OsHttpManager addRequestDomain(String domainName, String url) {
        // Registering the same name again replaces its URL; the map keeps first-insertion order.
        requestDomains.put(domainName, url);
        return this;
    }

    /**
     * Each call creates a new client and a new Retrofit, so services made from an earlier Retrofit
     * keep the old interceptors and routing.
     */
    public synchronized void build() {
        OsOkHttpWrapper wrapper = OsOkHttpWrapper.getInstance();
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptors) {
            client.addInterceptor(interceptor);
        }
        // Added after the caller's interceptors, which run in the order added, so they see the
        // original URL and the routing rewrite comes last.
        client.addInterceptor(wrapper.routingInterceptor());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(defaultBaseUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        wrapper.setRetrofit(retrofit, defaultBaseUrl, requestDomains);
    }
}
