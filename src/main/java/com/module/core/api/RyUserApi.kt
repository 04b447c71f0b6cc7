package com.module.core.api

import com.comm.common_sdk.base.response.BaseResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The user requests; the token and customer id travel in the shared request headers.
 */
interface RyUserApi {

    @Headers("Domain-Name: weather")
    @GET("/weatapi/user/checkToken")
    suspend fun checkToken(): BaseResponse<String>?

    /** data: {customerId, token} */
    @Headers("Domain-Name: weather")
    @POST("/weatapi/user/login")
    suspend fun login(@Query("phone") phone: String): BaseResponse<Map<String, String>>?
}
