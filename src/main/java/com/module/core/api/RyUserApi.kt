package com.module.core.api

import com.comm.common_sdk.base.response.BaseResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import com.service.user.bean.PriceBean
import unnamed.OrderResult

/**
 * The user and pay requests; the token and customer id travel in the shared request headers.
 */
interface RyUserApi {

    @Headers("Domain-Name: weather")
    @GET("/weatapi/user/checkToken")
    suspend fun checkToken(): BaseResponse<String>?

    /** data: {customerId, token} */
    @Headers("Domain-Name: weather")
    @POST("/weatapi/user/login")
    suspend fun login(@Query("phone") phone: String): BaseResponse<Map<String, String>>?

    /** data: {orderNo, orderInfo}, an unpaid order of the signed-in user */
    @Headers("Domain-Name: weather")
    @POST("/weatapi/pay/submitOrder")
    suspend fun submitOrder(@Query("commodityType") commodityType: String?, @Query("priceId") priceId: String?,
                            @Query("price") price: String?, @Query("giftName") giftName: String?): BaseResponse<OrderResult>?

    /** data: {orderNo, paid} */
    @Headers("Domain-Name: weather")
    @GET("/weatapi/pay/checkPay")
    suspend fun checkPay(@Query("orderNo") orderNo: String?): BaseResponse<Map<String, Any>>?

    /** data: {rights} */
    @Headers("Domain-Name: weather")
    @GET("/weatapi/user/rights")
    suspend fun rights(): BaseResponse<Map<String, Boolean>>?

    @Headers("Domain-Name: weather")
    @POST("/weatapi/user/logoff")
    suspend fun logoff(): BaseResponse<Any>?

    /** data: [coupon] */
    @Headers("Domain-Name: weather")
    @GET("/weatapi/pay/coupons")
    suspend fun coupons(): BaseResponse<List<Map<String, Any>>>?

    /** data: [{priceId, price}] */
    @Headers("Domain-Name: weather")
    @GET("/weatapi/pay/prices")
    suspend fun prices(@Query("commodityType") commodityType: String?): BaseResponse<List<PriceBean>>?
}
