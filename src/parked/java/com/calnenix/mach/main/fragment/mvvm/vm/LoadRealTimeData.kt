/*
 * Fetches real-time weather for one followed city and posts the parsed result to realtimeData. A
 * null response, a failure status, null data or a failed parse all fall back to doCacheRealTime
 * with the same activity, areaCode and cityName. The request itself uses the city's own areaCode
 * and the cached lon and lat, while parsing and the fallback use the areaCode and cityName
 * parameters.
 */
package com.calnenix.mach.main.fragment.mvvm.vm

import android.app.Activity
import android.util.Log

import com.comm.common_sdk.cache.OsLbsCache
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.service.dbcitys.entity.AttentionCityEntity
import com.calnenix.mach.business.weatherdetail.api.RyWeatherService
import com.calnenix.mach.comm.RyCurrWeatherDataHelper
import com.calnenix.mach.main.bean.RyWeatherBean

suspend fun RyWeatherModel.loadRealTimeData(
    weatherCity: AttentionCityEntity,
    activity: Activity,
    areaCode: String,
    cityName: String
) {


    // A service is created from the shared Retrofit instance on every call.
    val businessRetrofit =
        OsOkHttpWrapper.getInstance().retrofit
    val weatherService =
        businessRetrofit!!.create(RyWeatherService::class.java)

    val response = weatherService
        .requestWeatherGroupData(
            weatherCity.areaCode,
            OsLbsCache.lon,
            OsLbsCache.lat,
            weatherCity.isPosition,
            "realTime"
        )
    if (response == null) {
        doCacheRealTime(activity, areaCode, cityName)
    } else {
        if (response.isSuccess) {
            // The try covers the null-data check and the parse, so both thrown RuntimeExceptions
            // end in the cache fallback below.
            try {
                val newWeatherData =
                    response.data as RyWeatherBean?
                if (newWeatherData == null) {
                    throw  RuntimeException("实时天气-获取服务端数据异常")
                }
                val realTimeBean =
                    parseRealTimeData(
                        activity,
                        newWeatherData,
                        areaCode,
                        cityName
                    )
                    ?: throw RuntimeException("实时天气-解析数据异常")
                // Only the positioned city updates the shared current-weather helper; other cities
                // are posted without touching it.
                if (weatherCity.isPositionCity) {
                    RyCurrWeatherDataHelper.setRealtimeData(realTimeBean)
                }
                // postValue lets this run off the main thread; observers get the value on the main
                // thread.
                realtimeData.postValue( realTimeBean)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                doCacheRealTime(activity, areaCode, cityName)
            }

        } else {
            Log.e("dkk", "服务端返回状态码异常 code = ${response.code}")
            doCacheRealTime(activity, areaCode, cityName)
        }
    }
}
