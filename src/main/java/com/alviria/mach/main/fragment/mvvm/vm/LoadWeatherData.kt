package com.alviria.mach.main.fragment.mvvm.vm

import android.app.Activity
import com.alviria.mach.business.weatherdetail.api.XwWeatherService
import com.comm.common_sdk.cache.OsLbsCache
import com.service.dbcitys.entity.AttentionCityEntity
import com.zalrilor.netlibrary.OsOkHttpWrapper

/**
 * 请求天气数据 (keys KEYS_OTHER) and parse it into the page's items; a failed answer restores the
 * cached page. A thrown request error is left to requestWeatherData, which does the same.
 */
internal suspend fun loadWeatherData(
    weatherCity: AttentionCityEntity,
    model: XwWeatherModel,
    activity: Activity?,
    areaCode: String,
    cityName: String
) {
    val located = weatherCity.isPositionCity
    val response = OsOkHttpWrapper.instance.retrofit!!.create(XwWeatherService::class.java)
        .requestWeatherGroupData(
            areaCode,
            if (located) OsLbsCache.getLon() else "",
            if (located) OsLbsCache.getLat() else "",
            weatherCity.isPosition,
            XwWeatherModel.KEYS_OTHER
        )
    if (response != null && response.isSuccess && response.data != null) {
        model.parseWeatherData(activity, response.data, areaCode, cityName)
    } else {
        model.doCacheData(activity, areaCode, cityName)
    }
}

/**
 * 请求分钟级降雨 (key minutes_rain) and post it to minutelyData; an answer without it posts nothing.
 */
internal suspend fun loadWaterData(
    weatherCity: AttentionCityEntity,
    lon: String,
    lat: String,
    located: Int,
    isFirst: Boolean,
    model: XwWeatherModel
) {
    val response = OsOkHttpWrapper.instance.retrofit!!.create(XwWeatherService::class.java)
        .requestWeatherGroupData(weatherCity.areaCode, lon, lat, located, XwWeatherModel.key_minutely_rain)
    val water = response?.takeIf { it.isSuccess }?.data?.getMinutesRainInfo() ?: return
    model.minutelyData.postValue(water)
}
