/*
 * Loads real-time weather for one city and hands a reduced RealtimeModel to a MasterCallback.
 * requestRealData launches requestRealtimeData in viewModelScope, and that method calls the
 * weather service for the realTime group. A successful response goes through parseRealTimeData,
 * which stores the parsed entity in RealTimeCacheHelper and in the in-memory helper before it is
 * mapped to the model. A null response, a failure status, an exception while parsing or any other
 * non-cancellation exception sends control to doCacheRealTime. That method loads the locally
 * stored entity and reports either onSuccess or onFailed.
 */
package com.alviria.mach.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.comm.common_res.helper.WeatherDataHelper
import com.comm.common_res.resUtils.WeatherIconUtils
import com.comm.common_sdk.cache.OsLbsCache
import com.comm.common_sdk.instance.OsCurrentCity
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.alviria.mach.business.weatherdetail.api.XwWeatherService
import com.alviria.mach.entitys.XwRealTimeWeatherBean
import com.alviria.mach.main.bean.XwWeatherBean
import com.service.weather.data.RealtimeModel
import com.service.weather.listener.MasterCallback

import module.weather.app.util.cache.RealTimeCacheHelper
import module.weather.app.realtime.local.RealTimeLocalLoader
import com.alviria.mach.helper.parser.AreaCodeParser
import com.service.dbcitys.entity.AttentionCityEntity

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * des   :实时天气数据
 */

class XwRealtimeModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * Sent as the last argument of requestWeatherGroupData to select the real-time data group.
         */
        const val KEYS_REALTIME = "realTime"
    }

    /**
     * Fallback path that maps the entity from RealTimeLocalLoader to a RealtimeModel and reports
     * it through onSuccess, or calls onFailed when nothing is stored; with a null activity it
     * returns without calling the callback at all.
     */
    internal fun doCacheRealTime(
        activity: Activity?,
        areaCode: String?,
        cityName: String?,
        iMacCallback: MasterCallback?
    ) {
        if (activity == null) return
        var dataBean = RealTimeLocalLoader.load(activity, areaCode, cityName)
        if (dataBean != null) {
            var realtimeModel = RealtimeModel("")
            realtimeModel.skycon = dataBean.skycon
            realtimeModel.skyconDesc = WeatherIconUtils.getWeather(dataBean.skycon)
            // Math.round rounds half up, so a temperature of 21.5 becomes "22" and -0.5 becomes
            // "0".
            realtimeModel.temper = Math.round(dataBean.temperature()).toString()
            realtimeModel.cityName = dataBean.cityName
            // Here the position flag comes from the global current-city instance, whereas the
            // network path takes isPositionCity from the city entity.
            realtimeModel.isPosition = OsCurrentCity.getInstance().isPosition()
            iMacCallback?.onSuccess(realtimeModel)
        } else {
            iMacCallback?.onFailed()
        }
    }


    /**
     * Formats the device's current time with HH:mm followed by a literal 分, so 14:05 gives
     * "14:05分"; the stamp is the moment of parsing, not a server time.
     */
    private fun getPublishTime(): String {
        val date = Date()
        val f = SimpleDateFormat("HH:mm分")
        val nowTimeStr = f.format(Date(date.time))
        return nowTimeStr
    }


    /**
     * Returns the parsed realTime entity stamped with the caller's area code, city name and
     * publish time; only when the bean or its realTime is null does it fall back to the local
     * loader, so a null parse result is returned as null.
     */
    internal fun parseRealTimeData(
        activity: Activity?,
        dataBean: XwWeatherBean?,
        areaCode: String?,
        cityName: String?
    ): XwRealTimeWeatherBean? {
        var realTimeWeatherEntity: XwRealTimeWeatherBean?
        if (dataBean?.realTime != null) {
            realTimeWeatherEntity = AreaCodeParser.parseRealTime(activity, dataBean.realTime)
            if (realTimeWeatherEntity != null) {
                realTimeWeatherEntity.areaCode = areaCode
                realTimeWeatherEntity.cityName = cityName
                realTimeWeatherEntity.publishTime = getPublishTime()
            }

            //缓存
            if (realTimeWeatherEntity != null && !TextUtils.isEmpty(areaCode)) {
                RealTimeCacheHelper.put(areaCode, TsGsonUtils.toJson(realTimeWeatherEntity))
                WeatherDataHelper.get()
                    .saveRealTimeWeatherBeanInMemory(areaCode!!, TsGsonUtils.toJson(realTimeWeatherEntity))
            }
        } else {
            realTimeWeatherEntity = RealTimeLocalLoader.load(activity, areaCode, cityName)
        }
        return realTimeWeatherEntity
    }

    /**
     * Suspends until the request and any fallback finish; a null city returns at once without any
     * callback.
     */
    internal suspend fun requestRealtimeData(
        activity: Activity?,
        weatherCity: AttentionCityEntity?,
        iMacCallback: MasterCallback?
    ) {
        if (weatherCity == null) return

        val areaCode = weatherCity.areaCode
        // A non-empty district takes precedence over the city name for display and for the cache
        // lookup.
        var cityName = if (TextUtils.isEmpty(weatherCity.district)) weatherCity.cityName else weatherCity.district

        try {
            // coroutineScope lets return@coroutineScope end the block early, and it hands any
            // exception thrown inside to the outer catch clauses.
            coroutineScope {
                val retrofit = OsOkHttpWrapper.getInstance().retrofit
                // If the retrofit instance is null, the !! throws and the outer generic catch
                // turns that into the cache fallback.
                val xwWeatherService = retrofit!!.create(XwWeatherService::class.java)
                val longitude = OsLbsCache.getLon()
                val latitude = OsLbsCache.getLat()

                var positionType = weatherCity.isPosition

                val xwResponse =
                    xwWeatherService.requestWeatherGroupData(weatherCity.areaCode, longitude, latitude, positionType, KEYS_REALTIME)
                if (xwResponse == null) {//请求数据失败，显示缓存数据
                    doCacheRealTime(activity, areaCode, cityName, iMacCallback)
                    return@coroutineScope
                }
                if (xwResponse.isSuccess) {
                    try {
                        // A payload of another type fails the cast, and a null payload is turned
                        // into an exception; in both cases the inner catch falls back to cached
                        // data.
                        var xwWeatherBean = xwResponse.data as XwWeatherBean?
                        if (xwWeatherBean == null) {
                            throw RuntimeException("实时天气-获取服务端数据异常")
                        }

                        var realTimeWeatherEntity =
                            parseRealTimeData(activity, xwWeatherBean, areaCode, cityName)
                        if (realTimeWeatherEntity == null) {
                            throw RuntimeException("实时天气-解析数据异常")
                        }
                        var realtimeModel = RealtimeModel("")
                        realtimeModel.skycon = realTimeWeatherEntity.skycon
                        realtimeModel.skyconDesc = WeatherIconUtils.getWeather(realTimeWeatherEntity.skycon)
                        realtimeModel.temper = Math.round(realTimeWeatherEntity.temperature()).toString()
                        realtimeModel.cityName = realTimeWeatherEntity.cityName
                        // isPositionCity marks the located city.
                        realtimeModel.isPosition = weatherCity.isPositionCity
                        iMacCallback?.onSuccess(realtimeModel)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        doCacheRealTime(activity, areaCode, cityName, iMacCallback)
                    }
                } else {//请求数据失败，显示缓存数据
                    Log.e("dkk", "服务端返回状态码异常 code = ${xwResponse.code}")
                    doCacheRealTime(activity, areaCode, cityName, iMacCallback)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            doCacheRealTime(activity, areaCode, cityName, iMacCallback)
        }

    }

    /**
     * Entry point for callers that cannot suspend; the work is tied to viewModelScope, so clearing
     * the ViewModel during the service call cancels it and no callback follows.
     */
    fun requestRealData(activity: Activity?, weatherCity: AttentionCityEntity?, iMacCallback: MasterCallback?) {
        viewModelScope.launch {
            TsLog.w("dkk", "请求实况天气数据...:" + weatherCity?.district)
            requestRealtimeData(activity, weatherCity, iMacCallback)
        }
    }
}
