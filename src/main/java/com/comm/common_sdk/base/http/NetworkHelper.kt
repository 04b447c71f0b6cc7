/*
 * Performs startup setup of the shared OsHttpManager: the default weather base URL, debug off, the
 * common interceptor, and named request domains whose keys match the Domain-Name values
 * GlobalHttpHandlerImpl switches on.
 */
package com.comm.common_sdk.base.http

import com.zalrilor.netlibrary.OsHttpManager

import kotlin.jvm.JvmStatic

object NetworkHelper {

    @JvmStatic
    fun initNetwork() {
        try {
            // Any exception here, including the NullPointerException from a null getInstance, is
            // printed and swallowed, so the caller never sees a setup failure.
            OsHttpManager.getInstance()!!.run {
                clearInterceptors()
                    .setDefaultBaseUrl(ApiManage.getWeatherURL())
                    .setDebug(false)
                    .addInterceptor(InterceptorProvider.newInterceptor())
                    .addRequestDomain("yilan", "https://videoapis.yladm.com/")
                    .addRequestDomain("yidian", "")
                    .addRequestDomain("xiaoman", "")
                    .addRequestDomain("weather", ApiManage.getWeatherURL())
                    .addRequestDomain("weather-mock", ApiManage.getMockWeatherUrl())
                    .addRequestDomain("health-mock", ApiManage.getMockHealthWeatherUrl())
                    .addRequestDomain("user", ApiManage.getLoginURL())
                    .addRequestDomain(
                        "tencent_medical_dictionary",
                        ApiManage.getTencentMedicalUrl()
                    )
                    .build()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
