package com.zalrilor.netlibrary;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

/**
 * Holds the Retrofit that OsHttpManager builds and routes its requests: a request with a
 * "Domain-Name" header goes to the base URL registered for that name (addRequestDomain), else to the
 * base URL last set by updateBaseUrl; the part of the path under the default base URL is kept.
 * With the system property "standin.server" (e.g. http://127.0.0.1:8080) every request goes to that
 * server instead, path and query unchanged.
 */
public class OsOkHttpWrapper {
    public static final String DOMAIN_HEADER = "Domain-Name";
    public static final String STANDIN_PROPERTY = "standin.server";
    public static final OsOkHttpWrapper instance = new OsOkHttpWrapper();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private volatile HttpUrl defaultBaseUrl;
    private volatile HttpUrl baseUrl;
    private volatile Retrofit retrofit;

    public static OsOkHttpWrapper getInstance() {
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    void setRetrofit(Retrofit retrofit, String defaultUrl, Map<String, String> requestDomains) {
        defaultBaseUrl = HttpUrl.get(defaultUrl);
        baseUrl = defaultBaseUrl;
        domains.clear();
        for (Map.Entry<String, String> entry : requestDomains.entrySet()) {
            HttpUrl url = HttpUrl.parse(entry.getValue());
            if (url != null) {
                domains.put(entry.getKey(), url);
            }
        }
        this.retrofit = retrofit;
    }

    public void updateBaseUrl(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed != null) {
            baseUrl = parsed;
        }
    }

    /** The last interceptor of the client: picks the host, then the stand-in server if set. */
    Interceptor routingInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl url = route(request.url(), request.header(DOMAIN_HEADER));
                return chain.proceed(request.newBuilder().url(url).build());
            }
        };
    }

    HttpUrl route(HttpUrl url, String domainName) {
        HttpUrl target = null;
        if (domainName != null && !domainName.isEmpty()) {
            target = domains.get(domainName);
        }
        if (target == null) {
            target = baseUrl;
        }
        if (target != null) {
            url = rebase(url, target);
        }
        String standin = System.getProperty(STANDIN_PROPERTY);
        HttpUrl server = standin == null ? null : HttpUrl.parse(standin);
        if (server != null) {
            url = url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
        }
        return url;
    }

    private HttpUrl rebase(HttpUrl url, HttpUrl target) {
        String path = url.encodedPath();
        String prefix = defaultBaseUrl.encodedPath();
        path = url.host().equals(defaultBaseUrl.host()) && path.startsWith(prefix)
                ? path.substring(prefix.length()) : path.substring(1);
        String targetPath = target.encodedPath();
        return url.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .encodedPath(targetPath.endsWith("/") ? targetPath + path : targetPath + "/" + path)
                .build();
    }
}
