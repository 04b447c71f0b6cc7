/*
 * Forwards current-weather reads and writes to the weather service found through ARouter, behind a
 * process-wide singleton. The service is looked up once, lazily; if it is absent, every getter
 * returns null or an empty string and every call does nothing.
 */
package com.comm.common_res.helper

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_sdk.instance.OsCurrentCity
import com.service.weather.data.RealTimeWeatherModel
import com.service.weather.data.WeatherCityParamModel
import com.service.weather.service.WeatherServerDelegate

/**
 * 当前天气数据的入口：转给天气服务（WeatherServerDelegate）
 */
class WeatherDataHelper private constructor() {

    private val delegate: WeatherServerDelegate? by lazy {
        ARouter.getInstance().navigation(WeatherServerDelegate::class.java)
    }

    var currentPageSource: String
        get() = delegate?.currentPageSource ?: ""
        set(value) {
            delegate?.setCurrentPageId(value)
        }

    val currentSelectCityInfo: WeatherCityParamModel?
        get() = delegate?.currentSelectInfo

    fun getCurrentWeatherInfo(): RealTimeWeatherModel? = delegate?.currentWeatherInfo

    fun saveRealTimeWeatherBeanInMemory(areaCode: String, realTimeWeatherBean: String?) {
        delegate?.saveRealTimeWeatherBean(areaCode, realTimeWeatherBean)
    }

    fun turnToDayInfoPage(context: Context, date: String, sourcePage: String) {
        val city = OsCurrentCity.getInstance()
        // Sends the service's own current temperature along with the current city's code and name
        // and the given date string.
        delegate?.turnToDayInfoPage(context, delegate?.currentTemperature, city.areaCode, city.cityName, date, sourcePage)
    }

    companion object {
        private val INSTANCE by lazy { WeatherDataHelper() }

        @JvmStatic
        fun get(): WeatherDataHelper = INSTANCE
    }
}
