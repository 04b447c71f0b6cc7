/*
 * Holds one location's weather response, in which most forecast sections arrive as gzip-compressed
 * JSON strings that stay compressed until a getter decodes them. Each getter decompresses and
 * parses its own field on every call, so repeated calls repeat the work and no decoded result is
 * kept. Parcel transport writes the whole bean as one Gson JSON string and reads it back the same
 * way, so parcelling depends on Gson rather than on per-field Parcel code. The chart builder
 * combines the minute rain images with the wind, humidity and temperature image lists decoded from
 * the compressed weather map.
 */
package com.alviria.mach.main.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log

import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.MinutelyShowerImages
import com.comm.common_res.entity.XwGraphicBean
import com.comm.common_res.entity.weather.WaterEntity
import com.comm.common_res.resUtils.GZipUtils
import com.zalrilor.libary.utils.TsGsonUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.alviria.mach.business.typhoon.mvp.entity.XwTyphoonSingle
import com.alviria.mach.entitys.XwRealTimeWeatherBean
import com.alviria.mach.main.banner.XwLivingEntity

import modules.weather.data.entity.HourRainTrendEntity
import module.weather.app.push.entity.WarnWeatherPushEntity
import com.alviria.mach.helper.parser.AreaCodeParser

import java.lang.reflect.Type

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class XwWeatherBean() : Parcelable {
    /**
     * Exposed as a public Java field with no getter, as are living, seventyTwoHours and realTime.
     */
    @JvmField
    @SerializedName("alert")
    var alertInfo: ArrayList<WarnWeatherPushEntity>? = null

    @SerializedName("living_list")
    @JvmField
    var living: ArrayList<XwLivingEntity>? = null

    /**
     * Stored still gzip-compressed; getD45Weather decompresses and parses it on each call.
     */
    @SerializedName("d45_weather") //天气数据
    var weatherData: String? = null

    @SerializedName("hour_focus") //逐3小时小贴士
    var hourFocus: XwHourFocusBean? = null

    @SerializedName("hour_rain_trend") //小时降雨信息
    var hourRainTrend: HourRainTrendEntity? = null

    /**
     * Compressed minute rain image JSON, read by getMinutesImagesInfo and again by
     * getWeatherChartData.
     */
    @SerializedName("minutes_img") //分钟雨图
    var minutesImage: String? = null

    /**
     * Compressed WaterEntity JSON, decoded by getMinutesRainInfo.
     */
    @SerializedName("minutes_rain") //分钟雨列表
    var minutesRain: String? = null

    /**
     * Compressed XwGraphicBean JSON holding the shared bounds and the wind, humidity and
     * temperature image lists used by getWeatherChartData.
     */
    @SerializedName("weather_map_caiyun") //小时趋势图
    var weatherMap: String? = null

    /**
     * All four trend strings below decode into D45RainTrend, the temperature trends included.
     */
    @SerializedName("d45_rain_trend") //45天降雨趋势
    var days45RainTrend: String? = null

    @SerializedName("d45_temp_trend") //45天气温趋势
    var days45TempTrend: String? = null

    @SerializedName("d15_rain_trend") //15天降雨趋势
    var days15RainTrend: String? = null

    @SerializedName("d15_temp_trend") //15天气温趋势
    var days15TempTrend: String? = null

    @SerializedName("h24_weather")
    @JvmField
    var seventyTwoHours: ArrayList<XwHours72Bean.HoursEntity>? = null

    /**
     * This field and the two after it have no SerializedName, so Gson uses realTime, typhoon and
     * threeHundredSixtyHours as the JSON keys.
     */
    @JvmField
    var realTime: XwRealTimeWeatherBean? = null

    /**
     * Compressed typhoon list; only null is checked before decoding, so an empty string still goes
     * to decompress.
     */
    var typhoon: String? = null

    var threeHundredSixtyHours: SeventyTwoHoursBean? = null

    /**
     * Pairs an area code with content; parcelled by the generated Parcelize code, unlike the outer
     * class.
     */
    @Parcelize
    data class SeventyTwoHoursBean(var areaCode: String?, var content: String?) : Parcelable

    /**
     * Replaces field-by-field parcelling of the outer class with one JSON string.
     */
    companion object : Parceler<XwWeatherBean> {
        override fun XwWeatherBean.write(parcel: Parcel, flags: Int) {
            // Uses a new Gson instance per call; nested entities are serialised by reflection, not
            // through their own Parcelable code.
            parcel.writeString(Gson().toJson(this))
        }

        /**
         * Reads the single string back; when Gson yields null, for example for a null string, an
         * empty bean is returned instead.
         */
        override fun create(parcel: Parcel): XwWeatherBean =
            Gson().fromJson(parcel.readString(), XwWeatherBean::class.java) ?: XwWeatherBean()
    }

    /**
     * A null or empty field, an empty decompressed result or a parse exception each give null.
     * Decompression sits outside the try, so its exceptions reach the caller.
     */
    fun getD45Weather(): List<D45WeatherX>? {
        if (!TextUtils.isEmpty(weatherData)) {
            val json = weatherData?.let {
                GZipUtils.decompress(it)
            }
            if (!TextUtils.isEmpty(json)) {
                try {
                    val type: Type = object : TypeToken<List<D45WeatherX?>?>() {}.type
                    return TsGsonUtils.fromJson<List<D45WeatherX>>(json, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            }
        }
        return null
    }

    /**
     * Unlike getD45Weather, decompression runs inside the try, so a failed decompress also returns
     * null. An empty decompressed string goes straight to the parser.
     */
    fun getMinutesImagesInfo(): MinutelyShowerImages? {
        if (!TextUtils.isEmpty(minutesImage)) {
            try {
                val json = minutesImage?.let {
                    GZipUtils.decompress(it)
                }
                return TsGsonUtils.fromJson<MinutelyShowerImages>(json, MinutelyShowerImages::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }

    /**
     * Same flow as getMinutesImagesInfo, parsing into WaterEntity.
     */
    fun getMinutesRainInfo(): WaterEntity? {
        if (!TextUtils.isEmpty(minutesRain)) {
            try {
                val json = minutesRain?.let {
                    GZipUtils.decompress(it)
                }
                return TsGsonUtils.fromJson(json, WaterEntity::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }

    /**
     * Parses the decompressed list through AreaCodeParser and returns only its first entry. A null
     * field, a null list or an empty list gives null, and no exception is caught here.
     */
    fun getTyphoonInfo(): XwTyphoonSingle? {
        val typhoonStr = typhoon
        if (typhoonStr != null) {
            val typhoonInfo = AreaCodeParser.parseTyphoonList(GZipUtils.decompress(typhoonStr))
            if (typhoonInfo != null && typhoonInfo.isNotEmpty()) {
                return typhoonInfo?.get(0)
            }
        }
        return null
    }


    /**
     * An empty field gives null; decompression and parse failures are both caught and also give
     * null.
     */
    fun getDays45RainTrendInfo(): D45RainTrend? {
        if (!TextUtils.isEmpty(days45RainTrend)) {
            try {
                val json = days45RainTrend?.let {
                    GZipUtils.decompress(it)
                }
                return TsGsonUtils.fromJson(
                    json,
                    D45RainTrend::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }

    /**
     * Same flow as getDays45RainTrendInfo, for the 15-day rain string.
     */
    fun getDays15RainTrendInfo(): D45RainTrend? {
        if (!TextUtils.isEmpty(days15RainTrend)) {
            try {
                val json = days15RainTrend?.let {
                    GZipUtils.decompress(it)
                }
                return TsGsonUtils.fromJson(
                    json,
                    D45RainTrend::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }

    /**
     * Same flow again; the temperature trend reuses the D45RainTrend type.
     */
    fun getDays45TempTrendInfo(): D45RainTrend? {
        if (!TextUtils.isEmpty(days45TempTrend)) {
            try {
                val json = days45TempTrend?.let {
                    GZipUtils.decompress(it)
                }
                return TsGsonUtils.fromJson(
                    json,
                    D45RainTrend::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }

    /**
     * Same flow, for the 15-day temperature string.
     */
    fun getDays15TempTrendInfo(): D45RainTrend? {
        if (!TextUtils.isEmpty(days15TempTrend)) {
            try {
                val json = days15TempTrend?.let {
                    GZipUtils.decompress(it)
                }
                return TsGsonUtils.fromJson(
                    json,
                    D45RainTrend::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }

    /**
     * Builds the wind, humidity and temperature image lists from the compressed weather map;
     * returns null when any list or image url is missing.
     */
    fun getWeatherChartData(): ChartAssembleBean? {
        // Minute rain images are parsed first and become the last constructor argument of the
        // chart. A missing, empty or unparsable value leaves them null without stopping the chart
        // build.
        val minutes: MinutelyShowerImages? = when (!TextUtils.isEmpty(minutesImage)) {
            true -> {
                val minuteImgJson = minutesImage?.let {
                    GZipUtils.decompress(it)
                }
                when (!TextUtils.isEmpty(minuteImgJson)) {
                    true -> {
                        try {
                            TsGsonUtils.fromJson<MinutelyShowerImages>(minuteImgJson,
                                MinutelyShowerImages::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    false -> {
                        null
                    }
                }
            }
            false -> {
                null
            }
        }
        // The chart is built only from a non-empty weatherMap; an empty one returns null whatever
        // the minute images hold.
        val responseStr: ChartAssembleBean? = when (!TextUtils.isEmpty(weatherMap)) {
            true -> {
                Log.w("dkkkk", "responseStr = ${GZipUtils.decompress(weatherMap)}")
                when (!TextUtils.isEmpty(weatherMap)) {
                    true -> {
                        // Starts from three empty image holders that the loops below fill, plus
                        // the minute images from above.
                        val beans = ChartAssembleBean(
                            MinutelyShowerImages(),
                            MinutelyShowerImages(),
                            MinutelyShowerImages(),
                            minutes)
                        val json = weatherMap?.let {
                            GZipUtils.decompress(it)
                        }
                        when (!TextUtils.isEmpty(json)) {
                            true -> {
                                // No try surrounds this Gson parse, so a parse exception leaves
                                // the method; an empty decompressed result returns null instead.
                                val resp = Gson().fromJson(json, XwGraphicBean::class.java)
                                val windList = resp.windList
                                // The wind list size presizes all three lists, and a null wind
                                // list returns null. The humidity and temperature lists may differ
                                // in length, since ArrayList grows as needed.
                                val capacity = windList?.size
                                if (capacity != null) {
                                    beans.humidityEntity.images = ArrayList(capacity)
                                    beans.tempEntity.images = ArrayList(capacity)
                                    beans.windEntity.images = ArrayList(capacity)
                                    (resp.windList ?: return null).forEach {

                                        // forEach is inline, so each return null inside it exits
                                        // getWeatherChartData itself. A null list or any entry
                                        // without a url discards the whole chart: with three wind
                                        // entries where the second lacks a url, the result is null
                                        // although the first was already added.
                                        beans.windEntity.images.add(assembleBean(resp,
                                            it.url ?: return null))
                                    }
                                    (resp.rh2mList ?: return null).forEach {
                                        beans.humidityEntity.images.add(assembleBean(resp,
                                            it.url ?: return null))
                                    }
                                    (resp.t2mList ?: return null).forEach {
                                        beans.tempEntity.images.add(assembleBean(resp,
                                            it.url ?: return null))
                                    }
                                    // Reached only when all three lists were present and every
                                    // entry had a url.
                                    beans
                                } else {
                                    null
                                }
                            }
                            false -> {
                                null
                            }
                        }
                    }
                    false -> {
                        null
                    }
                }
            }
            false -> {
                null
            }
        }
        return responseStr
    }

    /**
     * Copies the shared bounding box from the map response into a new image bean and adds the
     * given url. Fields are set in order, and the first null one returns the bean as it stands:
     * with lat1 present but lat2 null, only lat1 is filled and url stays unset.
     */
    private fun assembleBean(
        bean: XwGraphicBean,
        url: String
    ): MinutelyShowerImages.ImagesBean {
        val imageBean = MinutelyShowerImages.ImagesBean()
        imageBean.lat1 = bean.lat1 ?: return imageBean
        imageBean.lat2 = bean.lat2 ?: return imageBean
        imageBean.lng1 = bean.lng1 ?: return imageBean
        imageBean.lng2 = bean.lng2 ?: return imageBean
        imageBean.url = url
        return imageBean
    }
}
