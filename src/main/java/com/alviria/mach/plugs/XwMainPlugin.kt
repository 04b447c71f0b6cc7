package com.alviria.mach.plugs

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.service.main.WeatherMainService

/**
 * The home part's way to the main screen: forwards to the WeatherMainService provider
 * ("/weatherMain/service"); without one, getters give their empty value and calls do nothing.
 */
object XwMainPlugin {
    private val service: WeatherMainService?
        get() = ARouter.getInstance().navigation(WeatherMainService::class.java)

    /** The page id of the tab on screen. */
    @JvmStatic
    var currentSelectTab: String
        get() = service?.currentSelectTab() ?: ""
        set(value) {
            service?.setSelectTab(value)
        }

    fun isHotStart(): Boolean = service?.isHotStart() ?: false

    fun getBackgroundStatus(): Boolean = service?.getBackgroundStatus() ?: false

    fun onTabVisibility(show: Boolean) {
        service?.onTabVisibility(show)
    }

    fun requestSwitchToHomeTab() {
        service?.requestSwitchToHomeTab()
    }

    fun firstAddWidgetRequest(application: Application) {
        service?.firstAddWidgetRequest(application)
    }

    fun saveIsneedStopYuyinPlay() {
        service?.saveIsneedStopYuyinPlay()
    }

    /** Today's weather of a city (sent as JSON) for the widget and notification. */
    fun refreshTodayWeather(areaCode: String, weather: Any?) {
        service?.refreshTodayWeather(areaCode, Gson().toJson(weather))
    }
}
