/*
 * Declares the Retrofit GET endpoint that returns the tab configuration as an RxJava Observable of
 * a string-typed BaseResponse.
 */
package com.rennotra.main.main.tab

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers

interface RyTabConfigService {
    @GET("/weatapi/appTc/getCL")
    @Headers("Domain-Name: weather")
    fun requestTabConfig(): Observable<BaseResponse<String>>
}
