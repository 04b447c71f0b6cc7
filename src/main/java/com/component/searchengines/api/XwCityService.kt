/*
 * Declares the GET request for an area code by longitude and latitude; XwCityManager unpacks the
 * compressed string it returns.
 */
package com.component.searchengines.api

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface XwCityService {

    @Headers("Domain-Name: weather")
    @GET("/weatapi/city/getAreaCodeByLocation")
    open fun getAreaCode(
        @Query("lon") lon: String?,
        @Query("lat") lat: String?
    ): Observable<BaseResponse<String>>
}
