/*
 * Declares the Retrofit GET for the 45-day data. The keys query names the data sets to return, and
 * the query map carries the common request parameters.
 */
package com.module.fortyfivedays.mvp.model.api

import com.comm.common_sdk.base.response.BaseResponse
import com.module.fortyfivedays.mvp.entity.RyD45AllWeather
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RyD45WeatherService {
    /**
     * 45天预报
     */
    @GET("/weatherdataapi/base/v1")
    @Headers("Domain-Name: weather-mock")
    fun getWeatherD45(@Query("keys") key: String?, @QueryMap map: Map<String, String>): Observable<BaseResponse<RyD45AllWeather>>

}
