/*
 * A Retrofit interface with two GET endpoints under /weatapi/news. Each returns a
 * BaseResponse-wrapped list as an RxJava Flowable, and each sends the same Domain-Name header.
 */
package com.module.weathernews.api;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.weathernews.bean.XwHotInforItemBean;
import com.module.weathernews.bean.XwNewsTabChannelBean;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * The own news feed: its channels and a channel's articles, page by page.
 */
public interface XwNewsService {
    @Headers("Domain-Name: weather-mock")
    @GET("/weatapi/news/channels")
    Flowable<BaseResponse<List<XwNewsTabChannelBean>>> getChannels();

    /**
     * Every argument is sent as a query parameter. Retrofit leaves out a String passed as null but
     * sends an empty string as an empty value; the voice page, for example, passes id "1" and page
     * 1.
     */
    @Headers("Domain-Name: weather-mock")
    @GET("/weatapi/news/list")
    Flowable<BaseResponse<List<XwHotInforItemBean>>> getInformationData(@Query("birdLocation") String birdLocation,
            @Query("id") String id, @Query("page") int page, @Query("pageType") int pageType,
            @Query("refresh") int refresh, @Query("newsType") String newsType, @Query("requestMode") int requestMode);
}
