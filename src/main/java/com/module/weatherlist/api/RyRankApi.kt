/*
 * Declares Retrofit suspend endpoints that fetch temperature and air-quality rankings for an area
 * code. Both send the same Domain-Name header and return the payload as an unparsed string inside
 * BaseResponse.
 */
package com.module.weatherlist.api

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface RyRankApi {

    /**
     * 获取温度排行数据
     */
    @Headers("Domain-Name: weather-mock")
    @GET("/weatherdataapi/rank/temperature")
    suspend fun getTempRank(
        @Query("areaCode") areaCode: String,
        @Query("type") type: Int
    ): BaseResponse<String>

    /**
     * 获取空气质量排行数据
     */
    @Headers("Domain-Name: weather-mock")
    @GET("/weatherdataapi/rank/air")
    suspend fun getAqiRank(
        @Query("areaCode") areaCode: String,
        @Query("sorted") sorted: String
    ): BaseResponse<String>
}
