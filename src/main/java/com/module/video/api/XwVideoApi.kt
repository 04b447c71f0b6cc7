/*
 * Retrofit service with one suspending GET that fetches the video list, sorted by sort=1, as a
 * string body inside BaseResponse.
 */
package com.module.video.api

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers

interface XwVideoApi {


    /*获取视频数据*/
    @Headers("Domain-Name: weather-mock")
    @GET("/weatapi/video/getList?sort=1")
    suspend fun requestVideoData(): BaseResponse<String>?
}
