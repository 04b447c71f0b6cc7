/*
 * Passes the settings tab's fragment class, and today's weather for each followed city, to the
 * SettingTabDelegate that ARouter finds. Only one instance exists, built privately and handed out
 * by getInstance. The delegate is looked up again on every use. When ARouter returns none, each
 * call does nothing and getSettingTabFragment returns null.
 */
package com.dranoza.main.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.entity.D45WeatherX
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.setting.SettingTabDelegate

/**
 * The shell's way to the settings tab (the city part's /setting/settingServiceImpl).
 */
class XwSettingTabDelegateServiceMain private constructor() {

    private val delegate: SettingTabDelegate?
        get() = ARouter.getInstance().navigation(SettingTabDelegate::class.java)

    fun getSettingTabFragment(context: Context): Class<Fragment>? {
        return delegate?.provideSettingFragment(context)
    }

    /**
     * Today's weather of a followed city, for the city list of the settings tab.
     */
    fun refreshLeftViewTodayWeather(areaCode: String, todayWeather: D45WeatherX) {
        // Copies the day's fields into the entity the delegate takes. A day with no astro leaves
        // sunrise and sunset null.
        val entity = EditUpDateEntity()
        entity.isToday = todayWeather.isToday
        entity.curDate = todayWeather.dateStr
        entity.skyDayValue = todayWeather.skyDayValue
        entity.maxTemp = todayWeather.maxTemp
        entity.minTemp = todayWeather.minTemp
        entity.sunRiseTime = todayWeather.astro?.rise
        entity.sunSetTime = todayWeather.astro?.sunset
        delegate?.refreshLeftViewTodayWeather(areaCode, entity)
    }

    companion object {
        /**
         * Built on the first getInstance call; Kotlin's lazy guards that first build with a lock
         * by default.
         */
        private val service by lazy { XwSettingTabDelegateServiceMain() }

        fun getInstance(): XwSettingTabDelegateServiceMain = service
    }
}
