// Stand-in for MVPArms (me.jessyan:arms) RepositoryManager: one Retrofit (Gson + RxJava 2) on the
// GlobalConfigModule's base url, whose OkHttp client runs the GlobalHttpHandler through
// RequestInterceptor; services are created once per interface. The app sets no base url of its own (its
// ConfigModules leave the builder alone): its services then go through the app's HTTP layer, OsOkHttpWrapper's
// Retrofit, which picks the host by the Domain-Name header.
package com.jess.arms.integration;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.zalrilor.netlibrary.OsOkHttpWrapper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RepositoryManager implements IRepositoryManager {
    private final GlobalConfigModule config;
    private final Gson gson;
    private final Map<String, Object> services = new ConcurrentHashMap<>();
    private Retrofit retrofit;

    public RepositoryManager(GlobalConfigModule config, Gson gson) {
        this.config = config;
        this.gson = gson;
    }

    private synchronized Retrofit retrofit() {
        if (config.getBaseUrl() == null) {
            return OsOkHttpWrapper.getInstance().getRetrofit();
        }
        if (retrofit == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(new RequestInterceptor(config.getGlobalHttpHandler()));
            retrofit = new Retrofit.Builder()
                    .baseUrl(config.getBaseUrl())
                    .client(client.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T obtainRetrofitService(Class<T> service) {
        Object retrofitService = services.get(service.getCanonicalName());
        if (retrofitService == null) {
            retrofitService = retrofit().create(service);
            services.put(service.getCanonicalName(), retrofitService);
        }
        return (T) retrofitService;
    }
}
