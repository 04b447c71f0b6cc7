package com.zalrilor.netlibrary;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

/** The host a request goes to: by its Domain-Name header, and the standin.server setting over all. */
public class OsOkHttpWrapperTest {

    interface Api {
        @Headers("Domain-Name: user")
        @GET("/weatapi/pos/ud")
        Call<ResponseBody> user();

        @Headers("Domain-Name: weather-mock")
        @GET("/weatherdataapi/base/v1?keys=d45_weather")
        Call<ResponseBody> mock();

        @GET("/weatapi/appTc/getCL")
        Call<ResponseBody> plain();
    }

    private HttpServer serverA;
    private HttpServer serverB;
    private final List<String> hitsA = new CopyOnWriteArrayList<>();
    private final List<String> hitsB = new CopyOnWriteArrayList<>();

    private static HttpServer start(List<String> hits) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.add(exchange.getRequestURI().toString());
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    private static String url(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Before
    public void setUp() throws Exception {
        System.clearProperty(OsOkHttpWrapper.STANDIN_PROPERTY);   // other tests point every host at their server
        serverA = start(hitsA);
        serverB = start(hitsB);
    }

    @After
    public void tearDown() {
        System.clearProperty(OsOkHttpWrapper.STANDIN_PROPERTY);
        serverA.stop(0);
        serverB.stop(0);
    }

    @Test
    public void domainNameChoosesTheHostAndKeepsThePath() throws Exception {
        OsHttpManager.getInstance().clearInterceptors()
                .setDefaultBaseUrl(url(serverA) + "/")
                .addRequestDomain("user", url(serverB) + "/user-center/")
                .build();
        Api api = OsOkHttpWrapper.getInstance().getRetrofit().create(Api.class);

        api.user().execute().body().close();
        api.plain().execute().body().close();
        OsOkHttpWrapper.getInstance().updateBaseUrl(url(serverB) + "/mock/");
        api.mock().execute().body().close();

        assertEquals(List.of("/weatapi/appTc/getCL"), hitsA);
        assertEquals(List.of("/user-center/weatapi/pos/ud", "/mock/weatherdataapi/base/v1?keys=d45_weather"), hitsB);
    }

    @Test
    public void standinServerReceivesEveryHost() throws Exception {
        System.setProperty(OsOkHttpWrapper.STANDIN_PROPERTY, url(serverB));
        OsHttpManager.getInstance().clearInterceptors()
                .setDefaultBaseUrl("http://api.forecast-app.example/")
                .addRequestDomain("user", "http://api.forecast-app.example/user-center/")
                .build();
        Api api = OsOkHttpWrapper.getInstance().getRetrofit().create(Api.class);

        api.user().execute().body().close();
        api.plain().execute().body().close();

        assertEquals(List.of("/user-center/weatapi/pos/ud", "/weatapi/appTc/getCL"), hitsB);
    }
}
