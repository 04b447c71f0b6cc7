/*
 * Fetches weather data from the server in two requests, caches the parsed results by area code,
 * and builds the day and month entities used for voice playback. `requestVoiceData` first runs
 * `requestRealTimeData`, which parses and caches current conditions. It then runs
 * `requestWeatherData`, which hands the response to `parseData`. `parseData` works on the IO
 * dispatcher: it caches alerts, the 45-day data and the 15-day trends. It then calls
 * `assembleDayInfo` and `assembleMonthInfo` and delivers both results through
 * `VoiceNewCallback.onFinish` on the main thread. Every step keys its cache entries by the area
 * code read from the `OsCurrentCity` singleton at the time the step runs.
 */
package com.alviria.mach.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.helper.RequestParamHelper
import com.comm.common_res.helper.WeatherDataHelper
import com.comm.common_res.resUtils.WeatherIconUtils
import com.comm.common_res.resUtils.WeatherUtils
import com.comm.common_sdk.base.response.BaseResponse
import com.comm.common_sdk.instance.OsCurrentCity
import com.jalriria.ossservice.data.OsDayEntity
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.alviria.mach.business.weatherdetail.api.XwWeatherService
import com.alviria.mach.entitys.XwRealTimeWeatherBean
import com.alviria.mach.main.bean.XwDays16Bean
import com.alviria.mach.main.bean.XwWeatherBean
import com.alviria.mach.main.bean.item.XwHours72ItemBean
import com.alviria.mach.main.bean.item.XwVideo45DayItemBean
import com.alviria.mach.main.bean.item.XwVideoTodayItemBean
import com.service.weather.data.VoiceDayEntity
import com.service.weather.data.VoiceMonthEntity
import com.service.weather.listener.VoiceNewCallback
import com.sun.moon.weather.R
import module.weather.app.push.entity.WarnWeatherPushEntity
import module.weather.app.realtime.local.RealTimeLocalLoader
import com.alviria.mach.helper.parser.AreaCodeParser
import module.weather.app.data.callback.Days45Callback
import shared.weather.app.city.LocationManager
import module.weather.app.util.cache.CityRecordHelper
import module.weather.app.util.cache.RealTimeCacheHelper
import module.weather.app.util.cache.WeatherCacheHelper
import shared.weather.app.data.cache.WeatherCache
import com.service.dbcitys.entity.AttentionCityEntity
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 用于播报数据，在本地做一些数据解析
 */
class XwVoiceModel(application: Application) : AndroidViewModel(application) {

    /**
     * `KEY_REALTIME` and `KEYS_OTHER` are passed as the first argument of `requestWeatherData`, so
     * current conditions and the remaining data come back from two separate calls.
     */
    companion object {
        const val KEY_REALTIME = "realTime"
        const val KEYS_OTHER =
                "d45_weather,alert,hour_rain_trend,d15_rain_trend,d15_temp_trend" //不需要实况天气数据,和实况天气不在一起请求了
    }

    /**
     * These are getters, so each access builds a new `SimpleDateFormat`. `SimpleDateFormat` is not
     * thread-safe, and a fresh instance per call avoids sharing one across coroutines. For
     * example, March 5 formats as "3月" with `formatMM` and "5日" with `formatDD`.
     */
    private val formatMM get() = SimpleDateFormat("M月")
    private val formatDD get() = SimpleDateFormat("d日")

    // 解析数据并缓存
    private fun parseData(context: Activity?, weatherBean: XwWeatherBean, callback: VoiceNewCallback?) {
        // The work runs in its own coroutine, and this method returns as soon as the coroutine is
        // launched. Exceptions thrown inside the block therefore do not reach the try/catch in
        // `requestWeatherData`, and `onFinish` is only called if the block reaches its end.
        viewModelScope.launch(Dispatchers.IO) {
            val curCityAreaCode = OsCurrentCity.getInstance().areaCode
            val attentionCityEntity = LocationManager.getInstance().getCityByAreaCode(curCityAreaCode)
            // If `LocationManager` has no entry for the current area code, the name comes from
            // `OsCurrentCity` instead.
            val cityName = if (attentionCityEntity != null) attentionCityEntity.cityName else OsCurrentCity.getInstance().cityName
            //创建两个临时的bean对象，分别存放“今日”天气数据和“45日”天气数据
            val tempVideoTodayBean = XwVideoTodayItemBean()
            val temp45Bean = XwVideo45DayItemBean()
            tempVideoTodayBean.areaCode = curCityAreaCode
            // 本地组装实况天气
            var realTimeWeatherBean = RealTimeLocalLoader.load(context, curCityAreaCode, cityName)
            var currentTempStr = ""
            if(realTimeWeatherBean != null){
                // `locationCity` is only set when the city was found in `LocationManager`;
                // otherwise it keeps whatever value the loader gave it.
                attentionCityEntity?.let{
                    realTimeWeatherBean?.locationCity = attentionCityEntity.isPositionCity // 判断是否是定位城市
                }
                currentTempStr += realTimeWeatherBean?.temperature
                //将实况天气数据存入本地
                RealTimeCacheHelper.put(curCityAreaCode,TsGsonUtils.toJson(realTimeWeatherBean))

                // City names are only set when current conditions were built locally. Without them
                // the month model's name stays unset, and `assembleDayInfo` returns null because
                // `realTime` is missing.
                tempVideoTodayBean.cityName = cityName
                temp45Bean.cityName = cityName


                tempVideoTodayBean.realTime = realTimeWeatherBean
            }

            // 解析天气预警数据
            if (weatherBean.alertInfo != null){
                 // 缓存的预警数据与新数据是否一致
                val cacheAlert = CityRecordHelper.getAlertInfoJson(curCityAreaCode)
                val newAlert = TsGsonUtils.toJson(weatherBean.alertInfo)
                // The comparison must run before `doAlertWarning`, because `doAlertWarning`
                // overwrites the cached alert JSON. A true value here means the new alerts are
                // identical to the cached ones.
                val invalidate = cacheAlert == newAlert
                // 解析并缓存
                val alertList = doAlertWarning(weatherBean, curCityAreaCode)
                tempVideoTodayBean.warnList = alertList
                tempVideoTodayBean.invalidate = invalidate
            }


            // 解析72小时&降雨量数据
            tempVideoTodayBean.hourRainTrendBean = weatherBean.hourRainTrend
            // The 72-hour item is always an empty new bean; only the rain trend comes from the
            // response.
            tempVideoTodayBean.tsHours72ItemBean = XwHours72ItemBean()

            // 解析45天气数据
            do45Days(context, weatherBean, curCityAreaCode, currentTempStr, object : Days45Callback {
                override fun day16Data(list45Days: ArrayList<D45WeatherX>?, days16Bean: XwDays16Bean?) {
                    temp45Bean?.day45List = list45Days

                }

                override fun day2Day(list2Days: ArrayList<D45WeatherX>?, days16Bean: XwDays16Bean?) {
                    tempVideoTodayBean?.day2List = list2Days
                }
            })

            // The temperature trend is stored on the month bean and also cached. If it is null,
            // `assembleMonthInfo` returns null.
            temp45Bean!!.day15TempTrend = weatherBean.getDays15TempTrendInfo()
            if (weatherBean.getDays15TempTrendInfo() != null) {
                do15DaysTemp(curCityAreaCode, weatherBean.getDays15TempTrendInfo())
            }
            // The rain trend supplies `dayInfos` for the month's day list. A null value still
            // allows a month result, just without days.
            temp45Bean!!.day15RainTrend = weatherBean.getDays15RainTrendInfo()
            if (weatherBean.getDays15RainTrendInfo() != null) {
                do15DaysRain(curCityAreaCode, weatherBean.getDays15RainTrendInfo())
            }

            //组装今日天气数据，为播报做好准备
            val dayInfo = assembleDayInfo(context, tempVideoTodayBean)
            //组装45天数据，为播报做好准备
            val monthInfo = assembleMonthInfo(context, temp45Bean)
            // Delivery switches to the main thread. Either argument may be null when its data was
            // incomplete.
            withContext(Dispatchers.Main) {
                callback?.onFinish(dayInfo, monthInfo)
            }
        }
    }

    /**
     * 实况天气刷新-解析数据
     */
    private fun parseRealTimeData(context: Activity?, data: XwWeatherBean,
                                  curCityAreaCode: String?, cityName: String?): XwRealTimeWeatherBean? {
        // New data is parsed and stamped with the given area code and city. Without `realTime` in
        // the response, the value is built locally and is not cached.
        return if (data.realTime != null) {
            val parse = AreaCodeParser.parseRealTime(context, data.realTime)
            if (parse != null) {
                parse.areaCode = curCityAreaCode
                parse.cityName = cityName
            }
            // Caching happens only when parsed and an area code is present; the parsed result is
            // still returned either way.
            if (parse != null && !TextUtils.isEmpty(curCityAreaCode)){
                //缓存实况天气
                RealTimeCacheHelper.put(curCityAreaCode, TsGsonUtils.toJson(parse))
                // `!!` is reached only after the non-empty check above, so the area code is
                // non-null at this point. The JSON goes to both the persistent cache and the
                // in-memory store.
                WeatherDataHelper.get().saveRealTimeWeatherBeanInMemory(curCityAreaCode!!, TsGsonUtils.toJson(parse))
            }

            parse
        } else { // 旧数据 返回兼容 历史数据没有realTime数据 需要本地组装一下再返回
            RealTimeLocalLoader.load(context, curCityAreaCode, cityName)
        }
    }


    // 解析并缓存预警天气数据
    private fun doAlertWarning(weatherBean: XwWeatherBean?, curCityAreaCode: String): ArrayList<WarnWeatherPushEntity>? {
        // A list is returned and saved only when it is non-empty. Null input, null alerts or an
        // empty list all give null and leave the cache untouched.
        if (weatherBean != null && weatherBean.alertInfo != null) {
            val list = weatherBean.alertInfo
            if (list!!.isNotEmpty()) {
                CityRecordHelper.saveAlert(curCityAreaCode, TsGsonUtils.toJson(weatherBean.alertInfo))
                return weatherBean.alertInfo
            }
        }
        return null
    }

    // 缓存45天数据
    private fun do45Days(context: Activity?, weatherBean: XwWeatherBean?,
                         curCityAreaCode: String, currentTempStr:String, callback: Days45Callback?) {
        // With no Activity, nothing is cached or parsed and the callback is never invoked.
        if (context == null) return

        val d45Weather = weatherBean?.getD45Weather()
        // Fresh 45-day data is wrapped in `XwDays16Bean`, cached, then parsed. Without fresh data,
        // the last cached bean for the area is parsed instead. If neither exists, the callback is
        // not called.
        if (d45Weather != null) {
            val bean16 = XwDays16Bean()
            bean16.days = d45Weather

            // 保存到缓存
            WeatherCacheHelper.putDays45(curCityAreaCode, TsGsonUtils.toJson(bean16))
            AreaCodeParser.parseDays45(context, bean16, callback)
        } else {
            // 没有返回数据使用上次数据
            val local45Days = WeatherCacheHelper.getDays45(curCityAreaCode)
            if (local45Days != null) {
                AreaCodeParser.parseDays45(context, local45Days, callback)
            }
        }
    }


    // 解析并缓存15天雨情数据
    private fun do15DaysRain(curCityAreaCode: String, rainBean: D45RainTrend?) {
        // Null trends are skipped, so the existing cache entry survives. Callers already check for
        // null before calling.
        if (rainBean != null) {
            val json = TsGsonUtils.toJson(rainBean)
            WeatherCacheHelper.putRainTrend(curCityAreaCode, json)
        }
    }


    // 解析并缓存15天气温数据
    private fun do15DaysTemp(curCityAreaCode: String, tempBean: D45RainTrend?) {
        // The temperature trend reuses the `D45RainTrend` type and is cached under its own key.
        if (tempBean != null) {
            val json = TsGsonUtils.toJson(tempBean)
            WeatherCacheHelper.putTempTrend(curCityAreaCode, json)
        }
    }


    /**
     * The entity is built from a snapshot of `OsCurrentCity` rather than from `LocationManager`.
     * It carries only the area code, the parent code and the location flag (1 or 0).
     */
    private fun getAttentionCityEntity(): AttentionCityEntity {
        val attentionCityEntity = AttentionCityEntity()
        attentionCityEntity.setAreaCode(OsCurrentCity.getInstance().areaCode) // 区域编码
        attentionCityEntity.setParentAreaCode(OsCurrentCity.getInstance().parentAreaCode) // 父区域编码
        attentionCityEntity.setIsPosition(if (OsCurrentCity.getInstance().isPosition) 1 else 0) // 是否是定位城市
        return attentionCityEntity
    }

    //组装今日数据
    private fun assembleDayInfo(context: Activity?, todayBean: XwVideoTodayItemBean?): VoiceDayEntity? {
        if (todayBean == null) {
            return null
        }
        val attentionCityEntity = getAttentionCityEntity()
        var areaCode = attentionCityEntity.getAreaCode()

        // For a located city, the broadcast area code prefers the entity's parent code, then the
        // located city's parent code, and otherwise keeps the city's own code. For example, a
        // located city with an empty parent code and a located city whose parent code is P uses P.
        if (attentionCityEntity.isPositionCity) {
            if (!TextUtils.isEmpty(attentionCityEntity.parentAreaCode)) {
                areaCode = attentionCityEntity.parentAreaCode
            } else {
                val currentCity = LocationManager.getInstance().getLocatedCity()
                if (currentCity != null && !TextUtils.isEmpty(currentCity.parentAreaCode)) {
                    areaCode = currentCity.parentAreaCode
                }
            }
        }
        // Without current conditions, no day entity is produced.
        val xwRealTimeWeatherBean = todayBean.realTime ?: return null
        val day2List = todayBean.day2List //2天天气

        if (day2List.isNullOrEmpty()) {
            return null
        }
        // Index 0 is today and index 1 is tomorrow. A list with one entry yields null, because
        // tomorrow is required.
        val todayWeather = day2List!![0]
        val tomorrowWeather: D45WeatherX? =
            if (day2List.size >= 2) day2List!![1] else null
        // 缺少今日或明日数据时不组装
        if (todayWeather == null || tomorrowWeather == null) {
            return null
        }
        val dayModel = OsSpeechDayModel(areaCode)
        //组装预警
        var warningList = todayBean.warnList
        // Each non-null warning becomes type + level + "预警". For example, type "暴雨" and level "蓝色"
        // give "暴雨蓝色预警". `alertList` is only assigned when `warnList` is non-null.
        if (warningList != null) {
            val warnContentList: ArrayList<String> = ArrayList()
            warningList?.let {
                for (warn in warningList) {
                    warn?.let {
                        warnContentList?.add(it.type + it.level + "预警")
                    }
                }
            }
            dayModel.alertList = warnContentList
        }

        var voiceDayEntityNew = VoiceDayEntity(areaCode)
        // `desc` is the app name string, and it stays null when the context is null.
        dayModel.desc =
            context?.resources?.getString(R.string.app_name)
        dayModel.name = todayBean.cityName
        voiceDayEntityNew.cityName = todayBean.cityName

        voiceDayEntityNew.currentSkycon = xwRealTimeWeatherBean.skycon
        voiceDayEntityNew.isNight = xwRealTimeWeatherBean.isNight

        dayModel.aqi = xwRealTimeWeatherBean.getAqi() // 空气质量

        // 实况天气
        dayModel.currentSkycon =
            WeatherIconUtils.getWeather(xwRealTimeWeatherBean.skycon)
        // `Math.round` rounds halves upward, so 23.5 becomes 24 and -2.5 becomes -2.
        dayModel.currentTemper = Math.round(xwRealTimeWeatherBean.temperature).toInt()
        val windDirection = todayWeather.windDirection
        val windLevel = todayWeather.windValue
        val currentWindDirection = xwRealTimeWeatherBean.getWindDirection()
        val currentWindLevel = xwRealTimeWeatherBean.getWindLevel()
        // The current wind comes from current conditions rather than from today's forecast.
        dayModel.windDirection = currentWindDirection
        dayModel.windLevel = currentWindLevel.toString()

        // 今日天气
        todayWeather.skycon?.day?.let {
            voiceDayEntityNew.todayDaySkycon = it
            dayModel.daySkycon = WeatherIconUtils.getWeather(it)
        }
        todayWeather.skycon?.night?.let {
            voiceDayEntityNew.todayNightSkycon = it
            dayModel.nightSkycon = WeatherIconUtils.getWeather(it)
        }

        // 今日气温
        val maxTemper = todayWeather.maxTemp
        val minTemper = todayWeather.minTemp
        dayModel.maxTemper = maxTemper
        dayModel.minTemper = minTemper
        // The spread is max minus min; for example, 30 and 22 give 8.
        dayModel.diffTemper = maxTemper - minTemper
        val hourRainTrendBean = todayBean.hourRainTrendBean
        // Rain-end, next-time and next-sky fields are only filled when an hourly rain trend was
        // returned.
        if (hourRainTrendBean != null) {
            dayModel.isToRainEnd = hourRainTrendBean.rainEnd
            dayModel.today = hourRainTrendBean.today()
            dayModel.nextTime = hourRainTrendBean.nextTime
            dayModel.nextSkycon = WeatherIconUtils.getWeather(hourRainTrendBean.skycon)
        }

        // 明日天气
        tomorrowWeather.skycon?.day?.let {
            voiceDayEntityNew.tomorrowDaySkycon = it
            dayModel.daySkyconTmr = WeatherIconUtils.getWeather(it)
        }
        tomorrowWeather.skycon?.night?.let {
            voiceDayEntityNew.tomorrowNightSkycon = it
            dayModel.nightSkyconTmr = WeatherIconUtils.getWeather(it)
        }

        // 明日气温
        val maxTemperTmr = tomorrowWeather.maxTemp
        val minTemperTmr = tomorrowWeather.minTemp
        dayModel.maxTmrTemper = maxTemperTmr
        dayModel.minTmrTemper = minTemperTmr
        // Tomorrow's spread is computed the same way as today's; for example, 28 and 19 give 9.
        dayModel.diffTmrTemper = maxTemperTmr - minTemperTmr

        // 是否是定位城市
        dayModel.setLocationCity(attentionCityEntity.isPositionCity)

        // 设置bean
        voiceDayEntityNew.dayModel = dayModel
        return voiceDayEntityNew
    }

    //组装45天数据
    private fun assembleMonthInfo(context: Activity?, monthBean: XwVideo45DayItemBean?): VoiceMonthEntity? {
        val attentionCityEntity = getAttentionCityEntity()
        // A missing month bean or a missing temperature trend yields null before anything else is
        // built. A missing rain trend does not.
        var monthTemperItemBean = monthBean?.day15TempTrend ?: return null
        var areaCode = attentionCityEntity.getAreaCode()

        // The area code is resolved with the same parent-code rules as `assembleDayInfo`.
        if (attentionCityEntity.isPositionCity) {
            if (!TextUtils.isEmpty(attentionCityEntity.parentAreaCode)) {
                areaCode = attentionCityEntity.parentAreaCode
            } else {
                val currentCity = LocationManager.getInstance().getLocatedCity()
                if (currentCity != null && !TextUtils.isEmpty(currentCity.parentAreaCode)) {
                    areaCode = currentCity.parentAreaCode
                }
            }
        }
        var monthRainBean: D45RainTrend? = monthBean?.day15RainTrend
        var day45List = monthRainBean?.dayInfos
        var voiceMonthEntity = VoiceMonthEntity(areaCode)


        val monthModel = OsSpeechMonthModel(areaCode)
        val desc =
            context?.resources?.getString(R.string.app_name)
        monthModel.desc = desc
        monthModel.name = monthBean?.cityName
        monthModel.setLocationCity(attentionCityEntity.isPositionCity)
        // 日期列表
        if (day45List != null && day45List.isNotEmpty()) {
            // For example, 15 entries give "15天" and a `waterCount` of 15.
            monthModel.setDayNum(day45List.size.toString() + "天")
            voiceMonthEntity.waterCount = (day45List.size)

            val entityList = ArrayList<OsDayEntity?>()
            // The range `0 until 1` visits only index 0. `dayList` therefore holds at most the
            // first day, and the entity's day and night sky values come from that same day.
            for (position in 0 until 1) {
                val data = day45List[position]

                if (data != null) {
                    val monthEntity = OsDayEntity("")
                    val dateValue = data.date

                    // `date` is passed to `Format.format`, which throws if it is null or not a
                    // date type that `SimpleDateFormat` accepts.
                    monthEntity.month = formatMM.format(dateValue) // 月份
                    monthEntity.day = formatDD.format(dateValue) // 日

                    val skycon = data.skycon
                    monthEntity.daySkycon = WeatherUtils.getWeather(skycon?.day)
                    monthEntity.nightSkycon = WeatherUtils.getWeather(skycon?.night)

                    entityList.add(monthEntity)

                    voiceMonthEntity.daySkyCon = WeatherUtils.getWeather(skycon?.day)
                    voiceMonthEntity.nightSkyCon = WeatherUtils.getWeather(skycon?.night)
                    monthModel.dayList = entityList
                }
            }
        }

        // 高温/低温/温差
        val heatUpTimes = monthTemperItemBean?.heatDays

        //高温要考虑0次的情况
        if (heatUpTimes != null && heatUpTimes != 0){
            voiceMonthEntity.heatUpTime = heatUpTimes
            monthModel.heatUpTime = ""+heatUpTimes+"次"
            monthModel.heatUpMonth = formatMM.format(monthTemperItemBean?.heatDate)
            monthModel.heatUpDay = formatDD.format(monthTemperItemBean?.heatDate)
            monthModel.maxTemper = monthTemperItemBean.headTemp
        }
        // 低温为0则不显示日期数据
        if (monthTemperItemBean.coolDays != 0){

            voiceMonthEntity.heatDownTime = monthTemperItemBean.coolDays
            monthModel.heatDownTime = monthTemperItemBean.coolDays.toString()+"次"
            monthModel.heatDownMonth = formatMM.format(monthTemperItemBean.coolDate)
            monthModel.heatDownDay = formatDD.format(monthTemperItemBean.coolDate)
            monthModel.minTemper = monthTemperItemBean.coolTemp
        }

        // The temperature-difference fields are set unconditionally, so `diffDay` must be
        // formattable. A null value throws here, inside `parseData`'s coroutine.
        monthModel.diffMonth = formatMM.format(monthTemperItemBean.diffDay)
        monthModel.diffDay = formatDD.format(monthTemperItemBean.diffDay)
        monthModel.diffTemper = monthTemperItemBean.diffTemp

        // 设置bean
        voiceMonthEntity?.monthModel = monthModel
        return voiceMonthEntity
    }

    /**
     * 拉取实况天气和45天天气数据
     */
    fun requestVoiceData(context: Activity?, callback: VoiceNewCallback?) {
        // `viewModelScope` runs on the main dispatcher, and the two requests run one after the
        // other. The current-conditions request finishes before the other data is requested.
        viewModelScope.launch {
            try {
                // 获取实况天气
                requestRealTimeData(context)
                // 获取天气数据
                requestWeatherData(context, callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 实况天气刷新-请求服务端数据
     */
    private suspend fun requestRealTimeData(context: Activity?): Unit = coroutineScope {
        // Any failure here is silently swallowed, including a null Retrofit instance hitting `!!`.
        // The caller then still goes on to request the other data.
        try {
            val paramHelper = RequestParamHelper.get()
            val requestParam = paramHelper.requestParam

            val retrofit = OsOkHttpWrapper.getInstance().retrofit
            val weatherService: XwWeatherService = retrofit!!.create(XwWeatherService::class.java)
            val response: BaseResponse<XwWeatherBean> =
                weatherService.requestWeatherData(KEY_REALTIME, requestParam) ?: return@coroutineScope

            if (response.isSuccess) {
                try {//加载数据
                    // 解析并保存
                    val weatherBean = response.data ?: throw RuntimeException("实况天气-获取服务端数据异常")
                    // The parsed bean is discarded; the call is made for its caching side effect.
                    // A null result is turned into an exception, which is only printed.
                    parseRealTimeData(context, weatherBean, OsCurrentCity.getInstance().areaCode,
                        OsCurrentCity.getInstance().cityName) ?:
                    throw RuntimeException("实况天气-解析数据异常")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Log.e("dkk", "服务端返回状态码异常 code = " + response.code)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Every failure path that throws calls `onFinish(null, null)` on the main thread, so the UI is
     * told the request ended. A null response returns early without any callback.
     */
    private suspend fun requestWeatherData(context: Activity?, callback: VoiceNewCallback?) = coroutineScope {
        try {
            val paramHelper = RequestParamHelper.get()
            val requestParam = paramHelper.requestParam

            val retrofit = OsOkHttpWrapper.getInstance().retrofit
            val weatherService: XwWeatherService = retrofit!!.create(XwWeatherService::class.java)
            val response: BaseResponse<XwWeatherBean> =
                weatherService.requestWeatherData(KEYS_OTHER, requestParam) ?: return@coroutineScope

            try {
                if (response.isSuccess) {
                    // 解析并保存
                    val weatherBean = response.data ?: throw RuntimeException("服务端返回数据异常")
                    // `parseData` launches its own IO coroutine, so this returns before parsing
                    // completes. On success, the callback then comes from `parseData`.
                    parseData(context, weatherBean, callback)
                } else {
                    throw RuntimeException("服务端返回状态码异常")
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    callback?.onFinish(null, null)
                }
                e.printStackTrace()
            }
        } catch (e: Exception) {
            // This outer catch covers setup failures, such as building the service or the request
            // throwing, with the same null callback.
            withContext(Dispatchers.Main) {
                callback?.onFinish(null, null)
            }
            e.printStackTrace()
        }
    }

}
