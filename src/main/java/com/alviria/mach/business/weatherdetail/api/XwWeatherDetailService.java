/*
 * Declares one Retrofit GET whose Observable yields a BaseResponse wrapping a list of hourly
 * entries for one area and one date.
 */
package com.alviria.mach.business.weatherdetail.api;

import com.alviria.mach.main.bean.XwHours72Bean;
import com.comm.common_sdk.base.response.BaseResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 某天的逐小时天气
 */
public interface XwWeatherDetailService {

    /**
     * Both arguments go into the query string unchanged; Retrofit omits either one if it is null.
     */
    @Headers("Domain-Name: weather")
    @GET("/weatherdataapi/hours/v1")
    Observable<BaseResponse<List<XwHours72Bean.HoursEntity>>> requestHours72Data(@Query("areaCode") String areaCode,
                                                                                 @Query("date") String date);
}
