/*
 * Builds a spoken monthly summary model from a city and a 45-day item bean and passes it to
 * XwOssService together with the caller's listener. assembleMonthInfo first calls
 * assembleMonthData, which stores a new OsSpeechMonthModel in the speechMonthModel field. The
 * model holds the city name, the rain day count, the first rain day, warming and cooling counts
 * with their dates and temperatures, and the temperature difference date and value. The field is
 * forwarded only when that call returns true. Callers reach one shared object through instance, so
 * they all share that field.
 */
package com.alviria.mach.business.voice.manager

import android.text.TextUtils

import com.comm.common_res.entity.D45RainDayInfo
import com.jalriria.ossservice.data.OsDayEntity
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.jalriria.ossservice.listener.OsVoiceDownListener
import com.zalrilor.libary.utils.log.TsLog
import com.dranoza.main.modules.oss.XwOssService
import com.alviria.mach.main.bean.item.XwVideo45DayItemBean

import shared.weather.app.city.LocationManager
import com.service.dbcitys.entity.AttentionCityEntity

import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * Builds one month speech model from a 45-day item and passes it to XwOssService. Each call
 * replaces the stored model.
 */
class XwMonthManager {
    /**
     * The getter builds a new formatter on every access, so no formatter object is shared between
     * calls. The pattern has no zero padding, so a date in March gives "3月" and the 5th gives
     * "5日".
     */
    private val formatMM get() = SimpleDateFormat("M月")
    private val formatDD get() = SimpleDateFormat("d日")
    /**
     * Holds the model from the latest build that got past the null checks. It is read right after
     * the build in assembleMonthInfo.
     */
    private var speechMonthModel: OsSpeechMonthModel? = null

    companion object {
        /**
         * Reads the holder's INSTANCE once, when the companion is initialised. Later assignments
         * to that var do not change instance.
         */
        val instance = TsTodayManagerHolder.INSTANCE
        const val TAG = "ts_voice"
    }

    object TsTodayManagerHolder {
        var INSTANCE = XwMonthManager()
    }


    /**
     * Building must come before sending. If building fails, nothing is sent and the listener is
     * not passed on.
     */
    fun assembleMonthInfo(
        attentionCityEntity: AttentionCityEntity,
        dayBean: XwVideo45DayItemBean,
        listener: OsVoiceDownListener?
    ) {
        TsLog.d(TAG, "组装 15天 信息... ")

        // A false result means the inputs were null or the temperature trend was missing.
        if (!assembleMonthData(attentionCityEntity, dayBean)) {
            return
        }

        speechMonthModel?.apply {
            XwOssService.assembleMonthInfo(this, listener)
        }
    }

    private fun assembleMonthData(
        attentionCityEntity: AttentionCityEntity?,
        mainTabDayBean: XwVideo45DayItemBean?
    ): Boolean {
        if (attentionCityEntity == null || mainTabDayBean == null) {
            return false
        }

        // The temperature trend is required, but the rain trend is optional.
        if (mainTabDayBean.day15TempTrend == null) {
            return false
        }

        // Non-position cities keep the area code as the spoken city name.
        var cityNameOss = attentionCityEntity.areaCode
        var areaId = attentionCityEntity.areaCode

        // For a position city, the entity's own name wins. If it is empty, the current location
        // city's name is used. If both are empty, the area code stays.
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

        var mainTabRainBean = mainTabDayBean.day15RainTrend
        var rain15Days = mainTabRainBean?.dayInfos

        var main15Days = mainTabDayBean.day15TempTrend

        // A fresh model is made on each call, so fields from an earlier month do not carry over.
        speechMonthModel = OsSpeechMonthModel(cityNameOss!!)

        //降雨
        if (rain15Days != null && rain15Days.isNotEmpty()) {

            // 天数
            speechMonthModel?.setDayNum("${rain15Days.size}天")

            // The day count covers every rain entry, so 15 entries give "15天". The list itself
            // holds only the first entry.
            var dayList = ArrayList<OsDayEntity>()

            var mainData = rain15Days[0] as D45RainDayInfo?
            var mainDay: OsDayEntity? = null
            if (mainData != null) {
                mainDay = OsDayEntity("")
                // Month and day are formatted separately, so 5 March gives month "3月" and day
                // "5日".
                mainDay.month = formatMM.format(mainData.date)
                mainDay.day = formatDD.format(mainData.date)
                mainDay.skycon = mainData.getWeatherDesc()

                if (mainDay != null) {
                    dayList.add(mainDay)
                }

                speechMonthModel?.setDayList(dayList)
            }
        }


        //气温
        if (main15Days != null) {

            // When the warming count is 0, no warming fields are set. Otherwise the count, such as
            // "2次", is set along with heatDate and headTemp.
            var heat = main15Days?.heatDays
            if (heat == 0) { //无上蹿气温

            } else {
                // 升温次数
                speechMonthModel?.setHeatUpTime("${heat}次")
                //升温 月份-几号
                speechMonthModel?.setHeatUpMonth(formatMM.format(mainTabDayBean.day15TempTrend.heatDate))
                speechMonthModel?.setHeatUpDay(formatDD.format(mainTabDayBean.day15TempTrend.heatDate))
                // 最高气温
                speechMonthModel?.setMaxTemper(mainTabDayBean.day15TempTrend.headTemp)
            }

            // A null cooling count becomes 0 through the elvis operator, so the cooling fields are
            // skipped.
            var heatDown = main15Days?.coolDays ?: 0
            if (heatDown == 0) { //无降温气温

            } else {
                //降温 次数
                speechMonthModel?.setHeatDownTime("${heatDown}次")
                //降温时 月份-几号
                speechMonthModel?.setHeatDownMonth(formatMM.format(mainTabDayBean.day15TempTrend.coolDate))
                speechMonthModel?.setHeatDownDay(formatDD.format(mainTabDayBean.day15TempTrend.coolDate))
                //最低气温
                speechMonthModel?.setMinTemper(mainTabDayBean.day15TempTrend.coolTemp)
            }

            //日温差 月份-几号
            speechMonthModel?.setDiffMonth(formatMM.format(mainTabDayBean.day15TempTrend.diffDay))
            // Unlike warming and cooling, the difference month, day and temperature are set
            // whenever the temperature trend exists.
            speechMonthModel?.setDiffDay(formatDD.format(mainTabDayBean.day15TempTrend.diffDay))
            //日温差
            speechMonthModel?.setDiffTemper(mainTabDayBean.day15TempTrend.diffTemp)

        }


        // True means the model exists. Its rain, warming and cooling parts may still be empty.
        return true
    }


}
