package com.module.weathernews.api;

import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The short-video feed: a page of videos (data is Base64(gzip(JSON))) and the play address of one
 * video, asked with a signed, encrypted body and answered as {retcode, data (encrypted)}.
 */
public interface XwWeatherVideoService {
    @Headers("Domain-Name: weather-mock")
    @GET("/weatapi/video/feed")
    Observable<BaseResponse<String>> requestVideoData(@Query("page") int page, @Query("size") int size);

    @Headers("Domain-Name: weather-mock")
    @POST("/weatapi/video/playUrl")
    Observable<ResponseBody> getVideoUrl(@Body RequestBody body, @Query("timestamp") long timestamp);
}
