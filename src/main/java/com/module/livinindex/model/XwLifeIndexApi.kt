/*
 * Retrofit declarations for the two life index requests. Each request sends the header
 * Domain-Name: weather and returns an Observable of the server's BaseResponse wrapper.
 */
package com.module.livinindex.model

import com.comm.common_sdk.base.response.BaseResponse
import com.module.livinindex.bean.LifeIndexDetailBean
import com.module.livinindex.bean.LifeIndexRootBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** The weather server's life index requests. */
interface XwLifeIndexApi {
    /**
     * One endpoint serves several kinds of data, and the keys value chooses which kind is
     * returned.
     */
    @GET("/weatherdataapi/base/v1")
    @Headers("Domain-Name: weather")
    fun getLifeIndexData(
        @Query("keys") keys: String,
        @Query("areaCode") areaCode: String,
        @Query("lat") lat: String,
        @Query("lon") lon: String
    ): Observable<BaseResponse<LifeIndexRootBean>>

    /**
     * The answer is a list for one index code in one area, one entry per day.
     */
    @GET("/weatherdataapi/living/detail")
    @Headers("Domain-Name: weather")
    fun getLifeIndexDetailData(
        @Query("areaCode") areaCode: String,
        @Query("livingCode") livingCode: String
    ): Observable<BaseResponse<LifeIndexDetailBean>>
}
