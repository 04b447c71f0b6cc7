/*
 * Maps air-quality index readings, pollutant readings and weather-condition codes to color and
 * image resource ids and display labels. Most AQI methods turn a Double into an Int, then walk the
 * same bands: up to 50, 51–100, 101–150, 151–200 and 201–300, with everything above 300 taking the
 * last branch. The bands decide which resource or label is returned. Icon lookups for weather
 * codes go through a WeatherBgService looked up once through ARouter. They use a bundled image or
 * null when that service is absent or fails.
 */
package com.comm.common_res.resUtils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.entity.Skycon
import com.zalrilor.weatheranim.service.WeatherBgService
import com.sun.moon.weather.R

import kotlin.jvm.JvmStatic
import kotlin.math.ceil

/**
 * Stateless apart from the service field, so every method can be called from any thread that may
 * read resources.
 */
object WeatherIconUtils {
    /**
     * Looked up once when the object is first used and may be null, so getSkycon and
     * getWeatherUnknow both branch on it instead of assuming a provider exists.
     */
    @JvmField
    val weatherAnimService: WeatherBgService? =
        ARouter.getInstance().navigation(
            WeatherBgService::class.java
        )

    /**
     * AQI颜色
     */
    @JvmStatic
    fun getColorAqi(dWeatherAqi: Double): Int {
        // toInt truncates toward zero, so 50.9 becomes 50 and still gets the first color; only
        // 51.0 and up reach the second band.
        return getColorAqi(dWeatherAqi.toInt())
    }


    /**
     * Zero and negative readings count as "no data" and give an empty label, unlike getColorAqi,
     * which puts 0 in the first band.
     */
    @JvmStatic
    fun getWeatherAqi(weatherAqi: Int): String {
        return if (weatherAqi <= 0) {
            ""
        } else if (weatherAqi in 1..50) {
            "优"
        } else if (weatherAqi in 51..100) {
            "良"
        } else if (weatherAqi in 101..150) {
            "轻度"
        } else if (weatherAqi in 151..200) {
            "中度"
        } else if (weatherAqi in 201..300) {
            "重度"
        } else {
            "严重"
        }
    }

    /**
     * Bands are closed at the top: 100 is in the second band, and 100.5 passed through the Double
     * overload also lands there after truncation.
     */
    @JvmStatic
    fun getColorAqi(weatherAqi: Int): Int {
        return if (weatherAqi >= 0 && weatherAqi <= 50) {
            R.color.you
        } else if (weatherAqi > 50 && weatherAqi <= 100) {
            R.color.liang
        } else if (weatherAqi > 100 && weatherAqi <= 150) {
            R.color.qingdu
        } else if (weatherAqi > 150 && weatherAqi <= 200) {
            R.color.modeldu
        } else if (weatherAqi > 200 && weatherAqi <= 300) {
            R.color.zhongdu
        } else {
            R.color.yanzhongwuran
        }
    }

    /**
     * Truncates like getColorAqi(Double), so 0.8 becomes 0 and gives an empty label.
     */
    fun getWeatherAqi(dWeatherAqi: Double): String {
        return getWeatherAqi(dWeatherAqi.toInt())
    }

    /**
     * AQI背景颜色
     */
    fun getColorAqiBackground(dWeatherAqi: Double): Int {
        // Same truncation as the other Double overloads; 150.99 maps to the third background
        // color.
        return getColorAqiBackground(dWeatherAqi.toInt())
    }

    /**
     * Same bands as getColorAqi but returns the matching background color ids, so a foreground and
     * background picked for one reading always agree.
     */
    fun getColorAqiBackground(weatherAqi: Int): Int {
        return if (weatherAqi >= 0 && weatherAqi <= 50) {
            R.color.you_background
        } else if (weatherAqi > 50 && weatherAqi <= 100) {
            R.color.liang_background
        } else if (weatherAqi > 100 && weatherAqi <= 150) {
            R.color.qingdu_background
        } else if (weatherAqi > 150 && weatherAqi <= 200) {
            R.color.modeldu_background
        } else if (weatherAqi > 200 && weatherAqi <= 300) {
            R.color.zhongdu_background
        } else {
            R.color.yanzhongwuran_background
        }
    }

    /**
     * 空气质量图标
     */
    @JvmStatic
    fun getAirQualityResId(dWeatherAqi: Double): Int {
        // Plain truncation, not getIntegerValue: a reading of 0.6 becomes 0 and gets no icon.
        val weatherAqi = dWeatherAqi.toInt()
        // -1 is not a valid resource id, so callers must check for it before loading an image.
        if (weatherAqi <= 0) {
            return -1
        }
        // The upper bands use air_zhongdu_icon for 151–200 and air_serious_icon for 201–300, a
        // naming pattern that differs from the color methods.
        return if (weatherAqi in 1..50) {
            R.mipmap.air_you_icon
        } else if (weatherAqi > 50 && weatherAqi <= 100) {
            R.mipmap.air_liang_icon
        } else if (weatherAqi > 100 && weatherAqi <= 150) {
            R.mipmap.air_qingdu_icon
        } else if (weatherAqi > 150 && weatherAqi <= 200) {
            R.mipmap.air_zhongdu_icon
        } else if (weatherAqi > 200 && weatherAqi <= 300) {
            R.mipmap.air_serious_icon
        } else {
            R.mipmap.air_yanzhong_icon
        }
    }

    /**
     * AQI等级背景资源id
     */
    @JvmStatic
    fun getDrawableAqi(dWeatherAqi: Double): Int {
        // Zero takes the first band here, so a missing reading of 0 still shows the first
        // background.
        val weatherAqi = dWeatherAqi.toInt()
        return if (weatherAqi >= 0 && weatherAqi <= 50) {
            R.drawable.you_bg
        } else if (weatherAqi > 50 && weatherAqi <= 100) {
            R.drawable.liang_bg
        } else if (weatherAqi > 100 && weatherAqi <= 150) {
            R.drawable.qingdu_bg
        } else if (weatherAqi > 150 && weatherAqi <= 200) {
            R.drawable.model_bg
        } else if (weatherAqi > 200 && weatherAqi <= 300) {
            R.drawable.zhongdu_bg
        } else {
            R.drawable.yanzhong_bg
        }
    }

    /**
     * AQI指数背景资源id
     */
    @JvmStatic
    fun getDrawableAqi1(dWeatherAqi: Double): Int {
        // Same bands and truncation as getDrawableAqi, pointing at a separate set of aqi_-prefixed
        // drawables.
        val weatherAqi = dWeatherAqi.toInt()
        return if (weatherAqi >= 0 && weatherAqi <= 50) {
            R.drawable.aqi_you_bg
        } else if (weatherAqi > 50 && weatherAqi <= 100) {
            R.drawable.aqi_liang_bg
        } else if (weatherAqi > 100 && weatherAqi <= 150) {
            R.drawable.aqi_qingdu_bg
        } else if (weatherAqi > 150 && weatherAqi <= 200) {
            R.drawable.aqi_model_bg
        } else if (weatherAqi > 200 && weatherAqi <= 300) {
            R.drawable.aqi_zhongdu_bg
        } else {
            R.drawable.aqi_yanzhong_bg
        }
    }

    /**
     * AQI等级描述
     */
    @JvmStatic
    fun getDescByAqi(dWeatherAqi: Double): String {
        // Gives the same labels as getWeatherAqi(Int) for the same truncated value.
        val weatherAqi = dWeatherAqi.toInt()
        return if (weatherAqi <= 0) {
            ""
        } else if (weatherAqi in 1..50) {
            "优"
        } else if (weatherAqi > 50 && weatherAqi <= 100) {
            "良"
        } else if (weatherAqi > 100 && weatherAqi <= 150) {
            "轻度"
        } else if (weatherAqi > 150 && weatherAqi <= 200) {
            "中度"
        } else if (weatherAqi > 200 && weatherAqi <= 300) {
            "重度"
        } else {
            "严重"
        }
    }

    /**
     * aqi属性资源文件
     */
    @JvmStatic
    fun getWeatherAqiForBg(aqi: Double): Int {
        // getIntegerValue rounds readings between 0 and 1 up, so 0.3 becomes 1 and gets the first
        // image rather than the transparent color.
        val weatherAqi = getIntegerValue(aqi)
        return if (weatherAqi <= 0) {
            // This branch returns a color id while the others return mipmap ids, so the caller
            // must accept either resource type.
            R.color.public_color_transparent
        } else if (weatherAqi in 1..50) {
            R.mipmap.xw_air_quality_you_bg
        } else if (weatherAqi > 50 && weatherAqi <= 100) {
            R.mipmap.xw_air_quality_liang_bg
        } else if (weatherAqi > 100 && weatherAqi <= 150) {
            R.mipmap.xw_air_quality_qingdu_bg
        } else if (weatherAqi > 150 && weatherAqi <= 200) {
            R.mipmap.xw_air_quality_moderate_bg
        } else if (weatherAqi > 200 && weatherAqi <= 300) {
            R.mipmap.xw_air_quality_severe_bg
        } else {
            R.mipmap.xw_air_quality_yanzhong_bg
        }
    }

    /**
     * 空气质量指数地图背景资源文件
     */
    @JvmStatic
    fun getAqiMapBgDrawable(dWeatherAqi: Double): Int {
        // The first band includes 0, so a reading of 0 or 0.4 still gets the first map background.
        val weatherAqi = dWeatherAqi.toInt()
        return if (weatherAqi in 0..50) {
            R.mipmap.xw_aqi_you_bg
        } else if (weatherAqi > 50 && weatherAqi <= 100) {
            R.mipmap.xw_aqi_liang_bg
        } else if (weatherAqi > 100 && weatherAqi <= 150) {
            R.mipmap.xw_aqi_qingdu_pollution_bg
        } else if (weatherAqi > 150 && weatherAqi <= 200) {
            R.mipmap.xw_aqi_medium_pollution_bg
        } else if (weatherAqi > 200 && weatherAqi <= 300) {
            R.mipmap.xw_aqi_severe_pollution_bg
        } else {
            R.mipmap.xw_aqi_yanzhong_pollution_bg
        }
    }

    /**
     * Shows "-" when there is no positive reading; 0.2 becomes 1 through getIntegerValue and shows
     * "1", while 73.9 shows "73".
     */
    @JvmStatic
    fun getWeatherAqiNumber(weatherAqi: Double): String {
        return getIntegerValue(weatherAqi).let {
            if (it <= 0) {
                "-"
            } else {
                it.toString()
            }
        }
    }

    /**
     * 空气指数
     */
    @JvmStatic
    fun getCircleWeatherAqi(dWeatherAqi: Double): String {
        // Uses the same rounding as getWeatherAqiNumber, so the label and the number shown beside
        // it always describe the same integer.
        val weatherAqi = getIntegerValue(dWeatherAqi)
        return if (weatherAqi <= 0) {
            ""
        } else if (weatherAqi in 1..50) {
            "空气优"
        } else if (weatherAqi > 50 && weatherAqi <= 100) {
            "空气良"
        } else if (weatherAqi > 100 && weatherAqi <= 150) {
            "轻度污染"
        } else if (weatherAqi > 150 && weatherAqi <= 200) {
            "中度污染"
        } else if (weatherAqi > 200 && weatherAqi <= 300) {
            "重度污染"
        } else {
            "严重污染"
        }
    }

    /**
     * Values of 1 and up are truncated, so 1.7 gives 1 and 50.9 gives 50. Values below 1 are
     * rounded up first, so 0.3 gives 1, -0.5 gives 0 and -1.5 gives -1. Any positive reading
     * therefore counts as at least 1.
     */
    @JvmStatic
    fun getIntegerValue(aqiValue: Double): Int {
        var value = aqiValue
        if (value < 1) {
            value = ceil(value)
        }
        return value.toInt()
    }

    /**
     * aqi等级
     */
    @JvmStatic
    fun getGradientColorAqi(dWeatherAqi: Double): Int {
        // Returns a band index from 0 to 5 using the same bounds as getColorAqi, so 120.0 gives 2.
        // Callers can use it to index their own color arrays.
        val weatherAqi = dWeatherAqi.toInt()
        return if (weatherAqi >= 0 && weatherAqi <= 50) {
            0
        } else if (weatherAqi > 50 && weatherAqi <= 100) {
            1
        } else if (weatherAqi > 100 && weatherAqi <= 150) {
            2
        } else if (weatherAqi > 150 && weatherAqi <= 200) {
            3
        } else if (weatherAqi > 200 && weatherAqi <= 300) {
            4
        } else {
            5
        }
    }

    /**
     * 每个AQI值都使用主题蓝色
     */
    @JvmStatic
    fun getColorsByAqi(aqi: IntArray?): IntArray {
        // Only the array length is used: a null array gives an empty result, and three readings
        // give three copies of the theme color whatever their values.
        val length = aqi?.size ?: 0
        val colors = IntArray(length)
        for (i in 0 until length) {
            colors[i] = R.color.app_theme_blue_color
        }

        return colors
    }


    /**
     * so2指数颜色
     */
    @JvmStatic
    fun getColorSO2(so2: Long): Int {
        // Bands run 0–50, 51–150, 151–475, 476–800 and 801–1600, with anything higher taking the
        // last color; 500 falls in the fourth band.
        return when {
            so2 <= 50 -> {
                R.color.you
            }
            so2 > 50 && so2 <= 150 -> {
                R.color.liang
            }
            so2 > 150 && so2 <= 475 -> {
                R.color.qingdu
            }
            so2 > 475 && so2 <= 800 -> {
                R.color.modeldu
            }
            so2 > 800 && so2 <= 1600 -> {
                R.color.zhongdu
            }
            else -> {
                R.color.yanzhongwuran
            }
        }
    }

    /**
     * NO2指数颜色
     */
    @JvmStatic
    fun getColorNO2(no2: Long): Int {
        // Bands run 0–100, 101–200, 201–700, 701–1200 and 1201–2340, with anything higher taking
        // the last color; 150 gives liang.
        return when {
            no2 in 0..100 -> {
                R.color.you
            }
            no2 > 100 && no2 <= 200 -> {
                R.color.liang
            }
            no2 > 200 && no2 <= 700 -> {
                R.color.qingdu
            }
            no2 > 700 && no2 <= 1200 -> {
                R.color.modeldu
            }
            no2 > 1200 && no2 <= 2340 -> {
                R.color.zhongdu
            }
            else -> {
                R.color.yanzhongwuran
            }
        }
    }

    /**
     * co指数颜色
     */

    @JvmStatic
    fun getColorCO(co: Long): Int {
        // Bands are narrow: 0–5, 6–10, 11–35, 36–60 and 61–90, with anything higher taking the
        // last color, so 12 already gives qingdu.
        return when {
            co in 0..5 -> {
                R.color.you
            }

            co > 5 && co <= 10 -> {
                R.color.liang
            }

            co > 10 && co <= 35 -> {
                R.color.qingdu
            }

            co > 35 && co <= 60 -> {
                R.color.modeldu
            }

            co > 60 && co <= 90 -> {
                R.color.zhongdu
            }
            else -> {
                R.color.yanzhongwuran
            }
        }
    }

    /**
     * pm10的颜色
     */
    @JvmStatic
    fun getColorPM10(pm10: Long): Int {
        // Bands run 0–50, 51–150, 151–250, 251–350 and 351–420, with anything higher taking the
        // last color; 300 gives modeldu.
        return when {
            pm10 >= 0 && pm10 <= 50 -> {
                R.color.you
            }

            pm10 > 50 && pm10 <= 150 -> {
                R.color.liang
            }

            pm10 > 150 && pm10 <= 250 -> {
                R.color.qingdu
            }

            pm10 > 250 && pm10 <= 350 -> {
                R.color.modeldu
            }

            pm10 > 350 && pm10 <= 420 -> {
                R.color.zhongdu
            }

            else -> {
                R.color.yanzhongwuran
            }
        }
    }

    /**
     * pm2.5颜色
     */
    @JvmStatic
    fun getColorPM25(pm25: Long): Int {
        // Bands run 0–35, 36–75, 76–115, 116–150 and 151–250, with anything higher taking the last
        // color; 80 gives qingdu.
        return when {
            pm25 >= 0 && pm25 <= 35 -> {
                R.color.you
            }

            pm25 > 35 && pm25 <= 75 -> {
                R.color.liang
            }

            pm25 > 75 && pm25 <= 115 -> {
                R.color.qingdu
            }

            pm25 > 115 && pm25 <= 150 -> {
                R.color.modeldu
            }

            pm25 > 150 && pm25 <= 250 -> {
                R.color.zhongdu
            }

            else -> {
                R.color.yanzhongwuran
            }
        }
    }

    /**
     * 臭氧指数颜色
     */
    @JvmStatic
    fun getColorO3(o3: Long): Int {
        // Bands run 0–160, 161–200, 201–300, 301–400 and 401–800, with anything higher taking the
        // last color; 180 gives liang.
        return when {
            o3 >= 0 && o3 <= 160 -> {
                R.color.you
            }

            o3 > 160 && o3 <= 200 -> {
                R.color.liang
            }

            o3 > 200 && o3 <= 300 -> {
                R.color.qingdu
            }

            o3 > 300 && o3 <= 400 -> {
                R.color.modeldu
            }

            o3 > 400 && o3 <= 800 -> {
                R.color.zhongdu
            }

            else -> {
                R.color.yanzhongwuran
            }
        }
    }


    /**
     * 天气现象中文描述
     */
    @JvmStatic
    fun getWeather(skycon: String?): String {
        // Null and empty codes give the same fallback label as unrecognised ones.
        return if (TextUtils.isEmpty(skycon)) {
            "未知"
        } else {
            // Matching is exact and case-sensitive: "clear_day" falls to the else branch. Day and
            // night variants of the same sky share one label.
            when (skycon) {
                "CLEAR_DAY" -> {
                    "晴"
                }
                "CLEAR_NIGHT" -> {
                    "晴"
                }
                "PARTLY_CLOUDY_DAY" -> {
                    "多云"
                }
                "PARTLY_CLOUDY_NIGHT" -> {
                    "多云"
                }
                "CLOUDY" -> {
                    "阴"

                }
                "LIGHT_HAZE" -> {
                    "轻度雾霾"
                }
                "MODERATE_HAZE" -> {
                    "中度雾霾"
                }
                "HEAVY_HAZE" -> {
                    "重度雾霾"
                }
                "LIGHT_RAIN" -> {
                    "小雨"
                }
                "MODERATE_RAIN" -> {
                    "中雨"
                }
                "HEAVY_RAIN" -> {
                    "大雨"
                }
                "STORM_RAIN" -> {
                    "暴雨"
                }
                "FOG" -> {
                    "雾"
                }
                "LIGHT_SNOW" -> {
                    "小雪"
                }
                "MODERATE_SNOW" -> {
                    "中雪"
                }
                "HEAVY_SNOW" -> {
                    "大雪"
                }
                "STORM_SNOW" -> {
                    "暴雪"
                }
                "DUST" -> {
                    "浮尘"
                }
                "SAND" -> {
                    "沙尘"

                }
                "WIND" -> {
                    "大风"
                }
                "THUNDER_SHOWER" -> {
                    "雷阵雨"
                }
                "HAIL" -> {
                    "冰雹"
                }
                "SLEET" -> {
                    "雨夹雪"
                }
                "RAIN" -> {
                    "雨"
                }
                "SNOW" -> {
                    "雪"
                }
                else -> {
                    "未知"
                }
            }
        }
    }

    /**
     * 获取静态天气图标
     */
    @JvmStatic
    fun getSkycon(context: Context, skycon: String?, isNight: Boolean): Drawable? {
        // Only Error is caught, not Exception, so an exception thrown by the service still reaches
        // the caller.
        return try {
            // The service picks the icon from the code and the day or night flag.
            if (weatherAnimService != null) {
                weatherAnimService.getStaticSkycon(context, skycon, isNight)
            } else {
                // Without the service, the day or night flag and the code are ignored and the same
                // bundled unknown icon is always returned.
                context.getDrawable(R.mipmap.static_unknow)
            }
        } catch (error: Error) {
            // A null result means drawing failed with an Error; callers must handle a missing
            // drawable.
            return null
        }
    }

    /**
     * 是否雨雪天气
     */
    fun isRainOrSnow(skycon: String?): Boolean {
        // Null or empty codes are never rain or snow.
        if (TextUtils.isEmpty(skycon)) {
            return false
        } else {
            // The code is known to be non-null here because of the isEmpty check, so the let block
            // always runs and returns.
            skycon?.let {
                // Only the listed precipitation codes count; HAIL, FOG, WIND and all other codes
                // fall to the else branch and give false.
                when (it) {
                    "RAIN",
                    "SNOW",
                    "SLEET",
                    "LIGHT_RAIN",
                    "LIGHT_SNOW",
                    "MODERATE_RAIN",
                    "MODERATE_SNOW",
                    "STORM_RAIN",
                    "STORM_SNOW",
                    "HEAVY_RAIN",
                    "HEAVY_SNOW",
                    "THUNDER_SHOWER",
                    -> {
                        return true
                    }
                    else -> {
                        return false
                    }
                }
            }
        }
        return false
    }

    /**
     * 获取转换天气描述信息
     */
    fun getSkyStatusDesc(skyCon: Skycon?): String {
        // An absent Skycon gives an empty string rather than a placeholder label.
        if (skyCon == null) {
            return ""
        } else {
            // When one half is empty, only the other half is described. If both are empty,
            // getWeatherDesc receives the empty night value.
            return if (TextUtils.isEmpty(skyCon.day)) {
                skyCon.getWeatherDesc(skyCon.night)
            } else if (TextUtils.isEmpty(skyCon.night)) {
                skyCon.getWeatherDesc(skyCon.day)
            } else {
                // Equal day and night codes are described once, so CLEAR_DAY and CLEAR_DAY gives
                // one label. Different codes are joined with "转", day first.
                if (TextUtils.equals(skyCon.day, skyCon.night)) {
                    skyCon.getWeatherDesc(skyCon.day)
                } else {
                    skyCon.getWeatherDesc(skyCon.day) + "转" + skyCon.getWeatherDesc(skyCon.night)
                }
            }
        }
    }

    /**
     * 获取未知天气图标
     */
    fun getWeatherUnknow(context: Context?): Drawable? {
        // Gives null whenever the service is absent, with no bundled fallback as getSkycon has.
        return weatherAnimService?.weatherUnknow(context)
    }

    /**
     * 根据干支中的地支获取生肖年
     */
    private fun getDataSX(gzy: String?): String {
        // Checks run in a fixed order and the first contained character wins. A string holding
        // both 子 and 午 therefore gives 鼠年. Null or a string with none of these characters gives an
        // empty string.
        return if (gzy?.contains("子") == true) {
            "鼠年"
        } else if (gzy?.contains("丑") == true) {
            "牛年"
        } else if (gzy?.contains("寅") == true) {
            "虎年"
        } else if (gzy?.contains("卯") == true) {
            "兔年"
        } else if (gzy?.contains("辰") == true) {
            "龙年"
        } else if (gzy?.contains("巳") == true) {
            "蛇年"
        } else if (gzy?.contains("午") == true) {
            "马年"
        } else if (gzy?.contains("未") == true) {
            "羊年"
        } else if (gzy?.contains("申") == true) {
            "猴年"
        } else if (gzy?.contains("酉") == true) {
            "鸡年"
        } else if (gzy?.contains("戌") == true) {
            "狗年"
        } else if (gzy?.contains("亥") == true) {
            "猪年"
        } else {
            ""
        }
    }

}
