/*
 * Holds the gzip-compressed 45-day forecast string read from the d45_weather key, and decodes it
 * on demand into a list of daily entries. Each failure gives null instead of an exception.
 */
package com.alviria.mach.main.bean

import android.text.TextUtils

import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.resUtils.GZipUtils
import com.zalrilor.libary.utils.TsGsonUtils
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

data class XwWeather45DayBean(
    @SerializedName("d45_weather") val weatherData: String
) {
    fun getD45Weather(): List<D45WeatherX>? {
        if (!TextUtils.isEmpty(weatherData)) {
            // Decompression runs outside the try, so only the Gson parse below is guarded.
            val json = weatherData.let {
                GZipUtils.decompress(it)
            }
            if (!TextUtils.isEmpty(json)) {
                try {
                    val type: Type = object : TypeToken<List<D45WeatherX>>() {}.type
                    return TsGsonUtils.fromJson<List<D45WeatherX>>(json, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            }
        }
        return null
    }

}
