package com.zalrilor.netlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.comm.common_sdk.base.http.NetworkHelper;

import com.sun.net.httpserver.HttpServer;
import com.zalrilor.libary.TsCommonLibrary;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import standin.server.StandInServer;

/** The host a request goes to: by its Domain-Name header; with the standin.server setting, the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OsOkHttpWrapperTest {

    interface Api {
        @Headers("Domain-Name: user")
        @GET("/weatapi/pos/ud")
        Call<ResponseBody> user();

        @Headers("Domain-Name: information")
        @GET("/weatapi/news/list?page=1")
        Call<ResponseBody> information();

        @GET("/weatapi/appTc/getCL")
        Call<ResponseBody> plain();

        @Headers("Domain-Name: weather")
        @GET("/weatapi/help/questions")
        Call<ResponseBody> questions();

        @GET("/weatapi/help/questions")
        Call<ResponseBody> questionsNoDomain();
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
        OsOkHttpWrapper.getInstance().updateBaseUrl(url(serverB) + "/information/");
        api.information().execute().body().close();

        assertEquals(List.of("/weatapi/appTc/getCL"), hitsA);
        assertEquals(List.of("/user-center/weatapi/pos/ud", "/information/weatapi/news/list?page=1"), hitsB);
    }

    @Test
    public void appsNetworkReachesTheStandinServer() throws Exception {
        StandInServer standin = StandInServer.start();
        try {
            System.setProperty(OsOkHttpWrapper.STANDIN_PROPERTY, standin.baseUrl());
            TsCommonLibrary.getInstance().init(RuntimeEnvironment.getApplication());
            NetworkHelper.initNetwork();
            Api api = OsOkHttpWrapper.getInstance().getRetrofit().create(Api.class);

            assertTrue(api.questions().execute().body().string().contains("\"code\":200"));
            assertTrue(api.questionsNoDomain().execute().body().string().contains("\"code\":200"));
        } finally {
            standin.stop();
        }
    }
}
