package com.module.core.api

import com.comm.common_sdk.base.response.BaseResponse

import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * The user requests; the token and customer id travel in the shared request headers.
 */
interface RyUserApi {

    @Headers("Domain-Name: weather")
    @GET("/weatapi/user/checkToken")
    suspend fun checkToken(): BaseResponse<String>?
}
