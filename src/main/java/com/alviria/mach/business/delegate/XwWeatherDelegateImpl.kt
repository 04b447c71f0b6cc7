/*
 * Implements the weather server delegate that other modules reach through the route path: it
 * answers with the current and selected city, realtime weather parsed from stored cache data, page
 * and fragment classes, and navigation helpers. Parsed realtime beans are memoized per area code
 * in realTimeWeatherCache, which saveRealTimeWeatherBean also fills. The current location city
 * model is built lazily from LocationManager and then updated in place by location change events.
 * Those events arrive only after init has registered this instance with EventBus. A fragment
 * passed to setFragmentInstance is the one onBackDownFromActivity later resets.
 */
package com.alviria.mach.business.delegate

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.event.XwLocationCityChangeEvent
import com.comm.common_sdk.cache.OsLbsCache
import com.comm.common_sdk.instance.OsCurrentCity
import com.zalrilor.libary.utils.TsContextUtils
import com.alviria.mach.business.weatherdetail.mvp.ui.activity.XwWeather15DetailFragment
import com.alviria.mach.entitys.XwRealTimeWeatherBean
import com.alviria.mach.main.fragment.mvvm.vm.XwRealtimeModel
import com.alviria.mach.main.fragment.mvvm.vm.XwVoiceModel
import com.alviria.mach.plugs.XwMainPlugin
import com.alviria.mach.webview.fragment.XwFishingFragment
import com.alviria.mach.webview.fragment.XwPeripheryFragment
import com.service.weather.data.RealTimeWeatherModel
import com.service.weather.data.WeatherCityParamModel
import com.service.weather.data.WeatherLocationCityModel
import com.service.weather.listener.MasterCallback
import com.service.weather.listener.VoiceNewCallback
import com.service.weather.service.WeatherServerDelegate

import com.alviria.mach.helper.parser.AreaCodeParser
import shared.weather.app.city.LocationManager
import base.weather.app.utils.NavigationUtils
import module.weather.app.util.cache.RealTimeCacheHelper
import com.service.dbcitys.entity.AttentionCityEntity

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * ARouter registers this class under the path, so callers obtain the delegate by path rather than
 * by class.
 */
@Route(path = "/weatherServer/weather")
class XwWeatherDelegateImpl : WeatherServerDelegate {
    /**
     * Set by setFragmentInstance and cast to XwWeather15DetailFragment in onBackDownFromActivity,
     * so any other non-null fragment type makes that cast throw.
     */
    @JvmField
    var mFragment: Fragment? = null

    /**
     * Reused by getCurrentSelectInfo while its area code still matches the current city; otherwise
     * replaced with a fresh model.
     */
    @JvmField
    var weatherCityParamModel: WeatherCityParamModel? = null

    /**
     * Keyed by area code and filled by getRealTimeWeather and saveRealTimeWeatherBean; a later
     * save for the same code replaces the earlier entry.
     */
    @JvmField
    var realTimeWeatherCache: HashMap<String, XwRealTimeWeatherBean> =
        HashMap<String, XwRealTimeWeatherBean>()


    /**
     * 当前城市信息
     */
    private val weatherLocationCityModel: WeatherLocationCityModel by lazy {
        // The located city is preferred and the default city is the fallback; if both are null,
        // the model is built with empty area code and city name.
        val entity = LocationManager.getInstance().getLocationCity() ?: LocationManager.getInstance().getDefaultCity()
        var areaCode = ""
        var cityName = ""
        entity?.let {
            areaCode = it.areaCode
            cityName = it.cityName
        }
        // Built once on first access; after that getCityInfoChanged only changes its fields, so
        // getCurrentCityInfo always hands out this same instance.
        WeatherLocationCityModel(areaCode, cityName)
    }


    override fun init(context: Context?) {
        // Without this registration the @Subscriber method below never receives
        // XwLocationCityChangeEvent.
        EventBus.getDefault().register(this)
    }

    @Subscriber
    private fun getCityInfoChanged(eventUtil: XwLocationCityChangeEvent) {
        // Reading the lazy property here creates the model first if nothing has asked for it yet,
        // then overwrites its code and name.
        weatherLocationCityModel.areaCode = eventUtil.areaCode
        weatherLocationCityModel.cityName = eventUtil.cityName
    }

    /**
     * 获取实况数据
     */
    private fun getRealTimeWeather(areaCode: String): XwRealTimeWeatherBean? {
        // The only caller passes the current city's area code, so the key and the data loaded on a
        // miss refer to the same city.
        var realTimeWeatherBean = realTimeWeatherCache[areaCode]
        if (realTimeWeatherBean == null) {
            // Not cached yet: load the stored realtime data of the current city
            val cacheData =
                RealTimeCacheHelper.getRealTimeCache(OsCurrentCity.getInstance().areaCode)
            realTimeWeatherBean =
                AreaCodeParser.parseRealTimeWeather(
                    TsContextUtils.getContext(),
                    cacheData
                )
            // A failed parse is not cached, so the next call reads and parses the stored data
            // again.
            if (realTimeWeatherBean != null) {
                realTimeWeatherCache[areaCode] = realTimeWeatherBean
            }
        }
        return realTimeWeatherBean
    }

    override fun getCurrentCityInfo(): WeatherLocationCityModel {
        return weatherLocationCityModel
    }

    override fun getCurrentPageSource(): String {
        return XwMainPlugin.currentSelectTab
    }

    override fun getCurrentSelectInfo(): WeatherCityParamModel {
        // A change is needed when no model exists, its area code is empty, or it differs from the
        // current city's code.
        var needChange = weatherCityParamModel == null || TextUtils.isEmpty(weatherCityParamModel?.areaCode)
        if (!needChange) {
            needChange = !TextUtils.equals(weatherCityParamModel?.areaCode, OsCurrentCity.getInstance().areaCode)
        }
        // Example: cached code "A" and current code "B" gives a new model with B's values; if both
        // are "A", only name and coordinates are refreshed and isPosition keeps its value from
        // creation.
        if (needChange) {
            weatherCityParamModel = WeatherCityParamModel(
                OsCurrentCity.getInstance().areaCode, OsCurrentCity.getInstance().cityName, OsLbsCache.getLon(), OsLbsCache.getLat(), OsCurrentCity.getInstance().isPosition)
        } else {
            weatherCityParamModel?.cityName = OsCurrentCity.getInstance().cityName
            weatherCityParamModel?.latitude = OsLbsCache.getLat()
            weatherCityParamModel?.longitude = OsLbsCache.getLon()
        }
        // Either branch leaves the field non-null, which the assertion relies on.
        return weatherCityParamModel!!
    }

    /**
     * Parses the stored data on every call and neither reads nor fills realTimeWeatherCache; an
     * empty string means no parsed data.
     */
    override fun getCurrentTemperature(): String {
        val cacheData =
            RealTimeCacheHelper.getRealTimeCache(OsCurrentCity.getInstance().areaCode)
        val realTimeWeatherBean =
            AreaCodeParser.parseRealTimeWeather(
                TsContextUtils.getContext(),
                cacheData
            )
        realTimeWeatherBean?.let {
            val temperature = it.getTemperature().toString()
            return temperature
        }
        return ""
    }

    override fun getCurrentWeatherInfo(): RealTimeWeatherModel? {
        // Goes through the memoized lookup, so repeated calls parse the stored data only until one
        // parse succeeds.
        val realTimeWeatherBean = getRealTimeWeather(OsCurrentCity.getInstance().areaCode)
        if (realTimeWeatherBean != null) {
            // Wind speed is truncated to Int; sunrise and sunset strings become Long, falling back
            // to 0 when null or not numeric, so "abc" gives 0.
            return RealTimeWeatherModel(realTimeWeatherBean.getWindDirection(), realTimeWeatherBean.windSpeed.toInt(), realTimeWeatherBean.getHumidity().toFloat(), realTimeWeatherBean.getAqiValue().toFloat(), realTimeWeatherBean.aqiDesc, realTimeWeatherBean.skycon, realTimeWeatherBean.getTemperature(), realTimeWeatherBean.isNight, realTimeWeatherBean.getSunriseTime()?.toLongOrNull()?:0L, realTimeWeatherBean.getSunsetTime()?.toLongOrNull() ?: 0L, realTimeWeatherBean.getPressure(), realTimeWeatherBean.windTarget, realTimeWeatherBean.humidityTarget, realTimeWeatherBean.pressureTarget)

        }
        return null
    }

    override fun gotoWebpageActivity(context: Context, url: String?) {
        NavigationUtils.openWebpage(context, url)
    }

    override fun gotoWebpageWithoutTitleActivity(url: String?) {
        NavigationUtils.openWebpageWithoutTitle(url)
    }

    override fun hindWeatherNotify() {

    }

    override fun onBackDownFromActivity() {
        // The cast assumes the stored fragment is XwWeather15DetailFragment.
        if (mFragment != null) {
            (mFragment as XwWeather15DetailFragment).resetCurrentFragment()
        }
    }

    override fun requestRealtimeData(activity: Activity, callback: MasterCallback) {
        var isLbs = false
        var areaCode: String? = null
        var cityName: String? = null
        var detailAddress: String? = null

        // The LBS cache wins when it has an area code, taking the city name from its detail
        // address; otherwise the current city is used, and if neither has a code the callback
        // fails and no request is made.
        if (!TextUtils.isEmpty(OsLbsCache.getAreaCode())) {
            isLbs = true
            areaCode = OsLbsCache.getAreaCode()
            cityName = OsLbsCache.getDetailAddress()
            detailAddress = OsLbsCache.getAddress()
        } else if (!TextUtils.isEmpty(OsCurrentCity.getInstance().areaCode)) {
            areaCode = OsCurrentCity.getInstance().areaCode
            cityName = OsCurrentCity.getInstance().cityName
            detailAddress = OsCurrentCity.getInstance().detailAddress
        }

        if (TextUtils.isEmpty(areaCode)) {
            callback.onFailed()
            return
        }

        // A new view model is created for every request, bound to the application rather than the
        // activity.
        val vm = XwRealtimeModel(activity.application)
        val attentionCityEntity = AttentionCityEntity()
        attentionCityEntity.cityName = cityName
        attentionCityEntity.setAddress(detailAddress)
        attentionCityEntity.areaCode = areaCode
        // Locate mode 1 marks a location-based city and 0 a chosen city.
        attentionCityEntity.setLocateMode(if (isLbs) 1 else 0)
        vm.requestRealData(activity, attentionCityEntity, callback)
    }

    override fun requestVoiceData(activity: Activity, callback: VoiceNewCallback?) {
        val vm = XwVoiceModel(activity.application)
        vm.requestVoiceData(activity, callback)
    }

    override fun saveRealTimeWeatherBean(areaCode: String, realTimeWeatherBean: String) {
        // An empty string is ignored, and a string that fails to parse leaves any earlier entry
        // for the area code in place.
        if (realTimeWeatherBean.length > 0) {
            val bean =
                AreaCodeParser.parseRealTimeWeather(TsContextUtils.getContext(), realTimeWeatherBean)
            if (bean != null) {
                realTimeWeatherCache[areaCode] = bean
            }
        }
    }

    override fun setCurrentPageId(pageId: String) {
        // Stored in a shared static field that getCurrentPageSource reads back.
        XwMainPlugin.currentSelectTab = pageId
    }

    override fun setFragmentInstance(fragment: Fragment?) {
        mFragment = fragment
    }

    override fun turnToDayInfoPage(
        context: Context,
        temperature: String,
        areaCode: String,
        cityName: String,
        date: String,
        sourcePage: String
    ) {
        NavigationUtils.openDayInfo(areaCode, cityName, date)
    }

    override fun provideEveryDayWeatherFragment(context: Context): Class<Fragment> {
        // The unchecked cast only retypes the Class object; the caller gets the class, not an
        // instance.
        return XwWeather15DetailFragment::class.java as Class<Fragment>
    }

    override fun providePeripheryFragment(context: Context): Class<Fragment> {
        return XwPeripheryFragment::class.java as Class<Fragment>
    }

    override fun provideFishingFragment(context: Context): Class<Fragment> {
        return  XwFishingFragment::class.java as Class<Fragment>
    }
}
