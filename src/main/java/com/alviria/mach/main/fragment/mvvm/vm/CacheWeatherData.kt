/*
 * Rebuilds the weather page from locally cached data for one area code. It builds one item bean
 * per card, and the two parse callbacks write their lists straight into those shared beans.
 * Temperature and rain trend JSON are parsed into the 45-day bean. All beans then go to
 * commonAddItemNotify on the main thread.
 */
package com.alviria.mach.main.fragment.mvvm.vm

import android.app.Activity
import android.text.TextUtils
import com.comm.common_res.entity.D45RainTrend
import com.zalrilor.libary.utils.TsGsonUtils
import com.alviria.mach.main.bean.item.XwDays45ItemBean
import com.alviria.mach.main.bean.item.XwDaysThreeItemBean
import com.alviria.mach.main.bean.item.XwHomeItemBean
import com.alviria.mach.main.bean.item.XwHours72ItemBean
import com.alviria.mach.main.bean.item.XwLivingItemBean
import module.weather.app.realtime.local.RealTimeLocalLoader
import com.alviria.mach.helper.parser.AreaCodeParser
import shared.weather.app.data.cache.WeatherCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 缓存数据页面还原
 */
suspend fun XwWeatherModel.cacheWeatherData(activity: Activity?, mAreaCode: String?, mCityName: String?) {
    // Without an Activity nothing is loaded: postValue can be called from any thread, and the
    // early return skips every card.
    if (activity == null) {
        responseData?.postValue(null)
        return
    }

    val realTimeBean = RealTimeLocalLoader.load(activity, mAreaCode, mCityName)
    if (realTimeBean != null) {
        realTimeBean.cityName = mCityName;
        // LiveData.setValue must run on the main thread, hence the switch; the city name is set on
        // the bean before it is published.
        withContext(Dispatchers.Main) {
            realtimeData?.setValue(realTimeBean);
        }
    }
    // Built even when no cached reading exists, so the home card still carries the area code, the
    // city name and an empty warning list.
    var realTimeHomeItemBean: XwHomeItemBean = XwHomeItemBean()
    if (realTimeBean != null) {
        realTimeHomeItemBean.realTime = realTimeBean
    }
    realTimeHomeItemBean.areaCode = mAreaCode;
    realTimeHomeItemBean.cityName = mCityName;
    realTimeHomeItemBean.warnList = ArrayList();

    var hours72ItemBean: XwHours72ItemBean = XwHours72ItemBean();
    hours72ItemBean.areaCode = mAreaCode

    // The callback holds references to these two beans, so any lists it receives are written
    // directly into them.
    do72HoursCache(activity, mAreaCode, realTimeBean, ParseWeatherHourCallback(realTimeHomeItemBean, hours72ItemBean))

    var days45ItemBean: XwDays45ItemBean = XwDays45ItemBean();
    var threeDaysBean: XwDaysThreeItemBean = XwDaysThreeItemBean();

    days45ItemBean.areaCode = mAreaCode;
    // The day callback holds the 45-day, home and three-day beans and writes received lists into
    // them.
    doDays45Cache(activity, mAreaCode, ParseWeatherDayCallback(days45ItemBean, realTimeHomeItemBean, threeDaysBean))




    try {
        val json = WeatherCache.getTempTrendJson(mAreaCode)
        if (!TextUtils.isEmpty(json)) {
            // The inner catch stops bad JSON from aborting the step; the field then keeps the
            // value the new bean started with.
            try {
                days45ItemBean.day45TempTrend = TsGsonUtils.fromJson<D45RainTrend>(
                    json,
                    D45RainTrend::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val day45RainTrend: D45RainTrend? = days45ItemBean.day45TempTrend
            if (day45RainTrend != null) {
                // headTemp becomes tempMax and coolTemp becomes tempMin, both as strings.
                days45ItemBean.tempMax = day45RainTrend.headTemp.toString()
                days45ItemBean.tempMin = day45RainTrend.coolTemp.toString()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        val json = WeatherCache.getRainTrendJson(mAreaCode)
        if (!TextUtils.isEmpty(json)) {
            try {
                days45ItemBean.day45RainTrend = TsGsonUtils.fromJson<D45RainTrend>(
                    json,
                    D45RainTrend::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val day45RainTrend: D45RainTrend? = days45ItemBean.day45RainTrend
            if (day45RainTrend != null) {
                // rainInfo is the count of dayInfos entries, so 12 entries give 12; a null list
                // gives 0, and a null trend leaves rainInfo unchanged.
                if (day45RainTrend.dayInfos != null) {
                    days45ItemBean.rainInfo = day45RainTrend.dayInfos!!.size;
                } else {
                    days45ItemBean.rainInfo = 0;
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }


    var livingItemBean: XwLivingItemBean = XwLivingItemBean();

    // Unlike the trend reads, this step has no try, so an exception here leaves the function
    // before the final notify.
    val livingJson = WeatherCache.getLivingJson(mAreaCode)
    livingItemBean.livingList = AreaCodeParser.parse(activity, livingJson)
    livingItemBean.adPosition = "ry_weather_life_card";

    withContext(Dispatchers.Main) {
        commonAddItemNotify(realTimeHomeItemBean,hours72ItemBean, days45ItemBean, threeDaysBean, livingItemBean, null, null, false, true);
    }
}
