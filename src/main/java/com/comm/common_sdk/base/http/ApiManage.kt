/*
 * Supplies base URLs for each backend. Each getter returns its production address unless
 * AppEnvironment reports the Test server, in which case it returns the matching test address. The
 * environment is read on every call, so a switch affects the next URL requested. NetworkHelper and
 * GlobalHttpHandlerImpl fetch these when registering domains or rewriting a request's base URL.
 */
package com.comm.common_sdk.base.http

import kotlin.jvm.JvmStatic

object ApiManage {

    @JvmStatic
    fun getH5Url(): String {
        var url: String = "http://www.forecast-app.example"
        // Only Test is matched; every other environment value falls through to the production URL.
        when (AppEnvironment.getServerApiEnvironment()) {
            AppEnvironment.ServerEnvironment.Test -> {
                url = "http://test-www.forecast-app.example"
            }
            else -> {}
        }
        return url
    }

    @JvmStatic
    fun getLoginURL(): String {
        var url: String = "https://api.forecast-app.example/user-center/"
        when (AppEnvironment.getServerApiEnvironment()) {
            AppEnvironment.ServerEnvironment.Test -> {
                url = "http://test-api.forecast-app.example/user-center/"
            }
            else -> {}
        }
        return url
    }

    @JvmStatic
    fun getMockHealthWeatherUrl(): String {
        // Same production and test bases as getWeatherURL and getMockWeatherUrl, so the mock
        // domains differ from weather only in the header set requested from RequestHeaderHelper.
        var url: String = "http://api.forecast-app.example/"
        when (AppEnvironment.getServerApiEnvironment()) {
            AppEnvironment.ServerEnvironment.Test -> {
                url = "http://test-api.forecast-app.example/";
            }
            else -> {}
        }
        return url
    }

    @JvmStatic
    fun getMockWeatherUrl(): String {
        var url: String = "http://api.forecast-app.example/"
        when (AppEnvironment.getServerApiEnvironment()) {
            AppEnvironment.ServerEnvironment.Test -> {
                url = "http://test-api.forecast-app.example/";
            }
            else -> {}
        }
        return url
    }

    @JvmStatic
    fun getNewsUrl(): String {
        // Both production and test variants keep a trailing slash, which Retrofit requires of a
        // base URL that relative endpoint paths are resolved against.
        var url: String = "http://api.forecast-app.example/information/information/"
        when (AppEnvironment.getServerApiEnvironment()) {
            AppEnvironment.ServerEnvironment.Test -> {
                url = "http://test-api.forecast-app.example/information/information/"
            }
            else -> {}
        }
        return url
    }

    @JvmStatic
    fun getTencentMedicalUrl(): String {
        // Both variants here use HTTPS on a separate host, unlike the plain-HTTP app backends.
        var url: String = "https://h5.baike.qq.com/"
        when (AppEnvironment.getServerApiEnvironment()) {
            AppEnvironment.ServerEnvironment.Test -> {
                url = "https://test-preview.baike.qq.com/"
            }
            else -> {}
        }
        return url
    }

    @JvmStatic
    fun getWeatherURL(): String {
        // Default base URL for ApiCreator and NetworkHelper, and the one restored by the weather
        // branch of GlobalHttpHandlerImpl.
        var url: String = "http://api.forecast-app.example/"
        when (AppEnvironment.getServerApiEnvironment()) {
            AppEnvironment.ServerEnvironment.Test -> {
                url = "http://test-api.forecast-app.example/";
            }
            else -> {}
        }
        return url
    }

    @JvmStatic
    fun getXinTuURL(): String {
        var url: String = "http://api.forecast-app.example/information/"
        when (AppEnvironment.getServerApiEnvironment()) {
            AppEnvironment.ServerEnvironment.Test -> {
                url = "http://test-api.forecast-app.example/information/";
            }
            else -> {}
        }
        return url
    }

    fun getPeripheryH5url():String?{
        var url:String = "http://portal.forecast-app.example"
        when (AppEnvironment.getServerApiEnvironment()) {
            AppEnvironment.ServerEnvironment.Test -> {
                url = "http://test-portal.forecast-app.example";
            }
            else -> {}
        }
        return url
    }
}
