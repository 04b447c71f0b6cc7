/*
 * Requests real-time weather for one city and posts the parsed bean to model.realtimeData. It
 * falls back to model.doCacheRealTime when the response is null, the status is not successful, the
 * data is missing or parsing fails.
 */
package com.alviria.mach.main.fragment.mvvm.vm

import android.app.Activity
import android.util.Log

import com.comm.common_sdk.cache.OsLbsCache
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.alviria.mach.business.weatherdetail.api.XwWeatherService
import com.alviria.mach.main.bean.XwWeatherBean

import com.service.dbcitys.entity.AttentionCityEntity

/**
 * 请求实况天气数据
 */
suspend fun requestRealTimeData(
    model: XwWeatherModel,
    activity: Activity?,
    weatherCity: AttentionCityEntity,
    areaCode: String,
    cityName: String
) {
    val apiService = OsOkHttpWrapper.instance.retrofit!!.create(XwWeatherService::class.java)
    // The request uses the city's own areaCode rather than the areaCode argument, together with
    // the cached longitude and latitude.
    val response = apiService.requestWeatherGroupData(
        weatherCity.areaCode,
        OsLbsCache.getLon(),
        OsLbsCache.getLat(),
        weatherCity.cityType,
        "realTime"
    )
    if (response == null) {
        // 请求网络失败
        model.doCacheRealTime(activity, areaCode, cityName)
        return
    }
    if (response.isSuccess) {
        // Both missing-data cases throw, so the catch below sends them to the same cache fallback
        // as any other exception.
        try {
            val weatherData = response.data as XwWeatherBean?
                ?: throw RuntimeException("实时天气-获取服务端数据异常")
            val realTimeWeatherBean = model.parseRealTimeData(activity, weatherData, areaCode, cityName)
                ?: throw RuntimeException("实时天气-解析数据异常")
            model.realtimeData.postValue(realTimeWeatherBean)
        } catch (e: Exception) {
            e.printStackTrace()
            model.doCacheRealTime(activity, areaCode, cityName)
        }
    } else {
        Log.e("dkk", "服务端返回状态码异常 code = ${response.code}")
        model.doCacheRealTime(activity, areaCode, cityName)
    }
}
