/*
 * Builds a spoken today-and-tomorrow weather model for a city and sends it to
 * XwOssService.assembleDayInfo with the caller's listener. assembleDayData fills the shared
 * speechDayModel field with warnings, AQI, current sky, temperature and wind, today's and
 * tomorrow's sky and max/min temperatures, hourly rain details and the position-city flag. It
 * returns false, and nothing is sent, when the city, the bean, realtime data or either of the
 * first two days is missing. Every caller goes through the single instance held by the holder
 * object, so they all share that field.
 */
package com.alviria.mach.business.voice.manager

import android.text.TextUtils

import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.resUtils.WeatherIconUtils
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.listener.OsVoiceDownListener
import com.zalrilor.libary.utils.log.TsLog
import com.dranoza.main.modules.oss.XwOssService
import com.alviria.mach.main.bean.item.XwVideoTodayItemBean

import shared.weather.app.city.LocationManager
import com.service.dbcitys.entity.AttentionCityEntity

import java.util.ArrayList

class XwTodayManager {

    /**
     * Replaced only when every required input is present. An early return leaves the older model
     * in place, but the caller then skips sending.
     */
    private var speechDayModel: OsSpeechDayModel? = null

    companion object {
        const val TAG = "ts_voice"
        val instance = TsTodayManagerHolder.INSTANCE
    }

    object TsTodayManagerHolder {
        var INSTANCE = XwTodayManager()
    }


    /**
     * The data is assembled first, and the model is sent only when assembly succeeds.
     */
    fun assembleDayInfo(
        attentionCityEntity: AttentionCityEntity,
        dayBean: XwVideoTodayItemBean,
        listener: OsVoiceDownListener?
    ) {
        TsLog.d(TAG, "组装 今天/明天 信息... ")
        if (!assembleDayData(attentionCityEntity, dayBean)) {
            return
        }

        speechDayModel?.apply {
            XwOssService.assembleDayInfo(this, listener)
        }

    }

    private fun assembleDayData(
        attentionCityEntity: AttentionCityEntity?,
        todayBean: XwVideoTodayItemBean?
    ): Boolean {

        if (attentionCityEntity == null || todayBean == null) {
            return false
        }

        // The city name follows the same rule as the month manager: area code by default, then the
        // entity name or the location city name for position cities.
        var cityNameOss = attentionCityEntity.areaCode
        var areaId = attentionCityEntity.areaCode

        if (attentionCityEntity.isPositionCity) {
            if (!TextUtils.isEmpty(attentionCityEntity.cityName)) {
                cityNameOss = attentionCityEntity?.cityName
            } else {
                val locationCity = LocationManager.getInstance().locationCity
                if (locationCity != null && !TextUtils.isEmpty(locationCity.cityName)) {
                    cityNameOss = locationCity.cityName
                }
            }
        }

        // Without realtime data the method stops before any model is created.
        var todayRealBean = todayBean?.realTime ?: return false
        var todayWeatherList = todayBean?.day2List
        if (todayWeatherList == null || todayWeatherList.isEmpty()) {
            return false
        }
        var todayWeatherBean = todayWeatherList[0]

        var tomorrowWeatherBean: D45WeatherX? = null
        // Index 0 is today and index 1 is tomorrow. A one-element list leaves tomorrow null, so
        // the check below returns false.
        if (todayBean?.day2List!!.size >= 2) {
            tomorrowWeatherBean = todayBean?.day2List[1]
        }

        if (todayWeatherBean == null || tomorrowWeatherBean == null) {
            return false
        }

        // The model is created only after all required inputs have passed the checks.
        speechDayModel = OsSpeechDayModel(cityNameOss)


        //预警
        if (todayBean?.warnList != null) {
            // Each non-null warning becomes type, then level, then "预警"; null entries are skipped.
            // When warnList is null, the alert list is never set.
            var alertList = ArrayList<String>()
            (0 until todayBean?.warnList!!.size).forEach {
                var warnBean = todayBean?.warnList!![it]
                if (warnBean != null) {
                    alertList.add("${warnBean.type}${warnBean.level}预警")
                }
            }
            speechDayModel?.setAlertList(alertList)
        }

        //aqi 空气质量
        speechDayModel?.setAqi(todayRealBean.aqi())

        //当前天气 晴 阴
        speechDayModel?.setCurrentSkycon(WeatherIconUtils.getWeather(todayRealBean.skycon))

        //当前温度
        speechDayModel?.setCurrentTemper(Math.round(todayRealBean.temperature()).toInt())

        //风向  风级
        var windValue = todayWeatherBean.windDirection
        var windLevel = todayWeatherBean.windValue
        var windValue2 = todayRealBean.windDirection()
        var windLevel2 = todayRealBean.windLevel()
        // The model's wind direction and level come from the realtime bean, not from the day
        // forecast.
        speechDayModel?.setWindDirection(windValue2)
        speechDayModel?.setWindLevel(windLevel2)

        //天气 晴 多云
        if (todayWeatherBean!!.skycon != null) {
            // The second setSkycon call overwrites this one, so the model keeps the
            // getSkyStatusDesc text.
            speechDayModel?.setSkycon(todayWeatherBean!!.skycon?.weatherDesc)
            speechDayModel?.setSkycon(WeatherIconUtils.getSkyStatusDesc(todayWeatherBean.skycon))
        }

        //今日 最高/最低气温
        var maxTemper = todayWeatherBean.maxTemp
        var minTemper = todayWeatherBean.minTemp
        speechDayModel?.setMaxTemper(maxTemper)
        speechDayModel?.setMinTemper(minTemper)
        // The difference is max minus min, so 28 and 19 give 9.
        speechDayModel?.setDiffTemper(maxTemper - minTemper)

        //今日降水
        todayBean?.hourRainTrendBean?.apply {
            //雨结束时间
            speechDayModel?.setToRainEnd(this.rainEnd)
            //今天是否有雨
            speechDayModel?.setToday(this.today())
            //下一时段的时间
            speechDayModel?.setNextTime(this.nextTime())
            //下一时段天气 晴 雨
            speechDayModel?.setNextSkycon(
                WeatherIconUtils.getWeather(this.nextSkyconCode)
            )
        }

        //明天天气
        if (tomorrowWeatherBean.skycon != null) {
            // Tomorrow's sky is set only when its skycon exists.
            speechDayModel?.setSkyconTmr(WeatherIconUtils.getSkyStatusDesc(tomorrowWeatherBean!!.skycon))
        }

        //明天最高/最低温
        var maxTmrTemper = tomorrowWeatherBean.maxTemp
        var minTmrTemper = tomorrowWeatherBean.minTemp
        speechDayModel?.setMaxTmrTemper(maxTmrTemper)
        speechDayModel?.setMinTmrTemper(minTmrTemper)
        // Tomorrow's difference uses the same subtraction, so 25 and 17 give 8.
        speechDayModel?.setDiffTmrTemper(maxTmrTemper - minTmrTemper)

        //是否定位城市
        speechDayModel?.setLocationCity(attentionCityEntity.isPositionCity)

        // True tells assembleDayInfo to forward the freshly built model.
        return true
    }

}
