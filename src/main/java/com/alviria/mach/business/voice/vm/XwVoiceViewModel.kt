/*
 * Loads weather for the current city into the list shown on the voice broadcast page, then builds
 * and starts the day and month voice audio. requestData fetches from the server. On success,
 * parseData caches each part and fills gaps from local stores. On any failure, parseCacheData
 * builds the same list from caches alone. Both paths end in addItemNotify, which publishes the
 * list to responseData on the main thread. assembleDayInfo and assembleMonthInfo turn a list item
 * into voice segments, register them with a play plugin and signal playback. Storage permission
 * gates that path, and the permission flow reads its items back from responseData, so a list must
 * be published first.
 */
package com.alviria.mach.business.voice.vm

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.helper.RequestParamHelper
import com.comm.common_sdk.base.response.BaseResponse
import com.comm.common_sdk.instance.OsCurrentCity
import com.jalriria.ossservice.listener.OsVoiceDownListener
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.dranoza.main.app.XwMainApp
import com.dranoza.main.modules.oss.XwOssService
import com.alviria.mach.business.weatherdetail.api.XwWeatherService
import com.alviria.mach.main.fragment.mvvm.bean.XwResponseData
import com.alviria.mach.business.voice.manager.XwMonthManager
import com.alviria.mach.business.voice.manager.XwTodayManager
import com.alviria.mach.entitys.XwRealTimeWeatherBean
import com.alviria.mach.main.bean.XwDays16Bean
import com.alviria.mach.main.bean.XwHours72Bean
import com.alviria.mach.main.bean.XwSpeechAudioEntity
import com.alviria.mach.main.bean.XwWeatherBean
import com.alviria.mach.main.bean.item.XwHours72ItemBean
import com.alviria.mach.main.bean.item.XwVideo45DayItemBean
import com.alviria.mach.main.bean.item.XwVideoTodayItemBean
import com.alviria.mach.main.listener.XwHour72Callback
import com.alviria.mach.plugs.XwVoicePlayDayPlugin
import com.alviria.mach.plugs.XwVoicePlayMonthPlugin
import com.sun.moon.weather.R

import lib.list.adapter.bean.BaseListItem
import app.oss.voice.data.VoiceSegment
import module.weather.app.push.entity.WarnWeatherPushEntity
import shared.weather.app.helper.PermissionManager
import module.weather.app.realtime.local.RealTimeLocalLoader
import com.alviria.mach.helper.parser.AreaCodeParser
import module.weather.app.data.callback.Days45Callback
import shared.weather.app.city.LocationManager
import module.weather.app.util.cache.CityRecordHelper
import module.weather.app.util.cache.Hours72CacheHelper
import module.weather.app.util.cache.RealTimeCacheHelper
import module.weather.app.util.cache.WeatherCacheHelper
import shared.weather.app.data.cache.WeatherCache
import com.service.dbcitys.entity.AttentionCityEntity

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 语音播报页的天气数据加载及语音播放控制
 */
class XwVoiceViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Comma-separated list of data keys sent with every requestWeatherData call. Only the parts
     * named here can come back in XwWeatherBean; any part left out makes parseData fall back to
     * the cached copy of that part.
     */
    val KEYS_OTHER = "d45_weather,h24_weather,alert,hour_rain_trend,d15_rain_trend,d15_temp_trend"

    companion object {
        @JvmField
        val TYPE_DAY = 1

        @JvmField
        val TYPE_MONTH = 2
    }

    /**
     * Latest list published by addItemNotify. It is set to null when the server call returns no
     * response at all. getTodayItemBean and getMonthItemBean read their items back from here.
     */
    var responseData: MutableLiveData<XwResponseData> = MutableLiveData()
    /**
     * Posted from background threads with postValue only after the day audio for that area code is
     * registered with XwVoicePlayDayPlugin. An observer can therefore look the entity up by this
     * value.
     */
    var voiceDayPlay: MutableLiveData<String> = MutableLiveData() //天气合成关联的areaCode
    var voiceMonthPlay: MutableLiveData<String> = MutableLiveData() //天气合成关联的areaCode
    /**
     * Set on the main thread through setVoicePlayStatus, so both flags must only be changed from
     * the main thread.
     */
    var dayPlay: MutableLiveData<Boolean> = MutableLiveData()
    var monthPlay: MutableLiveData<Boolean> = MutableLiveData()
    var toastTips: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 发布今明天气、广告和45天数据
     * @param realTimeBean
     * @param day15Bean
     */
    private fun addItemNotify(realTimeBean: XwVideoTodayItemBean?, day15Bean: XwVideo45DayItemBean?, playType: Int, isCache: Boolean, source: String? = null) {
        // The ad item is always added, so the published list is never empty. Even a failed parse
        // yields at least this one entry.
        val itemAD = CommItemADBean("ry_broadcast_today", CommItemADBean.TYPE_AD_FIRST)

        // List order is fixed: today item, then the ad, then the 45-day item. For example, a null
        // realTimeBean with a present day15Bean yields [ad, day15]. In that case warnList and
        // invalidate keep the defaults of a new XwResponseData.
        val datas = mutableListOf<BaseListItem>()
        val responseData = XwResponseData()
        if (realTimeBean != null) {
            datas.add(realTimeBean)
            responseData.warnList = realTimeBean.warnList
            responseData.invalidate = realTimeBean.invalidate
        }
        datas.add(itemAD)
        day15Bean?.run {
            datas.add(this)
        }
        responseData.list = datas
        responseData.playType = playType
        responseData.source = source
        responseData.isCacheData = isCache
        // Assigning value rather than posting requires the main thread. Both callers switch to
        // Dispatchers.Main before calling.
        this.responseData.value = responseData
    }

    private fun parseData(activity: Activity, beanInfo: XwWeatherBean, playType: Int, source: String?) {
        // Runs on the IO dispatcher because it reads local loaders and writes several caches. It
        // is a separate coroutine, so errors inside it do not reach the try/catch in requestData.
        viewModelScope.launch(Dispatchers.IO) {
            var areaCode = OsCurrentCity.getInstance().areaCode
            var attentionCityEntity = LocationManager.getInstance().findByAreaCode(areaCode)
            // Prefers the name stored on the followed-city record for this area code, and uses the
            // current-city name when no record exists.
            var cityName = if (attentionCityEntity != null) {
                attentionCityEntity.getCityName()
            } else {
                OsCurrentCity.getInstance().cityName
            }

            var realTimeItemBean = XwVideoTodayItemBean()
            realTimeItemBean.areaCode = areaCode
            var summary = ""

            // Real-time weather comes from the local loader, not from the server response. When it
            // returns null, the today item keeps only its area code and the summary stays empty.
            var realTimeData: XwRealTimeWeatherBean? = RealTimeLocalLoader.load(activity, areaCode, cityName) //实时天气

            if (realTimeData != null) {
                if (attentionCityEntity != null) {
                    realTimeData.setAttentionInfo(attentionCityEntity)
                }
                summary = "" + realTimeData.getSummary()
                // Caches the real-time bean as JSON under the area code, after attention info was
                // attached. A later cache-only load therefore sees the same data.
                RealTimeCacheHelper.put(areaCode, TsGsonUtils.toJson(realTimeData))
                realTimeItemBean.cityName = cityName
                realTimeItemBean.realTime = realTimeData
            }

            if (beanInfo?.alertInfo != null) {  //告警信息处理
                // The stored alert JSON must be read before doAlertWarning runs, because
                // doAlertWarning overwrites it. invalidate is true only when the new alerts
                // serialise to exactly the stored JSON. For example, the same alert list sent
                // twice gives true on the second load.
                val alertInfo = CityRecordHelper.getAlertInfoJson(areaCode)
                var isInvalidate = alertInfo == TsGsonUtils.toJson(beanInfo?.alertInfo)

                realTimeItemBean.warnList = doAlertWarning(beanInfo, areaCode)
                realTimeItemBean.invalidate = isInvalidate
            }

            // Only the 24-hour list from the parser is kept on the today item; the 72-hour list is
            // ignored.
            realTimeItemBean?.run {
                hourRainTrendBean = beanInfo.hourRainTrend
                tsHours72ItemBean = XwHours72ItemBean()
                do72Hours(activity, beanInfo, realTimeData, areaCode, object : XwHour72Callback {
                    override fun hour24Data(listLd: java.util.ArrayList<XwHours72Bean.HoursEntity>?) {
                        tsHours72ItemBean?.hour24Data = listLd
                    }

                    override fun hour72Data(lvHour72: java.util.ArrayList<XwHours72Bean.HoursEntity>?) {

                    }
                })
            }

            var day15ItemBean = XwVideo45DayItemBean()
            // The first callback fills the 45-day item. The second gives the today item its
            // two-day list, so one parse feeds both items.
            do45Days(activity, beanInfo, areaCode, summary, object : Days45Callback {
                override fun day16Data(lvDay16: ArrayList<D45WeatherX>?, bean: XwDays16Bean?) {
                    day15ItemBean?.day45List = lvDay16
                }

                override fun day2Day(lvDay2: java.util.ArrayList<D45WeatherX>?, bean: XwDays16Bean?) {
                    realTimeItemBean?.run {
                        day2List = lvDay2
                    }
                }
            })
            day15ItemBean?.run {

                // Both trends are copied from the response onto the 45-day item. A trend is cached
                // only when the response carries it, so a missing trend leaves the older cached
                // copy in place.
                day15TempTrend = beanInfo.getDays15TempTrendInfo()
                if (beanInfo.getDays15TempTrendInfo() != null) {
                    do15DaysTemp(areaCode, beanInfo.getDays15TempTrendInfo())
                }
                day15RainTrend = beanInfo.getDays15RainTrendInfo()
                if (beanInfo.getDays15RainTrendInfo() != null) {
                    do15DaysRain(areaCode, beanInfo.getDays15RainTrendInfo())
                }
            }

            // Switches back to the main thread because addItemNotify assigns LiveData.value. The
            // list is marked as fresh, with the caller's playType and source.
            withContext(Dispatchers.Main) {
                addItemNotify(realTimeItemBean, day15ItemBean, playType, false, source)
            }
        }
    }

    /**
     * Builds the same list as parseData but only from local caches. It is the fallback used by
     * requestData on any failure. It runs on the scope's default dispatcher, and its list is
     * always marked as cache data with play type 82.
     */
    fun parseCacheData(activity: Activity) {
        viewModelScope.launch {
            if (activity == null) {
                return@launch
            }
            var areaCode = OsCurrentCity.getInstance().areaCode
            var attentionCityEntity = LocationManager.getInstance().findByAreaCode(areaCode)
            var cityName = if (attentionCityEntity != null) {
                attentionCityEntity.getCityName()
            } else {
                OsCurrentCity.getInstance().cityName
            }

            var realTimeItemBean = XwVideoTodayItemBean()
            realTimeItemBean.areaCode = areaCode
            var realTimeData: XwRealTimeWeatherBean? = RealTimeLocalLoader.load(activity, areaCode, cityName) //实时天气

            if (realTimeData != null) {
                if (attentionCityEntity != null) {
                    realTimeData.setAttentionInfo(attentionCityEntity)
                }
                // Re-caches the freshly loaded real-time bean, so the real-time cache is refreshed
                // even on the fallback path.
                RealTimeCacheHelper.put(areaCode, TsGsonUtils.toJson(realTimeData))
                realTimeItemBean.cityName = cityName
                realTimeItemBean.realTime = realTimeData
            }

            realTimeItemBean.tsHours72ItemBean = XwHours72ItemBean()
            do72HoursCache(activity, areaCode, realTimeData, object : XwHour72Callback {
                override fun hour24Data(listLd: java.util.ArrayList<XwHours72Bean.HoursEntity>?) {
                    realTimeItemBean.tsHours72ItemBean?.hour24Data = listLd
                }

                override fun hour72Data(lvHour72: java.util.ArrayList<XwHours72Bean.HoursEntity>?) {

                }
            })

            var day15ItemBean = XwVideo45DayItemBean()
            do45DaysCache(activity, areaCode, object : Days45Callback {
                override fun day16Data(lvDay16: ArrayList<D45WeatherX>?, bean: XwDays16Bean?) {
                    day15ItemBean?.day45List = lvDay16
                }

                override fun day2Day(lvDay2: java.util.ArrayList<D45WeatherX>?, bean: XwDays16Bean?) {
                    realTimeItemBean?.run {
                        day2List = lvDay2
                    }
                }
            })

            // Trends are restored only when a non-empty JSON string is stored. Otherwise the
            // 45-day item keeps null trends.
            val temp45 = WeatherCache.getTempTrendJson(areaCode)
            if (!TextUtils.isEmpty(temp45)) {
                day15ItemBean?.run {
                    day15TempTrend = TsGsonUtils.fromJson<D45RainTrend>(temp45, D45RainTrend::class.java)
                }
            }
            val rain45 = WeatherCache.getRainTrendJson(areaCode)
            if (!TextUtils.isEmpty(rain45)) {
                day15ItemBean?.run {
                    day15RainTrend = TsGsonUtils.fromJson<D45RainTrend>(rain45, D45RainTrend::class.java)
                }
            }

            withContext(Dispatchers.Main) {
                addItemNotify(realTimeItemBean, day15ItemBean, 82, true)
            }
        }
    }

    fun requestData(activity: Activity) {
        // Uses play type 82, the same value parseCacheData publishes, and no source.
        requestData(activity, 82)
    }

    /**
     *  请求天气数据，失败时使用缓存数据
     */
    fun requestData(activity: Activity, playType: Int, source: String? = null) {
        // Both try blocks end in parseCacheData. The inner one covers a bad status or missing
        // data; the outer one covers failures while building or sending the request. Either way,
        // the page still gets a cached list.
        viewModelScope.launch {
            try {
                coroutineScope {
                    var param = RequestParamHelper.get().requestParam
                    val retrofit = OsOkHttpWrapper.getInstance().retrofit
                    val todayWeatherService = retrofit!!.create(XwWeatherService::class.java)
                    val response: BaseResponse<XwWeatherBean>? = todayWeatherService.requestWeatherData(KEYS_OTHER, param)

                    // A missing response clears responseData instead of falling back to the cache,
                    // and ends the block through return@coroutineScope.
                    if (response == null) {
                        responseData.value = null
                        return@coroutineScope
                    }
                    try {
                        if (!response.isSuccess) {
                            throw RuntimeException("服务端返回状态码异常")
                        }

                        val beanInfo = response.data
                        if (beanInfo == null) {
                            throw RuntimeException("服务端返回数据异常")
                        }
                        // Hands the bean to parseData, which works on its own IO coroutine and
                        // publishes later; this call returns right away.
                        parseData(activity, beanInfo, playType, source)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        parseCacheData(activity)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                parseCacheData(activity)
            }
        }
    }

    /**
     * 获取告警信息并缓存
     */
    private fun doAlertWarning(beanInfo: XwWeatherBean?, areaCode: String?): ArrayList<WarnWeatherPushEntity>? {
        // Returns null for missing or empty alerts. Only a non-empty list is saved under the area
        // code, so an empty reply leaves the earlier stored alerts untouched.
        if (beanInfo?.alertInfo == null) {
            return null
        }

        var warnList = beanInfo?.alertInfo
        if (warnList!!.isEmpty()) {
            return null
        }
        CityRecordHelper.saveAlert(areaCode, TsGsonUtils.toJson(beanInfo.alertInfo))
        return beanInfo?.alertInfo
    }

    private fun do72Hours(activity: Activity, beanInfo: XwWeatherBean?, realTimeData: XwRealTimeWeatherBean?, areaCode: String?, hour72Callback: XwHour72Callback) {
        // When the server sent no 72-hour data, parses the cached copy for this area code.
        // Otherwise it wraps the new hours in a XwHours72Bean, caches them as JSON and parses
        // that. Results reach the caller only through hour72Callback.
        if (beanInfo?.seventyTwoHours == null) {
            var hours72Bean = Hours72CacheHelper.get("" + areaCode)
            AreaCodeParser.parseHours72(activity, realTimeData, hours72Bean, hour72Callback)
        } else {
            val hour72 = XwHours72Bean()
            hour72.hours = beanInfo?.seventyTwoHours
            //存储数据
            Hours72CacheHelper.put(areaCode, TsGsonUtils.toJson(hour72))
            AreaCodeParser.parseHours72(activity, realTimeData, hour72, hour72Callback)
        }
    }

    private fun do72HoursCache(activity: Activity, areaCode: String?, realTimeWeatherBean: XwRealTimeWeatherBean?, hour72Callback: XwHour72Callback) {
        var hours72Bean = Hours72CacheHelper.get("" + areaCode)
        AreaCodeParser.parseHours72(activity, realTimeWeatherBean, hours72Bean, hour72Callback)
    }

    /**
     * Without an activity, or with neither server data nor a non-empty cache, it returns without
     * calling the callback. The 45-day item then keeps a null day45List.
     */
    private fun do45Days(activity: Activity?, beanInfo: XwWeatherBean?, areaCode: String?, summary: String?, callback: Days45Callback) {
        if (activity == null) {
            return
        }
        val days45 = beanInfo?.getD45Weather()
        if (days45 == null) {
            val data = WeatherCacheHelper.getDays45(areaCode)
            if (TextUtils.isEmpty(data)) {
                return
            }
            AreaCodeParser.parseDays45(activity, data, callback)
        } else {
            // Server days are wrapped in a XwDays16Bean and cached as JSON before parsing. A later
            // do45DaysCache call reads back this same stored form.
            var days16 = XwDays16Bean()
            days16.days = days45
            //存储数据
            WeatherCacheHelper.putDays45(areaCode, TsGsonUtils.toJson(days16))
            AreaCodeParser.parseDays45(activity, days16, callback)
        }
    }


    /**
     * Unlike do45Days, this passes the cached string to the parser even when it is empty.
     */
    private fun do45DaysCache(activity: Activity, areaCode: String?, callback: Days45Callback) {
        val data = WeatherCacheHelper.getDays45(areaCode)
        AreaCodeParser.parseDays45(activity, data, callback)
    }

    private fun do45DaysTemp(areaCode: String?, days45TempTrend: D45RainTrend?) {
        //存储数据
        if (days45TempTrend != null) {
            WeatherCacheHelper.putTempTrend(areaCode, TsGsonUtils.toJson(days45TempTrend))
        }
    }

    /**
     * Stores the trend as JSON only when it is non-null, so a null argument keeps the existing
     * cached trend.
     */
    private fun do15DaysTemp(areaCode: String?, days15TempTrend: D45RainTrend?) {
        //存储数据
        if (days15TempTrend != null) {
            WeatherCacheHelper.putTempTrend(areaCode, TsGsonUtils.toJson(days15TempTrend))
        }
    }

    private fun do45DaysRain(areaCode: String?, days45RainTrend: D45RainTrend?) {
        //存储数据
        if (days45RainTrend != null) {
            WeatherCacheHelper.putRainTrend(areaCode, TsGsonUtils.toJson(days45RainTrend))
        }
    }

    /**
     * 15 天雨预报
     */
    private fun do15DaysRain(areaCode: String?, days15RainTrend: D45RainTrend?) {
        //存储数据
        if (days15RainTrend != null) {
            WeatherCacheHelper.putRainTrend(areaCode, TsGsonUtils.toJson(days15RainTrend))
        }
    }

    /**
     * Snapshots the current city first, then checks storage permission. Without permission it
     * stops, after checkPermission has started a request when autoPlay is set. On a user click
     * while day audio is still downloading, it only shows a toast. Otherwise it builds the audio
     * on GlobalScope, which is not cancelled when this ViewModel is cleared.
     */
    fun assembleDayInfo(activity: FragmentActivity, todayBean: XwVideoTodayItemBean?, areaCode: String, autoPlay: Boolean, userClick: Boolean = true, permissionCallback: PermissionCallback? = null) {
        if (todayBean == null) {
            return
        }
        var cityEntity = getAttentionCityEntity()
        var hasPermission = checkPermission(activity, autoPlay, areaCode, TYPE_DAY)
        if (hasPermission == false) {
            return
        }
        permissionCallback?.permissionGranted()
        Log.w("dkkk", "=====>>>>> 今明天气下载状态 ${XwOssService.isDayDownloading()}")
        if (userClick && XwOssService.isDayDownloading()) {
            TsToastUtils.setToastStrLongWithGravity(XwMainApp.getContext().getResources().getString(R.string.speech_file_downloading_hint), Gravity.CENTER)
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            XwTodayManager.instance.assembleDayInfo(cityEntity, todayBean, object : OsVoiceDownListener {
                override fun onComplete(list: List<VoiceSegment?>?) {
                    TsLog.w("dkkk", "=====>>>> 语音List = $list")
                    // The segments are registered under the plain area code, while the entity
                    // itself carries the suffix "_day". Playback is signalled only when autoPlay
                    // is set and the city is still current. For example, if the user switched
                    // cities during the build, the audio is stored but not played.
                    if (list != null) {
                        var speechEntity = XwSpeechAudioEntity()
                        speechEntity.setAreaCode("${areaCode}_day")
                        speechEntity.setMergeUrl("随意填写，后面去掉检查逻辑")
                        speechEntity.setSpeechMergeList(list)
                        XwVoicePlayDayPlugin.instance?.addVoicePlayEntity(areaCode, speechEntity)
                        if (autoPlay && TextUtils.equals(OsCurrentCity.getInstance().getAreaCode(), areaCode)) {
                            voiceDayPlay.postValue(areaCode)
                        }
                    }
                }

                override fun onDownloading(url: String?) {
                    super.onDownloading(url)
                    if (userClick) {
                        // This listener runs off the main thread, so the toast is posted to the
                        // main thread through XwMainApp.post.
                        XwMainApp.post(Runnable { TsToastUtils.setToastStrLongWithGravity(XwMainApp.getContext().getResources().getString(R.string.speech_file_downloading_hint), Gravity.CENTER) })
                    }
                }

                override fun onComplete(url: String?, list: MutableList<String>, urls: MutableList<String>) {
                }
            })
        }
    }

    /**
     * Same flow as assembleDayInfo, but it checks the month download state, builds through
     * XwMonthManager and registers with XwVoicePlayMonthPlugin. The entity carries the suffix
     * "_month" and readiness is signalled on voiceMonthPlay.
     */
    fun assembleMonthInfo(activity: FragmentActivity, monthBean: XwVideo45DayItemBean?, areaCode: String, autoPlay: Boolean, userClick: Boolean = true, permissionCallback: PermissionCallback? = null) {

        if (monthBean == null) {
            return
        }
        var cityEntity = getAttentionCityEntity()
        var hasPermission = checkPermission(activity, autoPlay, areaCode, TYPE_MONTH)
        if (hasPermission == false) {
            return
        }
        permissionCallback?.permissionGranted()
        Log.w("dkkk", "=====>>>>> 15天气下载状态 ${XwOssService.isMonthDownloading()}")
        if (userClick && XwOssService.isMonthDownloading()) {
            TsToastUtils.setToastStrLongWithGravity(XwMainApp.getContext().getResources().getString(R.string.speech_file_downloading_hint), Gravity.CENTER)
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            XwMonthManager.instance.assembleMonthInfo(cityEntity, monthBean, object : OsVoiceDownListener {
                override fun onComplete(url: String?, list: MutableList<String>, urls: MutableList<String>) {
                    TsLog.i("onComplete")
                }

                override fun onComplete(list: List<VoiceSegment?>?) {
                    super.onComplete(list)
                    if (list != null) {
                        var xwSpeechAudioEntity = XwSpeechAudioEntity()
                        xwSpeechAudioEntity.setAreaCode("${areaCode}_month")
                        xwSpeechAudioEntity.setMergeUrl("随意填写，后面去掉检查逻辑")
                        xwSpeechAudioEntity.setSpeechMergeList(list)
                        XwVoicePlayMonthPlugin.instance?.addVoicePlayEntity(areaCode, xwSpeechAudioEntity)
                        if (autoPlay && TextUtils.equals(OsCurrentCity.getInstance().getAreaCode(), areaCode)) {
                            voiceMonthPlay.postValue(areaCode)
                        }
                    }
                }

                override fun onDownloading(url: String?) {
                    super.onDownloading(url)
                    if (userClick) {
                        XwMainApp.post(Runnable { TsToastUtils.setToastStrLongWithGravity(XwMainApp.getContext().getResources().getString(R.string.speech_file_downloading_hint), Gravity.CENTER) })
                    }
                }
            })
        }
    }

    /**
     * Builds a fresh record from the current city each time. It sets only the area code, the
     * parent area code and 1 or 0 for whether the city came from positioning.
     */
    private fun getAttentionCityEntity(): AttentionCityEntity {
        val cityEntity = AttentionCityEntity()
        cityEntity.setAreaCode(OsCurrentCity.getInstance().getAreaCode())
        cityEntity.setParentAreaCode(OsCurrentCity.getInstance().getParentAreaCode())
        val i = if (OsCurrentCity.getInstance().isPosition()) 1 else 0
        cityEntity.setIsPosition(i)
        return cityEntity
    }

    /**
     * Any type other than TYPE_DAY or TYPE_MONTH is ignored. Assigning value means it must be
     * called on the main thread.
     */
    fun setVoicePlayStatus(type: Int, isPlay: Boolean) {
        if (TYPE_DAY == type) {
            dayPlay.value = isPlay
        } else if (TYPE_MONTH == type) {
            monthPlay.value = isPlay
        }
    }

    private fun checkPermission(activity: FragmentActivity, autoPlay: Boolean, areaCode: String, playType: Int): Boolean {
        // isDenided holds true when WRITE_EXTERNAL_STORAGE is granted. For example, with autoPlay
        // false and no permission, this returns false and asks for nothing. With autoPlay true, it
        // starts checkPlayVoice and still returns false.
        var isDenided = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        if (autoPlay && !isDenided) {
            checkPlayVoice(activity, areaCode, playType)
            return false
        }
        return isDenided
    }

    /**
     * Runs the permission request on the main thread. Once granted, it either signals playback of
     * audio already registered for the area code, or rebuilds it from the items currently in
     * responseData. The rebuild passes no callback, so permissionCallback fires only once, here.
     */
    fun checkPlayVoice(activity: FragmentActivity, areaCode: String, playType: Int, permissionCallback: PermissionCallback? = null) {
        GlobalScope.launch(Dispatchers.Main) {
            if (activity == null || TextUtils.isEmpty(areaCode)) {
                return@launch
            }

            PermissionManager.getInstance().requestPermission(activity, object : PermissionManager.PermissionListener() {
                override fun onFinishListener() {
                    // Clears the shared requesting flag when the request flow ends, whatever the
                    // result.
                    PermissionManager.isRequesting = false
                }

                override fun onNeverClick(v: View?) {
                    super.onNeverClick(v)
                }

                override fun onOkClick(v: View?) {
                    super.onOkClick(v)
                }

                override fun onPermissionFailure(deniedPermissions: MutableList<String>?) {
                    super.onPermissionFailure(deniedPermissions)
                }

                override fun onPermissionFailureWithAskNeverAgain(deniedPermissions: MutableList<String>?) {
                    super.onPermissionFailureWithAskNeverAgain(deniedPermissions)
                }

                override fun onPermissionSuccess() {
                    permissionCallback?.permissionGranted()
                    preloadVideoAd(activity)
                    if (TYPE_DAY == playType) {
                        // The plugin instance is asserted non-null with !!, so the plugin must
                        // exist before permission succeeds. A cached entity is replayed without
                        // building it again.
                        if (XwVoicePlayDayPlugin.instance!!.hasVoicePlayEntity(areaCode)) {
                            voiceDayPlay.postValue(areaCode)
                        } else {
                            // If no list has been published, getTodayItemBean returns null and
                            // assembleDayInfo returns at once, so nothing plays.
                            assembleDayInfo(activity, getTodayItemBean(), areaCode, true, true)
                        }
                    } else if (TYPE_MONTH == playType) {
                        if (XwVoicePlayMonthPlugin.instance!!.hasVoicePlayEntity(areaCode)) {
                            voiceMonthPlay.postValue(areaCode)
                        } else {
                            assembleMonthInfo(activity, getMonthItemBean(), areaCode, true, true)
                        }
                    }
                }
            })
        }

    }

    /**
     * Returns the first today item in the published list. It returns null before any list is
     * published or after requestData cleared responseData.
     */
    fun getTodayItemBean(): XwVideoTodayItemBean? {
        if (responseData.value == null) {
            return null
        }
        var dataList = responseData.value?.list
        if (dataList == null) {
            return null
        }
        for (i in 0 until dataList.size) {
            val baseListItem = dataList[i]
            if (baseListItem is XwVideoTodayItemBean) {
                return baseListItem
            }
        }
        return null
    }

    /**
     * Same search as getTodayItemBean, but for the first 45-day item.
     */
    fun getMonthItemBean(): XwVideo45DayItemBean? {
        if (responseData.value == null) {
            return null
        }

        var dataList = responseData.value?.list
        if (dataList == null) {
            return null
        }

        for (i in 0 until dataList.size) {
            val baseListItem = dataList[i]
            if (baseListItem is XwVideo45DayItemBean) {
                return baseListItem
            }
        }
        return null
    }

    fun preloadVideoAd(activity: Activity) {
        if (isVideoAdOpen() == false) {
            return
        }

    }

    fun isVideoAdOpen(): Boolean {
        return false
    }

    /**
     * Notified when storage permission is known to be granted, either directly in assembleDayInfo
     * or assembleMonthInfo, or after a request through checkPlayVoice.
     */
    interface PermissionCallback {
        fun permissionGranted()
    }
}
