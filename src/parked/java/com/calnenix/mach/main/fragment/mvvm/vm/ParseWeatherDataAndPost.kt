/*
 * Turns one RyWeatherBean into the full set of home-screen card beans and hands them to
 * loadRemainingCards on the main thread. It first loads and caches the real-time bean, whose
 * temperature text becomes the description passed to the 45-, 3- and 15-day parsers. Each parser
 * fills its beans through a callback object. Alert and trend data are compared with or written to
 * caches keyed by areaCode along the way. A null activity posts null to responseData and skips all
 * of this.
 */
package com.calnenix.mach.main.fragment.mvvm.vm

import android.app.Activity

import com.zalrilor.libary.utils.TsGsonUtils
import com.calnenix.mach.business.typhoon.TyphoonInstance
import com.calnenix.mach.main.bean.RyHomeWeatherVideoItemBean
import com.calnenix.mach.main.bean.RyWeatherBean
import com.calnenix.mach.main.bean.item.RyDays45ItemBean
import com.calnenix.mach.main.bean.item.RyDaysThreeItemBean
import com.calnenix.mach.main.bean.item.RyHome15DayBean
import com.calnenix.mach.main.bean.item.RyHome24HourBean
import com.calnenix.mach.main.bean.item.RyHome2DayBean
import com.calnenix.mach.main.bean.item.RyHomeAirQualityBean
import com.calnenix.mach.main.bean.item.RyHomeItemBean
import com.calnenix.mach.main.bean.item.RyHomeSurroundingBean
import com.calnenix.mach.main.bean.item.RyLivingItemBean
import com.calnenix.mach.main.bean.item.RyWeatherChartHolderBean
import com.calnenix.mach.plugs.RySurroundingPlugin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.AlertCache
import unnamed.CityDatabase
import unnamed.LifeCache
import unnamed.RealTimeWeatherLoader
import unnamed.WeatherCache

suspend fun RyWeatherModel.parseWeatherDataAndPost(
    activity: Activity?,
    weatherBean: RyWeatherBean?,
    areaCode: String,
    cityName: String
) {
    if (activity == null) {
        responseData?.postValue(null)
        return
    }

    var startTime = System.currentTimeMillis()
    val homeBean = RyHomeItemBean().apply {
        isNetData = true
        typhoonJson = weatherBean?.typhoon
    }
    TyphoonInstance.setData(weatherBean?.typhoon)

    var description: String = ""
    val realTimeBean =
        RealTimeWeatherLoader.load(activity, areaCode, cityName)
    if (realTimeBean != null) {
        val findByAreaCode =
            CityDatabase.getInstance().findByAreaCode(areaCode)
        // The location-city flag comes from the stored city record; with no record for this area
        // code the bean keeps its own flag.
        if (findByAreaCode != null) realTimeBean.setIsLoactionCity(
            findByAreaCode.isPositionCity
        )
        // description stays empty when no real-time bean loads, and the day parsers then receive
        // an empty string.
        description = realTimeBean.getTemperature().toString()
        WeatherCache.saveRealTime(areaCode, realTimeBean)
        homeBean.realTime = (realTimeBean)
    }

    // true when the cached alert json equals the new one
    var invalidate = false
    // With no weatherBean or no alertInfo the cache is not read and invalidate stays false.
    if (weatherBean != null) {
        if (weatherBean.alertInfo != null) {
            val alertJson =
                AlertCache.getAlertJson(areaCode)
            val newAlertJson = TsGsonUtils.toJson(weatherBean.alertInfo)
            // The comparison is on Gson output strings, so the same alert data serialized
            // identically counts as equal.
            if (alertJson == newAlertJson) {
                invalidate = true
            } else {
                invalidate = false
            }
        }
    }
    // The same warning list is shared by the home bean and the 24-hour bean.
    val warningLists = doAlertWarning(weatherBean, areaCode)

    homeBean.apply {
        this.areaCode = areaCode
        this.cityName = cityName
        warnList = warningLists
        realTime = realTimeBean
        this.invalidate = invalidate
        hourFocus = weatherBean?.hourFocus
    }


    val hours24Bean = RyHome24HourBean().apply {
        warnList = warningLists
        // minutelyData is read once here; later changes to it do not reach this bean.
        waterEntity =(minutelyData.value)
        hourFocus = weatherBean?.hourFocus
    }


    // 解析72小时气象数据
    do72Hours(
        activity, weatherBean, realTimeBean, areaCode,
        WeatherHours72Callback(
            homeBean,
            hours24Bean, weatherBean
        )
    )


    // days3Bean is filled through ParseDays45Callback, not do3Days, which gets a
    // ParseDays3Callback on days2Bean instead.
    val days3Bean = RyDaysThreeItemBean()


    // 解析数据
    val days45Bean = RyDays45ItemBean().apply {
        this.areaCode = areaCode
        this.cityName = cityName
    }
    do45Days(
        activity, weatherBean, areaCode, description,
        ParseDays45Callback(
            days45Bean,
            homeBean, days3Bean, hours24Bean
        )
    )


    // withContext suspends until loadDays45Extras returns, so the trend steps below run after it.
    withContext(Dispatchers.Main) {
        //解析45天的一系列数据
        loadDays45Extras(days45Bean, activity, areaCode)
    }

    days45Bean.apply {
        day45TempTrend = weatherBean?.days45TempTrendInfo
    }
    val day45TempTrend = days45Bean.day45TempTrend
    if (day45TempTrend != null) {
        // The head and cool temperatures are stored as text in tempMax and tempMin.
        days45Bean.tempMax = day45TempTrend.headTemp.toString()
        days45Bean.tempMin = day45TempTrend.coolTemp.toString()
        do45DaysTemp(areaCode, day45TempTrend)
    }

    // 解析45天降水数据
    days45Bean.day45RainTrend = weatherBean?.days45RainTrendInfo
    val day45RainTrend = days45Bean.day45RainTrend
    if (day45RainTrend != null) {
        // rainInfo holds the number of rain day entries, for example 45 entries give 45, and a
        // null dayInfos gives 0.
        days45Bean.rainInfo =
            day45RainTrend.dayInfos?.size ?: 0
        do45DaysRain(areaCode, day45RainTrend)
    }


    val livingItemBean = RyLivingItemBean().apply {
        livingList = doLiving(activity, weatherBean, areaCode)
        adPosition = "ry_weather_life_card"
    }
    val weatherChartData = weatherBean?.weatherChartData
    // The chart holder exists only when chart data came back; otherwise null is passed to
    // loadRemainingCards.
    val bean =
        if (weatherChartData == null) null else RyWeatherChartHolderBean(
            weatherChartData, mDescription
        )
    val weatherVideoBean = RyHomeWeatherVideoItemBean(weatherVideoData)
    val days2Bean = RyHome2DayBean().apply {
        this.areaCode = areaCode
        realTime = realTimeBean
        waterEntity = (minutelyData.value)
        day2Banner = weatherBean?.day2Banner
        day3Compare = do3DaysCompare(activity, weatherBean, areaCode)
    }


    // 解析3天数据
    do3Days(
        activity, weatherBean, areaCode, description,
        ParseDays3Callback(days2Bean)
    )

    //空气质量
    val airQualityBean = RyHomeAirQualityBean().apply {
        realAqiBean = doAirQuality(activity, weatherBean, areaCode)
    }

    // 解析15天数据
    val days15Bean = RyHome15DayBean()
    do15Days(
        activity, weatherBean, areaCode, description,
        ParseDays15Callback(days15Bean)
    )
    days15Bean.apply {
        day15TempTrend = weatherBean?.days15TempTrendInfo
    }
    if (weatherBean?.days15TempTrendInfo != null) {
        // The 15-day trends are cached as JSON per area code; a null trend leaves the earlier
        // cached value in place.
        LifeCache.saveTempTrend(
            areaCode,
            TsGsonUtils.toJson(weatherBean.days15TempTrendInfo)
        )
    }

    days15Bean.apply {
        day15RainTrend = weatherBean?.days15RainTrendInfo
    }
    val days15RainTrend = weatherBean?.days15RainTrendInfo
    if (days15RainTrend != null) {
        LifeCache.saveRainTrend(
            areaCode,
            TsGsonUtils.toJson(days15RainTrend)
        )
    }


    //周边天气
    val surroundingBean = RyHomeSurroundingBean().apply {
        // Nearby weather comes from the plugin's cache; a null plugin instance leaves the list
        // null.
        surroundingList = RySurroundingPlugin.instance
            ?.getNearbyWeatherCache(areaCode)
    }

    // Every bean built above, including the possibly null chart bean, is handed over in one
    // main-thread call.
    withContext(Dispatchers.Main) {
        //加载其余剩下的的卡片
        loadRemainingCards(
            homeBean,
            hours24Bean,
            days45Bean,
            days2Bean,
            airQualityBean,
            days15Bean,
            days3Bean,
            livingItemBean,
            bean,
            weatherVideoBean,
            surroundingBean
        )
    }

}
