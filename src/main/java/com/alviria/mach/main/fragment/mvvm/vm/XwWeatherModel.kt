/*
 * Loads and caches the weather for one followed city, and turns the results into LiveData and list
 * items for the home screen. requestData runs four suspend steps in a fixed order inside
 * viewModelScope: real-time, rain, video, then the full forecast. Each step catches its own
 * failures, so one failed step does not stop the next. A failed real-time or forecast request
 * falls back to cached data. The do* helpers write each fresh section (45-day, 72-hour, alerts,
 * living) to its cache before parsing it, and read from that cache when the section is missing.
 * commonAddItemNotify then puts the parsed sections into a single ordered list and publishes it
 * through responseData.
 */
package com.alviria.mach.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_res.config.AppConfigMgr
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.weather.WaterEntity
import com.comm.common_res.helper.WeatherDataHelper
import com.comm.common_res.resUtils.GZipUtils
import com.comm.common_sdk.cache.OsLbsCache
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.google.gson.Gson
import com.alviria.mach.business.typhoon.mvp.XwWaterService
import com.alviria.mach.entitys.XwRealTimeWeatherBean
import com.alviria.mach.main.banner.XwLivingEntity
import com.alviria.mach.main.bean.XwDays16Bean
import com.alviria.mach.main.bean.XwHomeWeatherVideoItemBean
import com.alviria.mach.main.bean.XwHours72Bean
import com.alviria.mach.main.bean.XwWeatherBean
import com.alviria.mach.main.bean.item.XwDays45ItemBean
import com.alviria.mach.main.bean.item.XwDaysThreeItemBean
import com.alviria.mach.main.bean.item.XwHomeDay45ItemBean
import com.alviria.mach.main.bean.item.XwHomeItemBean
import com.alviria.mach.main.bean.item.XwHours72ItemBean
import com.alviria.mach.main.bean.item.XwLivingItemBean
import com.alviria.mach.main.bean.item.XwNewsItemBean
import com.alviria.mach.main.bean.item.XwWeatherChartHolderBean
import com.alviria.mach.main.bean.item.XwWeatherVideoItemBean
import com.alviria.mach.main.fragment.mvvm.bean.XwResponseData
import lib.list.adapter.bean.BaseListItem
import com.alviria.mach.main.listener.XwHour72Callback
import com.service.video.bean.VideoData
import com.service.video.bean.VideoWeatherBean
import module.weather.app.push.entity.WarnWeatherPushEntity
import module.weather.app.realtime.local.RealTimeLocalLoader
import com.alviria.mach.helper.parser.AreaCodeParser
import module.weather.app.data.callback.Days45Callback
import module.weather.app.util.CheckUtils
import module.weather.app.util.cache.CityRecordHelper
import module.weather.app.util.cache.Hours72CacheHelper
import module.weather.app.util.cache.RealTimeCacheHelper
import module.weather.app.util.cache.WeatherCacheHelper
import com.service.dbcitys.entity.AttentionCityEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 请求天气数据
 */
class XwWeatherModel(application: Application) : AndroidViewModel(application) {

    /**
     * Filled by doCacheRealTime through postValue, so that path can run off the main thread.
     */
    var realtimeData: MutableLiveData<XwRealTimeWeatherBean?> = MutableLiveData()

    var minutelyData: MutableLiveData<WaterEntity?> = MutableLiveData()

    /**
     * Carries the home list built by commonAddItemNotify. Its value is set directly, so callers of
     * that method must be on the main thread.
     */
    var responseData: MutableLiveData<XwResponseData> = MutableLiveData()

    /**
     * Set by requestVideoData together with weatherVideoData, which keeps only the weatherVideo
     * part of the same response.
     */
    var videoData: MutableLiveData<VideoData?> = MutableLiveData()
    var mDescription: String? = null
    var weatherVideoData: VideoWeatherBean? = null

    /**
     * 分发天气数据。
     */
    internal fun commonAddItemNotify(
        mHomeBean: XwHomeItemBean?,
        item72: XwHours72ItemBean?,
        days45ItemBean: XwDays45ItemBean?,
        daysThreeItemBean: XwDaysThreeItemBean?,
        mLivingItemBean: XwLivingItemBean?,
        xwWeatherChartHolderBean: XwWeatherChartHolderBean?,
        mWeatherVideoItemBean: XwHomeWeatherVideoItemBean?,
        isSuccess: Boolean,
        isCacheData: Boolean
    ) {

        try {
            // Entries go in display order, and the home, 72-hour and 45-day slots are added even
            // when null. With every bean present and both switches on, the list holds 12 entries:
            // home, 72h, ad1, 45d, ad3, 45d trend, ad2, video, ad5, chart, ad4, news. With all
            // beans null and both switches off, it holds 4: null, null, ad1, null.
            val list: ArrayList<Any?> = ArrayList()
            val mNewsItemBean = XwNewsItemBean()

            val mADItemBeanFirstItem = CommItemADBean(
                "ry_weather_home2", CommItemADBean.TYPE_AD_FIRST
            )
            val mADItemBeanSecondItem = CommItemADBean(
                "ry_weather_45days", CommItemADBean.TYPE_AD_SECOND
            )
            val mADItemBeanThreeItem = CommItemADBean(
                "ry_weather_nearday", CommItemADBean.TYPE_AD_THIRD
            )
            val mADItemBeanFourItem = CommItemADBean(
                "ry_weather_rain1", CommItemADBean.TYPE_AD_FOURTH
            )
            val mADItemBeanFiveItem = CommItemADBean(
                "ry_weather_weathervideo", CommItemADBean.TYPE_AD_FIFTH
            )
            val mAdWeatherVideoItemBean = XwWeatherVideoItemBean()
            list.add(mHomeBean)
            list.add(item72)
            list.add(mADItemBeanFirstItem)
            list.add(days45ItemBean)
            if (days45ItemBean != null) {
                list.add(mADItemBeanThreeItem)
                // A separate trend item is built from the same 45-day bean, copying only its
                // temperature and rain trends, and it sits between two ad slots.
                val homeDay45Item = XwHomeDay45ItemBean()
                homeDay45Item.day45TempTrend = days45ItemBean.day45TempTrend
                homeDay45Item.day45RainTrend = days45ItemBean.day45RainTrend
                list.add(homeDay45Item)
                list.add(mADItemBeanSecondItem)
            }
            //视频的开关
            if (AppConfigMgr.switchVideoMode) {
                // The video item and its ad appear only when the remote switch is on and a video
                // bean exists. Either condition alone adds nothing.
                if (mWeatherVideoItemBean != null) {
                    list.add(mWeatherVideoItemBean)
                    list.add(mADItemBeanFiveItem)
                }
            }
            if (xwWeatherChartHolderBean != null) list.add(xwWeatherChartHolderBean)
            //新闻的开关
            if (AppConfigMgr.switchNewsHome) {
                list.add(mADItemBeanFourItem)
                list.add(mNewsItemBean)
            }
            val data = XwResponseData()
            data.list = (list as List<BaseListItem>)
            data.isSuccess = isSuccess
            data.isCacheData = isCacheData
            if (responseData != null) responseData.value = (data)
        } catch (ex: Exception) {
            ex.printStackTrace()
            val data = XwResponseData()
            data.list = null
            data.isSuccess = false
            data.isCacheData = true
            if (responseData != null) responseData.value = (data)
        }
    }

    /**
     * 45天更多
     */
    internal fun do45Days(
        mActivity: Activity?,
        xwWeatherBean: XwWeatherBean?,
        areaCode: String?,
        cityName: String?,
        daysCallback: Days45Callback?
    ) {
        if (mActivity == null) return
        // Fresh 45-day data is wrapped in an XwDays16Bean and saved as JSON under the area code
        // before parsing. Without it, the last saved JSON for that area is parsed instead.
        val days45Bean = xwWeatherBean?.getD45Weather()
        if (days45Bean != null) {
            val d16WeatherBean = XwDays16Bean()
            d16WeatherBean.days = days45Bean

            //保存45天
            WeatherCacheHelper.putDays45(areaCode, TsGsonUtils.toJson(d16WeatherBean))

            AreaCodeParser.parseDays45(mActivity, d16WeatherBean, daysCallback)

        } else {
            //从缓存拿
            val days16CacheBean = WeatherCacheHelper.getDays45(areaCode)
            // With no fresh data and no cache, the callback is never invoked.
            if (TextUtils.isEmpty(days16CacheBean)) return
            AreaCodeParser.parseDays45(mActivity, days16CacheBean, daysCallback)
        }
    }

    internal fun do45DaysRain(areaCode: String?, rain45DataBean: D45RainTrend?) {
        //保存45天rain数据
        if (rain45DataBean != null) WeatherCacheHelper.putRainTrend(
            areaCode,
            TsGsonUtils.toJson(rain45DataBean)
        )
    }

    internal fun do45DaysTemp(areaCode: String?, temp45DataBean: D45RainTrend?) {
        //保存45天temp数据
        if (temp45DataBean != null) WeatherCacheHelper.putTempTrend(
            areaCode,
            TsGsonUtils.toJson(temp45DataBean)
        )
    }

    /**
     * 72小时数据
     */
    internal fun do72Hours(
        mActivity: Activity?,
        xwWeatherBean: XwWeatherBean?,
        realTimeWeatherBean: XwRealTimeWeatherBean?,
        areaCode: String?,
        hour72Callback: XwHour72Callback?
    ) {
        val xwHours72Bean: XwHours72Bean
        val seventyTwoHours = xwWeatherBean?.seventyTwoHours
        // Fresh hours are cached and parsed. Otherwise the cached entry is parsed. The cache read
        // key is built by string concatenation, so a null areaCode reads the key "null".
        if (seventyTwoHours != null) {
            xwHours72Bean = XwHours72Bean()
            xwHours72Bean.hours = seventyTwoHours
            //保存72小时
            Hours72CacheHelper.put(areaCode, TsGsonUtils.toJson(xwHours72Bean))
            AreaCodeParser.parseHours72(
                mActivity,
                realTimeWeatherBean,
                xwHours72Bean,
                hour72Callback
            )
        } else {
            AreaCodeParser.parseHours72(
                mActivity,
                realTimeWeatherBean,
                Hours72CacheHelper["" + areaCode],
                hour72Callback
            )
        }
    }

    internal fun do72HoursCache(
        mActivity: Activity?,
        areaCode: String?,
        realTimeWeatherBean: XwRealTimeWeatherBean?,
        hour72Callback: XwHour72Callback?
    ) {
        // Parses only the cached 72-hour data, with the same concatenated key as do72Hours.
        AreaCodeParser.parseHours72(
            mActivity,
            realTimeWeatherBean,
            Hours72CacheHelper["" + areaCode],
            hour72Callback
        )
    }

    /**
     * 预警数据
     */
    internal fun doAlertWarning(
        xwWeatherBean: XwWeatherBean?,
        areaCode: String?
    ): ArrayList<WarnWeatherPushEntity>? {
        // Returns null for a missing bean, a missing alert list or an empty one. Only a non-empty
        // list is saved and returned as the same instance.
        if (xwWeatherBean == null || xwWeatherBean.alertInfo == null) return null
        val warnWeatherPushEntity = xwWeatherBean.alertInfo
        if (warnWeatherPushEntity.isNullOrEmpty()) return null

        //保存预警数据
        CityRecordHelper.saveAlert(areaCode, TsGsonUtils.toJson(xwWeatherBean.alertInfo))
        return xwWeatherBean.alertInfo
    }

    /**
     * 缓存数据
     */
    internal fun doCacheData(mActivity: Activity?, areaCode: String?, cityName: String?) {

        // Runs on the IO dispatcher and returns at once. Callers such as requestWeatherData and
        // initCacheData do not wait for the cache load.
        viewModelScope.launch(Dispatchers.IO) {
            cacheWeatherData(mActivity, areaCode, cityName)
        }

    }

    /**
     * 缓存实时数据
     */
    internal fun doCacheRealTime(mActivity: Activity?, areaCode: String?, cityName: String?) {

        if (mActivity == null) return
        // Nothing is posted when no local real-time data exists, so observers keep their previous
        // value.
        val realTimeLocalBean = RealTimeLocalLoader.load(mActivity, areaCode, cityName)
        if (realTimeLocalBean != null) {
            realtimeData.postValue(realTimeLocalBean)
        }
    }


    /**
     * 45天缓存数据
     */
    internal fun doDays45Cache(mActivity: Activity?, areaCode: String?, daysCallback: Days45Callback?) {

        if (mActivity == null) return
        // The cached string is passed on as read, even when empty. How that case is handled is
        // left to the parser and callback.
        val localDays45Str = WeatherCacheHelper.getDays45(areaCode)

        AreaCodeParser.parseDays45(mActivity, localDays45Str, daysCallback)
    }

    //实况发布时间
    private fun getPublishTime(): String {
        val date = Date()
        // Formats the current time with the default locale and time zone. For example, 14:05
        // becomes "14:05分".
        val sdf = SimpleDateFormat("HH:mm分")
        return sdf.format(Date(date.time))
    }

    /**
     * 实景数据
     */
    internal fun parseRealTimeData(
        mActivity: Activity?,
        xwWeatherBean: XwWeatherBean?,
        areaCode: String?,
        cityName: String?
    ): XwRealTimeWeatherBean? {
        // Fresh real-time data is parsed and stamped with the area, city and current time. When it
        // is absent, the locally stored real-time data is loaded instead.
        if (xwWeatherBean != null && xwWeatherBean.realTime != null) {
            val realTimeWeatherBean =
                AreaCodeParser.parseRealTime(mActivity, xwWeatherBean.realTime)
            realTimeWeatherBean?.let {
                it.areaCode = (areaCode)
                it.cityName = (cityName)
                it.publishTime = (getPublishTime())
            }

            // The bean is cached to disk and to memory only when parsed and for a non-empty area
            // code. That check also makes the !! below non-null. An empty code still returns the
            // parsed bean, uncached.
            if (realTimeWeatherBean != null && !TextUtils.isEmpty(areaCode)) {
                //保存实景
                RealTimeCacheHelper.put(areaCode, TsGsonUtils.toJson(realTimeWeatherBean))
                WeatherDataHelper.get().saveRealTimeWeatherBeanInMemory(areaCode!!, TsGsonUtils.toJson(realTimeWeatherBean))
            }
            return realTimeWeatherBean
        } else {
            return RealTimeLocalLoader.load(mActivity, areaCode, cityName)
        }
    }

    /**
     * 天气数据
     */
    internal suspend fun parseWeatherData(
        mActivity: Activity?,
        xwWeatherBean: XwWeatherBean?,
        areaCode: String?,
        cityName: String?
    ) {

        // Suspends nothing itself. It starts an IO coroutine and returns before parsing finishes.
        // Null area code and city name are passed on as empty strings.
        viewModelScope.launch(Dispatchers.IO) {
            parseWeatherData(mActivity, this@XwWeatherModel, xwWeatherBean, areaCode ?: "", cityName ?: "")
        }
    }

    /**
     * 请求视频天气数据
     */
    private suspend fun requestVideoData() {
        try {
            // Runs the whole request in a child scope so that any failure, including a null
            // retrofit or a decode error, reaches the catch below. The request chain in
            // requestData then goes on to the forecast.
            coroutineScope {
                val retrofitInstance: Retrofit =
                    OsOkHttpWrapper.getInstance().retrofit!!
                val service = retrofitInstance.create(
                    XwWaterService::class.java
                )
                val videoDataResponse = service.requestVideoData()
                TsLog.w("dkk", "请求天气视频数据成功...")
                if (videoDataResponse?.isSuccess == true) {
                    // The payload is treated as a gzip-compressed JSON string. It is decompressed
                    // and then read by Gson into VideoData. A null decompression result skips the
                    // update.
                    val str =videoDataResponse.data  as String?
                    val data = GZipUtils.decompress(str)
                    if (data != null) {
                        val videoData = Gson().fromJson(
                          data,
                            VideoData::class.java
                        )
                        weatherVideoData = videoData?.weatherVideo
                        // Setting value directly relies on running on viewModelScope's main
                        // dispatcher, which the callers requestData uses.
                        this@XwWeatherModel.videoData.value = videoData
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * 请求降雨数据
     */
    private suspend fun requestWaterData(
        mActivity: Activity?,
        attentionCityEntity: AttentionCityEntity?,
        isFirst: Boolean
    ) {
        if (attentionCityEntity == null) return
        // Coordinates are sent only for the position city, read from the cached location with
        // located = 1. Other cities send empty coordinates and 0.
        CheckUtils.check(attentionCityEntity.areaCode, "")
        var lon = ""
        var lat = ""
        var located = 0
        if (attentionCityEntity.isPositionCity) {
            lon = OsLbsCache.getLon()
            lat = OsLbsCache.getLat()
            located = 1
        }
        // The activity check comes after the coordinates are read, so a null activity still ends
        // the call before any request.
        if (mActivity == null) return
        try {
            // Errors from the rain request are printed and swallowed, so callers do not see them.
            coroutineScope {
                loadWaterData(attentionCityEntity, lon, lat, located, isFirst, this@XwWeatherModel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //获取天气数据
    internal suspend fun requestWeatherData(
        mActivity: Activity?,
        attentionCityEntity: AttentionCityEntity?
    ) {
        if (attentionCityEntity == null) return
        val areaCode = attentionCityEntity.areaCode
        // The district is preferred as the display name. The city name is used only when the
        // district is empty.
        var cityName = attentionCityEntity.district
        if (TextUtils.isEmpty(cityName)) cityName = attentionCityEntity.cityName

        try {
            coroutineScope {
                loadWeatherData(attentionCityEntity, this@XwWeatherModel, mActivity, areaCode, cityName ?: "")
            }
        } catch (ex: Exception) {
            Log.e("dkk", "请求天气数据接口失败...")
            doCacheData(mActivity, areaCode, cityName)
        }
    }

    /**
     * 生活指数
     *
     * @param mContext 上下文
     * @return 生活指数
     */
    fun doLiving(
        mContext: Context?,
        xwWeatherBean: XwWeatherBean?,
        areaCode: String?
    ): List<XwLivingEntity>? {
        // Returns null unless a context, a bean and a non-empty living list are all present. The
        // raw list is cached before it is parsed.
        if (mContext == null || xwWeatherBean == null || xwWeatherBean.living.isNullOrEmpty()) {
            return null
        }
        //保存生活指数
        WeatherCacheHelper.putLiving(areaCode, TsGsonUtils.toJson(xwWeatherBean.living))

        return AreaCodeParser.parseLiving(mContext, xwWeatherBean.living)
    }

    /**
     * 初始化缓存数据
     */
    fun initCacheData(mActivity: Activity?, areaCode: String?, cityName: String?) {
        doCacheData(mActivity, areaCode, cityName)
    }

    /**
     * 刷新45天数据
     */
    fun refreshDays45Cache(mActivity: Activity?, areaCode: String?): XwDays45ItemBean? {
        if (mActivity == null) return null
        // The returned item is the same object handed to the cache listener. It starts with only
        // its area code set.
        val days45ItemBean = XwDays45ItemBean()
        days45ItemBean.areaCode = areaCode
        doDays45Cache(mActivity, areaCode, Days45CacheListener(days45ItemBean))

        return days45ItemBean
    }

    fun requestData(mActivity: Activity?, attentionCityEntity: AttentionCityEntity?) {

        TsLog.w("dkk", "请求天气数据: ${attentionCityEntity?.district}")
        // The four steps run one after another in this coroutine, each waiting for the one before.
        // Each one catches its own errors, so a failure in one does not cancel the rest.
        viewModelScope.launch() {
            requestRealTimeData(mActivity, attentionCityEntity)
            requestWaterData(mActivity, attentionCityEntity, true)
            requestVideoData()
            requestWeatherData(mActivity, attentionCityEntity)
        }

    }

    //刷新降雨天气
    fun requestMinutelyRain(
        mActivity: Activity?,
        attentionCityEntity: AttentionCityEntity?,
        isFirst: Boolean
    ) {
        // Refreshes only the rain data. isFirst is passed on unchanged to the rain request.
        viewModelScope.launch {
            requestWaterData(mActivity, attentionCityEntity, isFirst)
        }
    }

    //主要刷新数据
    fun requestRealData(mActivity: Activity?, attentionCityEntity: AttentionCityEntity?) {
        // Delegates to the top-level requestRealData with this model. It is not a recursive call,
        // since the argument list differs.
        viewModelScope.launch {
            requestRealData(this@XwWeatherModel, attentionCityEntity, mActivity)
        }
    }

    //获取实时数据
    suspend fun requestRealTimeData(
        mActivity: Activity?,
        attentionCityEntity: AttentionCityEntity?
    ) {
        if (attentionCityEntity == null) return

        val areaCode = attentionCityEntity.areaCode
        var cityName: String?
        cityName =
            if (!TextUtils.isEmpty(attentionCityEntity.district)) attentionCityEntity.district else attentionCityEntity.cityName

        try {
            coroutineScope {
                requestRealTimeData(this@XwWeatherModel, mActivity, attentionCityEntity, areaCode, cityName ?: "")
            }
        } catch (ex: Exception) {
            // Any failure of the network step falls back to posting locally stored real-time data,
            // when there is any.
            doCacheRealTime(mActivity, areaCode, cityName)
        }
    }

    companion object {
        const val KEYS_REALTIME = "realTime"

        /**
         * One comma-joined string with no spaces between the names.
         */
        const val KEYS_OTHER =
            "d45_weather,h24_weather,alert,living_list,typhoon,weather_map_caiyun,minutes_img,d45_rain_trend,d45_temp_trend,hour_focus"
        const val key_minutely_rain = "minutes_rain"
    }

}
