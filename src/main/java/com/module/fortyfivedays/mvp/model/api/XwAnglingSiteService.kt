package com.module.fortyfivedays.mvp.model.api

import com.comm.common_sdk.base.response.BaseResponse
import com.module.fishing.bean.XwAnglingSiteBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The fishing spots near the city (keys=fish_farm) with the shared request parameters. */
interface XwAnglingSiteService {
    @GET("/weatherdataapi/base/v1")
    @Headers("Domain-Name: weather")
    fun getAnglingSiteData(@Query("keys") keys: String, @QueryMap map: Map<String, String>): Observable<BaseResponse<XwAnglingSiteBean?>>
}
