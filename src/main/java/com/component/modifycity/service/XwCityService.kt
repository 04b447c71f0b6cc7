/*
 * Declares Retrofit endpoints for area lookup, city search and recommended areas, each returning
 * an RxJava Observable wrapped in BaseResponse. All three carry the same Domain-Name header. The
 * two GETs send their argument as a query parameter, while the recommended-area POST has no body.
 * Area info and search come back as raw String payloads; the recommended areas come back as a
 * typed list.
 */
package com.component.modifycity.service

import com.comm.common_sdk.base.response.BaseResponse
import com.component.modifycity.entitys.XwRecommendAreaResponseEntityNew

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface XwCityService {

    /**
     * 查询区域信息
     */
    @Headers("Domain-Name: weather")
    @GET("/weatapi/city/get")
    fun getAreaInfo(@Query("areaCode") areaCode: String): Observable<BaseResponse<String>>?

    /**
     * 查询搜索的城市列表
     */
    @Headers("Domain-Name: weather")
    @GET("/weatapi/city/search")
    fun requestSearchCity(@Query("cityName") cityName: String): Observable<BaseResponse<String>>?

    /**
     * 查询推荐的城市列表
     */
    @Headers("Domain-Name: weather")
    @POST("/weatapi/city/recommendAreaConfig")
    fun getRecommendArea(): Observable<BaseResponse<List<XwRecommendAreaResponseEntityNew>>>?
}
