/*
 * Declares the Retrofit endpoint that posts a request body to the user-attribution path and
 * suspends until a BaseResponse arrives.
 */
package com.component.statistic.user

import com.comm.common_sdk.base.response.BaseResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface RyAttributionApi {

    @Headers("Domain-Name: weather")
    @POST("/weatapi/user-attribution")
    suspend fun attribute(@Body requestBody: RequestBody?): BaseResponse<String>?
}
