/*
 * Retrofit interface with two suspend GET calls to the same weather data endpoint, each returning
 * a nullable BaseResponse of XwWeatherBean and sending the Domain-Name header on every request.
 */
package com.alviria.mach.business.weatherdetail.api

import com.comm.common_sdk.base.response.BaseResponse
import com.alviria.mach.main.bean.XwWeatherBean
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * requestWeatherData passes extra parameters as a free-form map, while requestWeatherGroupData
 * names the location parameters one by one.
 */
interface XwWeatherService {

    /**
     * 请求天气数据
     */
    @GET("/weatherdataapi/base/v1")
    @Headers("Domain-Name: weather-mock")
    suspend fun requestWeatherData(
        @Query("keys")keys:String?,
        @QueryMap options: MutableMap<String, String>?
    ): BaseResponse<XwWeatherBean>?

    /**
     * 请求天气数据
     */
    @GET("/weatherdataapi/base/v1")
    @Headers("Domain-Name: weather-mock")
    suspend fun requestWeatherGroupData(
        @Query("areaCode")areaCode: String?,
        @Query("lon")longitude: String?,
        @Query("lat")latitude: String?,
        @Query("isGps")isGps: Int,
        @Query("keys")keys:String?,
    ): BaseResponse<XwWeatherBean>?



}
