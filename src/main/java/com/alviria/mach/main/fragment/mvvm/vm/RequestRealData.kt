/*
 * Logs which city is being refreshed and leaves the real-time weather request to the model.
 */
package com.alviria.mach.main.fragment.mvvm.vm

import android.app.Activity

import com.zalrilor.libary.utils.log.TsLog

import com.service.dbcitys.entity.AttentionCityEntity

/**
 * 请求实况数据
 */
internal suspend fun requestRealData(
    model: XwWeatherModel,
    weatherCity: AttentionCityEntity?,
    activity: Activity?,
) {
    // The log shows null when weatherCity is null.
    TsLog.w("dkk", "请求实况天气数据...:${weatherCity?.cityName}")
    model.requestRealTimeData(activity, weatherCity)
}
