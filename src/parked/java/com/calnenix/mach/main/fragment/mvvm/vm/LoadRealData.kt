/*
 * Logs the city's district under the "dkk" tag, then hands the activity and city to
 * requestRealTimeData to fetch live weather.
 */
package com.calnenix.mach.main.fragment.mvvm.vm

import android.app.Activity

import com.zalrilor.libary.utils.log.TsLog
import com.service.dbcitys.entity.AttentionCityEntity

suspend fun RyWeatherModel.loadRealData(
    weatherCity: AttentionCityEntity,
    activity: Activity
) {

    TsLog.w("dkk", "请求实况天气数据...:${weatherCity?.district}")
    requestRealTimeData(activity, weatherCity)

}
