/*
 * Builds the home-page list items for one city from a fetched weather response and the cached
 * real-time weather, then hands them all to the model on the main thread. parseWeatherData fills
 * the home, 72-hour, three-day, 45-day, living-index, chart and video beans in turn. Some of these
 * beans go to model methods through callback objects built around them. The last step, run inside
 * Dispatchers.Main, passes every bean to parseWeatherDataNotify.
 */
package com.alviria.mach.main.fragment.mvvm.vm

import android.app.Activity

import com.zalrilor.libary.utils.TsGsonUtils
import com.alviria.mach.main.bean.XwHomeWeatherVideoItemBean
import com.alviria.mach.main.bean.XwWeatherBean
import com.alviria.mach.main.bean.item.XwDays45ItemBean
import com.alviria.mach.main.bean.item.XwDaysThreeItemBean
import com.alviria.mach.main.bean.item.XwHomeItemBean
import com.alviria.mach.main.bean.item.XwHours72ItemBean
import com.alviria.mach.main.bean.item.XwLivingItemBean
import com.alviria.mach.main.bean.item.XwWeatherChartHolderBean

import shared.weather.app.data.cache.WeatherCache
import shared.weather.app.city.LocationManager
import module.weather.app.util.cache.CityRecordHelper
import module.weather.app.util.cache.RealTimeCacheHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 解析天气数据 并在主线程通知列表刷新
 */
internal suspend fun parseWeatherData(
    activity: Activity?,
    model: XwWeatherModel,
    weatherBean: XwWeatherBean?,
    areaCode: String,
    cityName: String
) {
    // With no Activity nothing is parsed, and observers of responseData receive null instead of
    // items.
    if (activity == null) {
        model.responseData?.postValue(null)
        return
    }

    val homeBean = XwHomeItemBean().apply {
        isNetData = true
        typhoonJson = weatherBean?.typhoon
    }
    // updateTime stays empty unless cached real-time weather exists, and this value is passed on
    // to do45Days.
    var updateTime = ""
    val realTime = WeatherCache.getRealTimeWeather(activity, areaCode, cityName)
    realTime?.let {
        // A matching attention city replaces the location name before the real-time data is cached
        // again as JSON.
        val attentionCity = LocationManager.getInstance().getAttentionCity(areaCode)
        attentionCity?.let { obj ->
            realTime.locationName = obj.address
        }
        updateTime += it.updateTime
        RealTimeCacheHelper.put(areaCode, TsGsonUtils.toJson(realTime))
        homeBean.realTime = it
    }
    // 预警信息与缓存一致时才标记
    val invalidate = weatherBean?.alertInfo?.let {
        // invalidate is true only when the alert info serialises to exactly the JSON stored for
        // this area; when there is no alert info it is false.
        CityRecordHelper.getAlertInfoJson(areaCode) == TsGsonUtils.toJson(it)
    } ?: false
    val doAlertWarning = model.doAlertWarning(weatherBean, areaCode)
    homeBean.apply {
        this.areaCode = areaCode
        this.cityName = cityName
        this.warnList = doAlertWarning
        // This assigns realTime again, so homeBean.realTime is null whenever no cached real-time
        // weather was found.
        this.realTime = realTime
        this.invalidate = invalidate
    }
    val hour72Bean =
        XwHours72ItemBean().apply {
            this.areaCode = areaCode
            this.hourFocus = weatherBean?.hourFocus
        }

    model.do72Hours(activity, weatherBean, realTime, areaCode, ParseWeatherHourCallback(homeBean, hour72Bean))

    val days3Bean = XwDaysThreeItemBean()
    val days45Bean = XwDays45ItemBean().apply {
        this.areaCode = areaCode
        this.cityName = cityName
    }

    model.do45Days(activity, weatherBean, areaCode, updateTime, ParseWeatherDayCallback(days45Bean, homeBean, days3Bean))

    // 切换到主线程
    withContext(Dispatchers.Main) {
        reportDay45Count(days45Bean, activity, areaCode)
    }
    days45Bean?.apply { this.day45TempTrend = weatherBean?.getDays45TempTrendInfo() }

    // tempMax and tempMin come from headTemp and coolTemp only when trend info exists; otherwise
    // they are left untouched.
    days45Bean.day45TempTrend?.let {
        days45Bean.apply {
            this.tempMax = it.headTemp.toString()
            this.tempMin = it.coolTemp.toString()
        }
        model.do45DaysTemp(areaCode, it)
    }

    days45Bean.apply {
        this.day45RainTrend = weatherBean?.getDays45RainTrendInfo()
    }
    days45Bean.day45RainTrend?.let {
        // rainInfo is the number of trend days: for example, 45 dayInfos gives 45, and missing
        // dayInfos gives 0.
        if (it.dayInfos != null) {
            days45Bean.apply {
                this.rainInfo = it.dayInfos!!.size
            }
        } else {
            days45Bean.apply {
                this.rainInfo = 0
            }
        }
        //处理45天降雨趋势数据
        model.do45DaysRain(areaCode, it)
    }
    // 生活指数bean
    val livingItemBean = XwLivingItemBean().apply {
        val doLiving = model.doLiving(activity, weatherBean, areaCode)
        this.livingList = doLiving
        this.adPosition = "ry_weather_life_card"
    }

    // *********************** 天气图表 *************************
    var weatherChartHolderBean: XwWeatherChartHolderBean? = null
    // The chart bean stays null when there is no chart data, and that null is passed on to the
    // notify step.
    weatherBean?.getWeatherChartData()?.let {
        weatherChartHolderBean = XwWeatherChartHolderBean(it, model.mDescription)
    }
    val weatherVideoItemBean = XwHomeWeatherVideoItemBean(model.weatherVideoData)
    // 切换到主线程
    withContext(Dispatchers.Main) {
        // Items are added and listeners notified on the main thread, only after every bean above
        // has been built.
        parseWeatherDataNotify(
            model,
            homeBean,
            hour72Bean,
            days45Bean,
            days3Bean,
            livingItemBean,
            weatherChartHolderBean,
            weatherVideoItemBean
        )
    }
}
