/*
 * Declares two Retrofit GET endpoints, each returning an RxJava Observable of a BaseResponse that
 * wraps one XwWeatherCombinationBean; Retrofit generates the implementation, and each request is
 * sent when its Observable is subscribed.
 */
package com.alviria.mach.business.weather.api;

import com.alviria.mach.entitys.XwWeatherCombinationBean;
import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 空气质量组合数据：实时空气质量、健康建议、逐小时、15天AQI与监测站点。
 */
public interface XwWeatherApiService {

    /**
     * Each parameter becomes a query-string entry; Retrofit drops a String parameter passed as
     * null, while the int needPosition is always sent.
     */
    @Headers("Domain-Name: weather")
    @GET("/weatherdataapi/aqi/v1")
    Observable<BaseResponse<XwWeatherCombinationBean>> requestWeatherGroup(@Query("cityId") String cityId,
                                                                           @Query("lat") String lat,
                                                                           @Query("lon") String lon,
                                                                           @Query("needPosition") int needPosition,
                                                                           @Query("languageCode") String languageCode);

    /**
     * Tagged weather-mock rather than weather in its Domain-Name header, and keyed by areaCode and
     * keys instead of cityId and coordinates.
     */
    @Headers("Domain-Name: weather-mock")
    @GET("/weatherdataapi/base/v1")
    Observable<BaseResponse<XwWeatherCombinationBean>> requestWeatherCombination(@Query("areaCode") String areaCode,
                                                                                 @Query("keys") String keys);
}
