package com.alviria.mach.helper.parser

import android.content.Context
import android.text.TextUtils
import com.alviria.mach.business.typhoon.mvp.entity.XwTyphoonSingle
import com.alviria.mach.entitys.XwRealTimeWeatherBean
import com.alviria.mach.entitys.XwSunRiseSet
import com.alviria.mach.main.banner.XwLivingEntity
import com.alviria.mach.bean.XwHealthAdviceBean
import com.alviria.mach.business.airquality.bean.XwAqiPositionBean
import com.alviria.mach.main.bean.XwAttentionEntity
import com.alviria.mach.main.bean.XwDays16Bean
import com.alviria.mach.main.bean.XwHours72Bean
import com.alviria.mach.main.listener.XwHour72Callback
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_sdk.base.response.AreaCodeResponse
import com.google.gson.reflect.TypeToken
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.libary.utils.TsTimeUtils
import module.weather.app.data.callback.Days45Callback
import java.util.Date

/**
 * Turns the parts of a weather answer (or their cached JSON) into what the page's items hold.
 */
object AreaCodeParser {

    /** The realtime object as sent; empty texts get their "--" placeholders. */
    @JvmStatic
    fun parseRealTime(context: Context?, realTime: XwRealTimeWeatherBean?): XwRealTimeWeatherBean? {
        if (realTime == null) return null
        if (TextUtils.isEmpty(realTime.aqiDesc)) realTime.aqiDesc = "--"
        return realTime
    }

    /**
     * Hands the whole list to day16Data, and today with the two days after it to day2Day
     * (index 0 is today). Nothing is called for an empty list.
     */
    @JvmStatic
    fun parseDays45(context: Context?, days16Bean: XwDays16Bean?, callback: Days45Callback?) {
        val days = days16Bean?.days
        if (days == null || days.isEmpty()) return
        val all = ArrayList(days)
        var today = all.indexOfFirst { TsTimeUtils.isSameDate(it.getCurDate(), Date()) }
        if (today < 0) today = 0
        val first = ArrayList(all.subList(today, minOf(all.size, today + 3)))
        callback?.day16Data(all, days16Bean)
        callback?.day2Day(first, days16Bean)
    }

    /** The cached XwDays16Bean JSON; an empty or unreadable one calls nothing. */
    @JvmStatic
    fun parseDays45(context: Context?, json: String?, callback: Days45Callback?) {
        if (TextUtils.isEmpty(json)) return
        val bean = try {
            TsGsonUtils.fromJson(json, XwDays16Bean::class.java)
        } catch (e: Exception) {
            null
        }
        parseDays45(context, bean, callback)
    }

    /**
     * Hours from the current one on: the first 24 to hour24Data, all of them to hour72Data. Each hour
     * gets the day's sunrise and sunset of the realtime weather for its day/night icon.
     */
    @JvmStatic
    fun parseHours72(context: Context?, realTime: XwRealTimeWeatherBean?, hours72Bean: XwHours72Bean?,
                     callback: XwHour72Callback?) {
        val hours = hours72Bean?.hours
        if (hours == null || hours.isEmpty()) return
        val sunRiseSet = realTime?.let {
            val rise = it.sunriseTime?.toLongOrNull()
            val set = it.sunsetTime?.toLongOrNull()
            if (rise != null && set != null) XwSunRiseSet(TsTimeUtils.getHH(Date(rise)), TsTimeUtils.getHH(Date(set))) else null
        }
        val hourStart = System.currentTimeMillis() / 3600_000L * 3600_000L
        val list = ArrayList<XwHours72Bean.HoursEntity>()
        for (hour in hours) {
            val time = hour.date?.toLongOrNull() ?: continue
            if (time < hourStart) continue
            hour.mSunRiseSet = sunRiseSet
            list.add(hour)
        }
        callback?.hour24Data(ArrayList(list.take(24)))
        callback?.hour72Data(list)
    }

    /** Life indices in the order the server sent them; null for none. */
    @JvmStatic
    fun parseLiving(context: Context?, living: List<XwLivingEntity>?): List<XwLivingEntity>? {
        if (living == null || living.isEmpty()) return null
        return living
    }

    /** The cached life-index JSON (as WeatherCacheHelper.putLiving saved it). */
    @JvmStatic
    fun parse(context: Context?, livingJson: String?): List<XwLivingEntity>? {
        if (TextUtils.isEmpty(livingJson)) return null
        return try {
            parseLiving(context, TsGsonUtils.fromJson<List<XwLivingEntity>>(livingJson,
                object : TypeToken<List<XwLivingEntity>>() {}.type))
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun parseTyphoonList(json: String?): List<XwTyphoonSingle>? {
        return parseList<XwTyphoonSingle>(json)
    }

    /** The cached health advice list (JSON as the air-quality page saves it); null when empty or unreadable. */
    @JvmStatic
    fun parseHealthAdviceList(context: Context?, json: String?): List<XwHealthAdviceBean>? {
        return parseList<XwHealthAdviceBean>(json)
    }

    /** The cached monitoring stations (JSON as the air-quality page saves it); null when empty or unreadable. */
    @JvmStatic
    fun parsePositionList(context: Context?, json: String?): List<XwAqiPositionBean>? {
        return parseList<XwAqiPositionBean>(json)
    }

    /** Today's weather of the followed cities (the attention check's "today" JSON), or null. */
    @JvmStatic
    fun parseAttentionList(context: Context?, json: String?): List<XwAttentionEntity>? {
        return parseList<XwAttentionEntity>(json)
    }

    /** The area code of a position (JSON {areaCode, parentAreaCode}), or null. */
    @JvmStatic
    fun parseAreaCode(context: Context?, json: String?): AreaCodeResponse? {
        if (TextUtils.isEmpty(json)) return null
        return try {
            TsGsonUtils.fromJson(json, AreaCodeResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /** A realtime weather saved as JSON, or null. */
    @JvmStatic
    fun parseRealTimeWeather(context: Context?, json: String?): XwRealTimeWeatherBean? {
        if (TextUtils.isEmpty(json)) return null
        return try {
            parseRealTime(context, TsGsonUtils.fromJson(json, XwRealTimeWeatherBean::class.java))
        } catch (e: Exception) {
            null
        }
    }

    /** A JSON list of T; null when empty or unreadable. */
    private inline fun <reified T> parseList(json: String?): List<T>? {
        if (TextUtils.isEmpty(json)) return null
        return try {
            TsGsonUtils.fromJson<List<T>>(json, object : TypeToken<List<T>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }
}
