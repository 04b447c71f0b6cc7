/*
 * Declares two Retrofit calls: a weather data query that returns an Rx Observable, and a video
 * list request written as a suspend function.
 */
package com.alviria.mach.business.typhoon.mvp

import com.comm.common_sdk.base.response.BaseResponse
import com.alviria.mach.main.bean.XwWeatherBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * 分钟级降水与天气视频
 */
interface XwWaterService {

    @GET("/weatherdataapi/base/v1")
    @Headers("Domain-Name: weather-mock")
    fun requestWeatherGroupData(
        @Query("areaCode") areaCode: String?,
        @Query("lon") longitude: String?,
        @Query("lat") latitude: String?,
        @Query("isGps") isGps: Int,
        @Query("keys") keys: String?
    ): Observable<BaseResponse<XwWeatherBean>>

    /**
     * The sort=1 query is fixed in the path, and the declared result may be null.
     */
    @GET("/weatapi/video/getList?sort=1")
    @Headers("Domain-Name: weather-mock")
    suspend fun requestVideoData(): BaseResponse<String>?
}
