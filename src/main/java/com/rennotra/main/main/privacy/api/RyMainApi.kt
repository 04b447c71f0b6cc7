/*
 * Declares a Retrofit POST endpoint that sends a prebuilt request body and returns a string-typed
 * BaseResponse, with a Domain-Name header set to weather.
 */
package com.rennotra.main.main.privacy.api

import com.comm.common_sdk.base.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface RyMainApi {
    @POST("/weatapi/pos/ud")
    @Headers("Domain-Name: weather")
    suspend fun posUdData(@Body requestBody: RequestBody): BaseResponse<String>
}
