/*
 * Holds the three raw fields that Gson fills from the reply, and exposes each one as a parsed
 * value through a getter that runs decode. rainDataList keeps only the dayInfos of its parsed
 * trend. Each read decompresses and parses again and returns a new object, so a caller that uses a
 * value several times should keep the result.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.resUtils.GZipUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * Answer of keys=d45_weather,d15_rain_trend,d15_temp_trend; each field is gzip-compressed JSON,
 * decoded on read. An empty or unreadable field reads as null.
 */
class XwD45AllWeather {
    @SerializedName("d45_weather")
    var d45WeatherData: String? = null

    @SerializedName("d15_rain_trend")
    var rainTrendData: String? = null

    @SerializedName("d15_temp_trend")
    var tempTrendData: String? = null

    /**
     * The anonymous TypeToken subclass keeps the element type D45WeatherX, which a plain List
     * class would lose to erasure.
     */
    val d45Weather: List<D45WeatherX>?
        get() = decode(d45WeatherData) { Gson().fromJson<List<D45WeatherX>>(it, object : TypeToken<List<D45WeatherX>>() {}.type) }

    /** The rainy days of the next 15 days. */
    val rainDataList: MutableList<D45RainDayInfo>?
        get() = decode(rainTrendData) { Gson().fromJson(it, D45RainTrend::class.java).dayInfos }

    val tempTrendList: D45RainTrend?
        get() = decode(tempTrendData) { Gson().fromJson(it, D45RainTrend::class.java) }

    private fun <T> decode(data: String?, parse: (String) -> T?): T? {
        val json = GZipUtils.decompress(data)
        // Checked before parse so an empty result gives null without calling Gson.
        if (json.isNullOrEmpty()) return null
        // Any exception thrown inside parse, including one from reading a field of a null parse
        // result, ends as null.
        return try {
            parse(json)
        } catch (e: Exception) {
            null
        }
    }
}
