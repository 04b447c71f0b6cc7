/*
 * Converts raw weather readings into display values: sky-condition codes become Chinese labels,
 * AQI and pollutant concentrations become band labels and icon, drawable or color resource ids,
 * wind angles and speeds become direction names and levels, and sunrise and sunset times become a
 * night flag. Every method is stateless and works only on its arguments. The AQI helpers share the
 * band edges 50, 100, 150, 200 and 300, but they differ in how they turn a Double into an Int and
 * in what they return for zero or negative input. The night checks pass through judgeNight and
 * judgeNightForHHmm into TsTimeUtils and negate its result.
 */
package com.comm.common_res.resUtils

import android.text.TextUtils
import android.util.Log

import com.comm.common_res.entity.weather.SunRiseSet
import com.zalrilor.libary.utils.TsTimeUtils
import com.sun.moon.weather.R
import kotlin.math.ceil

object WeatherUtils {

    @JvmStatic
    fun getWeather(
            skycon: String?
    ): String {
        // Null and empty both fall back to "晴", the same label as CLEAR_DAY, so a missing code
        // reads as clear weather rather than "未知".
        if (TextUtils.isEmpty(skycon)) {
            return "晴"
        }

        // Day and night variants collapse into one label, and matching is exact, so any unlisted
        // code, including a lowercase spelling, gives "未知".
        when (skycon) {
            "CLEAR_DAY" -> return "晴"
            "CLEAR_NIGHT" -> return "晴"
            "PARTLY_CLOUDY_DAY" -> return "多云"
            "PARTLY_CLOUDY_NIGHT" -> return "多云"
            "CLOUDY" -> return "阴"
            "LIGHT_HAZE" -> return "轻度雾霾"
            "MODERATE_HAZE" -> return "中度雾霾"
            "HEAVY_HAZE" -> return "重度雾霾"
            "RAIN" -> return "雨"
            "LIGHT_RAIN" -> return "小雨"
            "MODERATE_RAIN" -> return "中雨"
            "HEAVY_RAIN" -> return "大雨"
            "STORM_RAIN" -> return "暴雨"
            "THUNDER_SHOWER" -> return "雷阵雨"
            "SLEET" -> return "雨夹雪"
            "SNOW" -> return "雪"
            "LIGHT_SNOW" -> return "小雪"
            "MODERATE_SNOW" -> return "中雪"
            "HEAVY_SNOW" -> return "大雪"
            "STORM_SNOW" -> return "暴雪"
            "WIND" -> return "大风"
            "SAND" -> return "沙尘"
            "DUST" -> return "浮尘"
            "FOG" -> return "雾"
            "HAIL" -> return "冰雹"
            else -> return "未知"
        }
    }

    /**
     * 返回 number值，用于数字显示
     */
    @JvmStatic
    fun getWeatherAqiNumber(weatherAqi: Double): String {
        // getIntegerValue rounds values below 1 up, so 0.3 shows "1", while 0.0 or a negative ends
        // at 0 or below and shows "-". Values of 1 or more are truncated, so 87.9 shows "87".
        val integerValue: Int = getIntegerValue(weatherAqi)

        return if (integerValue <= 0) "-" else integerValue.toString()
    }

    @JvmStatic
    fun getAirQualityResId(dWeatherAqi: Double): Int {
        // toInt truncates, so 50.9 counts as 50 and still gets the first icon, and 0.7 becomes 0.
        // Zero or below returns -1 instead of an icon id, so the caller has to test for it before
        // using the value as a resource.
        val weatherAqi: Int = dWeatherAqi.toInt()

        //00-50：空气质量优，对健康没有危害
        //51-100：空气质量良，没有明显危害
        //101-150：轻度污染，敏感人群症状轻度加剧，健康人出现刺激症
        //151-200：中度污染，敏感人群症状显著加剧，健康人群普遍出现症状
        //201-300：重度污染，敏感人群症状显著加剧，健康人群普遍出现症状
        //大于300：严重污染，健康人症状明显加剧，病人症状显著加剧
        return if (weatherAqi <= 0)
            -1
        else if (weatherAqi <= 50)
            R.mipmap.air_you_icon
        else if (weatherAqi <= 100)
            R.mipmap.air_liang_icon
        else if (weatherAqi <= 150)
            R.mipmap.air_qingdu_icon
        else if (weatherAqi <= 200)
            R.mipmap.air_zhongdu_icon
        else if (weatherAqi <= 300)
            R.mipmap.air_serious_icon
        else
            R.mipmap.air_yanzhong_icon
    }

    @JvmStatic
    fun getDescByAqi(dWeatherAqi: Double): String {
        var desc: String
        // Uses the same truncation and bands as getAirQualityResId, with an empty string for zero
        // or below; unlike getCircleWeatherAqi, an input of 0.4 becomes 0 here and yields "".
        val weatherAqi: Int = dWeatherAqi.toInt()

        desc = if (weatherAqi <= 0)
            ""
        else if (weatherAqi <= 50)
            "优"
        else if (weatherAqi <= 100)
            "良"
        else if (weatherAqi <= 150)
            "轻度"
        else if (weatherAqi <= 200)
            "中度"
        else if (weatherAqi <= 300)
            "重度"
        else
            "严重"
        return desc
    }

    /**
     * 只含有aqi数值
     */
    fun getWeatherAqi(weatherAqi: Int): String {
        // Int counterpart of getDescByAqi with identical bands, e.g. 151 gives "中度" and 301 gives
        // "严重".
        return if (weatherAqi <= 0) "" else if (weatherAqi <= 50) "优" else if (weatherAqi <= 100) "良" else if (weatherAqi <= 150) "轻度" else if (weatherAqi <= 200) "中度" else if (weatherAqi <= 300) "重度" else "严重"
    }

    /**
     * 带有提示
     */
    fun getCircleWeatherAqi(dWeatherAqi: Double): String {
        // getIntegerValue lifts fractions below 1 up, so 0.4 becomes 1 and gives "空气优"; the
        // lower-bound test in each branch is already implied by the branches before it.
        val weatherAqi = getIntegerValue(dWeatherAqi)
        return if (weatherAqi <= 0) "" else if (weatherAqi > 0 && weatherAqi <= 50) "空气优" else if (weatherAqi > 50 && weatherAqi <= 100) "空气良" else if (weatherAqi > 100 && weatherAqi <= 150) "轻度污染" else if (weatherAqi > 150 && weatherAqi <= 200) "中度污染" else if (weatherAqi > 200 && weatherAqi <= 300) "重度污染" else "严重污染"
    }

    /**
     * 获取地图上 bg
     */
    fun getAqiMapBgDrawable(dWeatherAqi: Double): Int {

        val drawableId: Int
        // Truncates like the others. A negative AQI skips every range and falls into the else,
        // giving the most severe background, while 0 itself counts as the first band here, unlike
        // the icon and label helpers.
        val weatherAqi: Int = dWeatherAqi.toInt()

        if (weatherAqi in 0..50) {
            drawableId = R.mipmap.xw_aqi_you_bg
        } else if (weatherAqi > 50 && weatherAqi <= 100) {
            drawableId = R.mipmap.xw_aqi_liang_bg
        } else if (weatherAqi > 100 && weatherAqi <= 150) {
            drawableId = R.mipmap.xw_aqi_qingdu_pollution_bg
        } else if (weatherAqi > 150 && weatherAqi <= 200) {
            drawableId = R.mipmap.xw_aqi_medium_pollution_bg
        } else if (weatherAqi > 200 && weatherAqi <= 300) {
            drawableId = R.mipmap.xw_aqi_severe_pollution_bg
        } else {
            drawableId = R.mipmap.xw_aqi_yanzhong_pollution_bg
        }
        return drawableId
    }

    /**
     * 小于0 返回大于300的背景
     */
    fun getDrawableAqi(dWeatherAqi: Double): Int {
        val drawableId: Int
        // Same banding as getAqiMapBgDrawable with different drawables, e.g. -3.0 gives
        // yanzhong_bg and 300.9 truncates to 300, giving zhongdu_bg.
        val weatherAqi: Int = dWeatherAqi.toInt()

        if (weatherAqi in 0..50) {
            drawableId = R.drawable.you_bg
        } else if (weatherAqi > 50 && weatherAqi <= 100) {
            drawableId = R.drawable.liang_bg
        } else if (weatherAqi > 100 && weatherAqi <= 150) {
            drawableId = R.drawable.qingdu_bg
        } else if (weatherAqi > 150 && weatherAqi <= 200) {
            drawableId = R.drawable.model_bg
        } else if (weatherAqi > 200 && weatherAqi <= 300) {
            drawableId = R.drawable.zhongdu_bg
        } else {
            drawableId = R.drawable.yanzhong_bg
        }
        return drawableId
    }

    fun getColorAqi(weatherAqi: Int): Int {

        // The initial value is always overwritten by one of the branches below.
        var colorRes = R.color.zhongdu_background

        // Zero and negatives are caught here first, so the next 0..50 range in practice only
        // matches 1 to 50.
        if (weatherAqi <= 0) {
            colorRes = R.color.no_air_background
        } else if (weatherAqi in 0..50) {
            colorRes = R.color.you_background
        } else if (weatherAqi in 51..100) {
            colorRes = R.color.liang_background
        } else if (weatherAqi in 101..150) {
            colorRes = R.color.qingdu_background
        } else if (weatherAqi in 151..200) {
            colorRes = R.color.modeldu_background
        } else if (weatherAqi in 201..300) {
            colorRes = R.color.zhongdu_background
        } else {
            colorRes = R.color.yanzhongwuran_background
        }
        return colorRes
    }

    fun getGradientColorAqi(dWeatherAqi: Double): Int {
        //按AQI等级返回渐变色序号0~5，小于0按最高等级处理
        val weatherAqi: Int = dWeatherAqi.toInt()
        // The default 5 stays for negative input and for anything above 300, e.g. 250.0 gives 4,
        // while -1.0 and 301.0 both give 5.
        var gradientColor = 5

        if (weatherAqi in 0..50) {
            gradientColor = 0
        } else if (weatherAqi in 51..100) {
            gradientColor = 1
        } else if (weatherAqi in 101..150) {
            gradientColor = 2
        } else if (weatherAqi in 151..200) {
            gradientColor = 3
        } else if (weatherAqi in 201..300) {
            gradientColor = 4
        }
        return gradientColor
    }

    /**
     * 小于1时向上取整
     * @return the integer value
     */
    fun getIntegerValue(aqiValue: Double): Int {
        var integerValue = aqiValue
        // Only values below 1 are ceiled: 0.2 becomes 1, -0.5 becomes -0.0 and then 0, and -1.5
        // becomes -1. From 1 upward toInt truncates toward zero, so 99.99 gives 99.
        if (aqiValue < 1) {
            integerValue = ceil(aqiValue)
        }
        return integerValue.toInt()
    }

    fun getWindDirection(windDirection: Double): String {
        var str: String
        // Only exact 0, 90, 180, 270 and 360 give a cardinal name, and any angle strictly between
        // them gives the intercardinal one, e.g. 89.9 gives 东北风 and 90.0 gives 东风. Negatives,
        // values above 360 and NaN reach the else and read as 北风.
        str = if (windDirection == 0.0 || windDirection == 360.0) {
            "北风"
        } else if (windDirection > 0 && windDirection < 90) {
            "东北风"
        } else if (windDirection == 90.0) {
            "东风"
        } else if (windDirection > 90 && windDirection < 180) {
            "东南风"
        } else if (windDirection == 180.0) {
            "南风"
        } else if (windDirection > 180 && windDirection < 270) {
            "西南风"
        } else if (windDirection == 270.0) {
            "西风"
        } else if (windDirection > 270 && windDirection < 360) {
            "西北风"
        } else {
            "北风"
        }
        return str
    }

    fun getColorsByAqi(aqi: IntArray?): IntArray {
        // A null array gives a count of 0, so the result is empty and the loop never reaches the
        // !! below.
        val count = aqi?.size ?: 0
        val clor = IntArray(count)
        for (i in 0 until count) {
            // Each entry is a color resource id from getColorAqi, not a resolved color, and the
            // output keeps the input's length and order.
            clor[i] = getColorAqi(aqi!![i])
        }
        return clor
    }


    /**
     * 获取风速等级
     */
    fun getwindSpeed(windSpeed: Double): String {
        //获取保留一位小数的 风速
        val windSpeedKMH = Math.round(windSpeed * 5 / 18 * 10).toFloat() / 10

        // The input is multiplied by 5/18 (km/h to m/s) and rounded to one decimal before the
        // comparisons. For example, 20.0 gives 5.555…, times 10 is 55.55, which rounds to 56,
        // giving 5.6 and "4级". A negative result matches no branch and keeps "0级".
        var windSpeedStr = "0级"
        if (windSpeedKMH >= 0 && windSpeedKMH < 0.3) {
            windSpeedStr = "0级"
        } else if (windSpeedKMH >= 0.3 && windSpeedKMH < 1.6) {
            windSpeedStr = "1级"
        } else if (windSpeedKMH >= 1.6 && windSpeedKMH < 3.4) {
            windSpeedStr = "2级"
        } else if (windSpeedKMH >= 3.4 && windSpeedKMH < 5.5) {
            windSpeedStr = "3级"
        } else if (windSpeedKMH >= 5.5 && windSpeedKMH < 8.0) {
            windSpeedStr = "4级"
        } else if (windSpeedKMH >= 8.0 && windSpeedKMH < 10.8) {
            windSpeedStr = "5级"
        } else if (windSpeedKMH >= 10.8 && windSpeedKMH < 13.9) {
            windSpeedStr = "6级"
        } else if (windSpeedKMH >= 13.9 && windSpeedKMH < 17.2) {
            windSpeedStr = "7级"
        } else if (windSpeedKMH >= 17.2 && windSpeedKMH < 20.8) {
            windSpeedStr = "8级"
        } else if (windSpeedKMH >= 20.8 && windSpeedKMH < 24.5) {
            windSpeedStr = "9级"
        } else if (windSpeedKMH >= 24.5 && windSpeedKMH < 28.5) {
            windSpeedStr = "10级"
        } else if (windSpeedKMH >= 28.5 && windSpeedKMH < 32.7) {
            windSpeedStr = "11级"
        } else if (windSpeedKMH >= 32.7 && windSpeedKMH < 37.0) {
            windSpeedStr = "12级"
        } else if (windSpeedKMH >= 37.0 && windSpeedKMH < 42.0) {
            windSpeedStr = "13级"
        } else if (windSpeedKMH >= 42.0 && windSpeedKMH < 46.0) {
            windSpeedStr = "14级"
        } else if (windSpeedKMH >= 46.0 && windSpeedKMH < 52.0) {
            windSpeedStr = "15级"
        } else if (windSpeedKMH >= 52.0 && windSpeedKMH < 60.0) {
            windSpeedStr = "16级"
        } else if (windSpeedKMH >= 60.0 && windSpeedKMH < 70.0) {
            windSpeedStr = "17级"
        } else if (windSpeedKMH >= 70.0) {
            windSpeedStr = "18级"
        }
        return windSpeedStr
    }

    /**
     * 获取风速等级
     */
    fun newgetwindSpeed(windSpeed: Double): Int {
        //获取保留一位小数的 风速
        val windSpeedKMH = Math.round(windSpeed * 5 / 18 * 10).toFloat() / 10

        // Uses the same conversion and thresholds as getwindSpeed but returns the level as an Int
        // from 0 to 18. For example, 100.0 gives 27.777…, then 278 after rounding, then 27.8,
        // which is level 10; negative input stays 0.
        var windSpeedStr = 0
        if (windSpeedKMH >= 0 && windSpeedKMH < 0.3) {
            windSpeedStr = 0
        } else if (windSpeedKMH >= 0.3 && windSpeedKMH < 1.6) {
            windSpeedStr = 1
        } else if (windSpeedKMH >= 1.6 && windSpeedKMH < 3.4) {
            windSpeedStr = 2
        } else if (windSpeedKMH >= 3.4 && windSpeedKMH < 5.5) {
            windSpeedStr = 3
        } else if (windSpeedKMH >= 5.5 && windSpeedKMH < 8.0) {
            windSpeedStr = 4
        } else if (windSpeedKMH >= 8.0 && windSpeedKMH < 10.8) {
            windSpeedStr = 5
        } else if (windSpeedKMH >= 10.8 && windSpeedKMH < 13.9) {
            windSpeedStr = 6
        } else if (windSpeedKMH >= 13.9 && windSpeedKMH < 17.2) {
            windSpeedStr = 7
        } else if (windSpeedKMH >= 17.2 && windSpeedKMH < 20.8) {
            windSpeedStr = 8
        } else if (windSpeedKMH >= 20.8 && windSpeedKMH < 24.5) {
            windSpeedStr = 9
        } else if (windSpeedKMH >= 24.5 && windSpeedKMH < 28.5) {
            windSpeedStr = 10
        } else if (windSpeedKMH >= 28.5 && windSpeedKMH < 32.7) {
            windSpeedStr = 11
        } else if (windSpeedKMH >= 32.7 && windSpeedKMH < 37.0) {
            windSpeedStr = 12
        } else if (windSpeedKMH >= 37.0 && windSpeedKMH < 42.0) {
            windSpeedStr = 13
        } else if (windSpeedKMH >= 42.0 && windSpeedKMH < 46.0) {
            windSpeedStr = 14
        } else if (windSpeedKMH >= 46.0 && windSpeedKMH < 52.0) {
            windSpeedStr = 15
        } else if (windSpeedKMH >= 52.0 && windSpeedKMH < 60.0) {
            windSpeedStr = 16
        } else if (windSpeedKMH >= 60.0 && windSpeedKMH < 70.0) {
            windSpeedStr = 17
        } else if (windSpeedKMH >= 70.0) {
            windSpeedStr = 18
        }
        return windSpeedStr
    }

    fun getLifeWayByWeather(weatherAqi: Double): String {
        // The default severe message is kept for negatives and for anything above 300. The
        // comparison uses the Double without truncation, so 50.5 falls into the second band, while
        // getDescByAqi(50.5) truncates to 50 and gives "优".
        var weatherStr = "儿童、老年人和病人应停留在室内，避免体力消耗, -般人群避免户外活动"
        if (weatherAqi in 0.0..50.0) {
            weatherStr = "各类人群可正常活动"
        } else if (weatherAqi > 50 && weatherAqi <= 100) {
            weatherStr = "极少数异常敏感人群应减少户外活动"
        } else if (weatherAqi > 100 && weatherAqi <= 150) {
            weatherStr = "儿童、老年人及心脏病、呼吸系统疾病患者应减少长时间、高强度的户外锻炼"
        } else if (weatherAqi > 150 && weatherAqi <= 200) {
            weatherStr = "儿童、老年人及心脏病、呼吸系统疾病患者避免长时间、高强度的户外锻炼，一般人群适量减少户外运动"
        } else if (weatherAqi > 200 && weatherAqi <= 300) {
            weatherStr = "儿童、老年人及心脏病、肺病患者应停留在室内，停止户外运动，一般人群减少户外运动"
        }
        return weatherStr
    }

    fun judgeNight(sunRiseTime: String, sunSetTime: String, targetTime: String?): Boolean {
        // Both times are logged before validation, so empty values are logged as well.
        Log.w("dkkk","=====>>>>> sunRiseTime = $sunRiseTime")
        Log.w("dkkk","=====>>>>> sunSetTime = $sunSetTime")
        // Any empty input, or any exception thrown while comparing, returns false, meaning not
        // night.
        if (sunRiseTime.isEmpty() || sunSetTime.isEmpty() || targetTime.isNullOrEmpty()) {
            return false
        }
        try {
            // The result is the negation of what compareTimeAndNow returns for the three times.
            return !TsTimeUtils.compareTimeAndNow(sunRiseTime, sunSetTime, targetTime)
        } catch (e: Exception) {
            return false
        }
    }

    fun judgeNightBySunRiseSet(sunRiseSet: SunRiseSet?): Boolean {
        // A null object gives false without any time comparison.
        if (sunRiseSet == null) {
            return false
        }

        // Passes the two strings on without the empty checks or the try/catch that the
        // three-argument judgeNight has.
        return judgeNightForHHmm(sunRiseSet.sunrise, sunRiseSet.sunset)
    }

    fun judgeNightForHHmm(sunRiseTime: String?, sunSetTime: String?): Boolean {
        // The !! throws NullPointerException when either time is null, and any exception from
        // TsTimeUtils propagates to the caller.
        return !TsTimeUtils.compareTimeAndNow(sunRiseTime!!, sunSetTime!!)
    }

    fun isRain(encode: String?): String? {
        // Null or empty input is returned as it is.
        if (TextUtils.isEmpty(encode)) {
            return encode
        } else {

            // Collapses intensities into a few lowercase keys: DUST, SAND and every haze level
            // give "light_haze"; RAIN, PARTLY_RAIN, LIGHT_RAIN and MODERATE_RAIN give
            // "light_rain"; STORM and HEAVY rain give "heavy_rain"; snow is grouped the same way.
            // Unlisted codes such as "CLOUDY" come back unchanged and stay uppercase.
            when (encode) {
                "DUST" -> return "LIGHT_HAZE".lowercase()
                "RAIN" -> return "LIGHT_RAIN".lowercase()
                "SAND" -> return "LIGHT_HAZE".lowercase()
                "LIGHT_HAZE" -> return "LIGHT_HAZE".lowercase()
                "LIGHT_RAIN" -> return "LIGHT_RAIN".lowercase()
                "LIGHT_SNOW" -> return "LIGHT_SNOW".lowercase()
                "MODERATE_HAZE" -> return "LIGHT_HAZE".lowercase()
                "MODERATE_RAIN" -> return "LIGHT_RAIN".lowercase()
                "MODERATE_SNOW" -> return "LIGHT_SNOW".lowercase()
                "STORM_RAIN" -> return "HEAVY_RAIN".lowercase()
                "STORM_SNOW" -> return "HEAVY_SNOW".lowercase()
                "HEAVY_HAZE" -> return "LIGHT_HAZE".lowercase()
                "HEAVY_RAIN" -> return "HEAVY_RAIN".lowercase()
                "HEAVY_SNOW" -> return "HEAVY_SNOW".lowercase()
                "PARTLY_RAIN" -> return "LIGHT_RAIN".lowercase()
                else -> return encode
            }
        }
    }

    fun getColorNO2(no2: Long): Int {
        // Range matching means a negative NO2 value fits no range and gets the most severe color,
        // e.g. 150 gives liang and 1500 gives zhongdu.
        return when (no2) {
            in 0..100 -> R.color.you

            in 101..200 -> R.color.liang

            in 201..700 -> R.color.qingdu

            in 701..1200 -> R.color.modeldu

            in 1201..2340 -> R.color.zhongdu

            else -> R.color.yanzhongwuran
        }
    }

    fun getColorSO2(so2: Long): Int {
        // Unlike its range-based neighbours, this chain tests only upper bounds, so a negative SO2
        // value lands in the first branch (you), and 500 gives modeldu.
        return when {
            so2 <= 50 -> R.color.you

            so2 <= 150 -> R.color.liang

            so2 <= 475 -> R.color.qingdu

            so2 <= 800 -> R.color.modeldu

            so2 <= 1600 -> R.color.zhongdu

            else -> R.color.yanzhongwuran
        }
    }

    fun getColorCO(co: Long): Int {
        // Each CO range is inclusive at both ends, e.g. 36 gives modeldu and 91 gives
        // yanzhongwuran; negatives also reach the else.
        return when (co) {
            in 0..5 -> R.color.you

            in 6..10 -> R.color.liang

            in 11..35 -> R.color.qingdu

            in 36..60 -> R.color.modeldu

            in 61..90 -> R.color.zhongdu

            else -> R.color.yanzhongwuran
        }
    }

    fun getColorO3(o3: Long): Int {
        // The first O3 band is widest: 160 is still you and 161 becomes liang.
        return when (o3) {
            in 0..160 -> R.color.you

            in 161..200 -> R.color.liang

            in 201..300 -> R.color.qingdu

            in 301..400 -> R.color.modeldu

            in 401..800 -> R.color.zhongdu

            else -> R.color.yanzhongwuran
        }
    }

    fun getColorPM25(pm25: Long): Int {
        // PM2.5 boundaries are inclusive at the top, e.g. 75 gives liang and 76 gives qingdu.
        return when (pm25) {
            in 0..35 -> R.color.you

            in 36..75 -> R.color.liang

            in 76..115 -> R.color.qingdu

            in 116..150 -> R.color.modeldu

            in 151..250 -> R.color.zhongdu

            else -> R.color.yanzhongwuran
        }
    }

    fun getColorPM10(pm10: Long): Int {
        // The PM10 top band ends at 420, so 420 gives zhongdu and 421 gives yanzhongwuran.
        return when (pm10) {
            in 0..50 -> R.color.you

            in 51..150 -> R.color.liang

            in 151..250 -> R.color.qingdu

            in 251..350 -> R.color.modeldu

            in 351..420 -> R.color.zhongdu

            else -> R.color.yanzhongwuran
        }
    }


    /**
     * This two-string overload calls compareTime rather than compareTimeAndNow, so no target time
     * takes part; its body matches judgeNight(String?, String?), and !! throws on null.
     */
    fun judgeNightBySunRiseSet(sunRiseTime: String?, sunSetTime: String?): Boolean {
        return !TsTimeUtils.compareTime(sunRiseTime!!, sunSetTime!!)
    }

    @JvmStatic
    fun judgeNightBySunRiseSet(sunRiseSet: SunRiseSet?, targetTime: String?): Boolean {
        // A missing object or target time gives false before any times are read.
        if (sunRiseSet == null || targetTime == null) {
            return false
        }

        val sunRiseTime: String = sunRiseSet.sunrise
        val sunSetTime: String = sunRiseSet.sunset

        // Resolves to the three-argument judgeNight, which adds the empty checks and exception
        // handling.
        return judgeNight(sunRiseTime,sunSetTime,targetTime)
    }

    fun judgeNight(sunRiseTime: String?, sunSetTime: String?): Boolean {
        // Its body matches the two-string judgeNightBySunRiseSet: both negate compareTime, and the
        // !! throws on a null time.
        return !TsTimeUtils.compareTime(sunRiseTime!!, sunSetTime!!)
    }

    private fun getDataSX(gzy: String): String {
        // Branches are tested in order and the first character found wins, so a string containing
        // several of these characters maps to the earliest one listed; no match gives an empty
        // string.
        return when {
            gzy.contains("子") -> "鼠年"
            gzy.contains("丑") -> "牛年"
            gzy.contains("寅") -> "虎年"
            gzy.contains("卯") -> "兔年"
            gzy.contains("辰") -> "龙年"
            gzy.contains("巳") -> "蛇年"
            gzy.contains("午") -> "马年"
            gzy.contains("未") -> "羊年"
            gzy.contains("申") -> "猴年"
            gzy.contains("酉") -> "鸡年"
            gzy.contains("戌") -> "狗年"
            gzy.contains("亥") -> "猪年"
            else -> ""
        }
    }
}
