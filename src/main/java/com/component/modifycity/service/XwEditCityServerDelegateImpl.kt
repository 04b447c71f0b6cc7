/*
 * Answers the edit-city module's requests to the app. Location work runs through the single
 * XwLocationHelper in locationHelper: startLocation destroys any earlier helper before starting a
 * new one, and destroyLocation releases it, so at most one is active. A successful fix goes to the
 * WeatherForecastService found through ARouter, and the district and address text is read back
 * from that service. The remaining requests post events, blank the cached coordinates, or route to
 * app pages.
 */
package com.component.modifycity.service

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alviria.mach.helper.XwLocationHelper
import com.alviria.mach.utils.XwDeskPushPlugin
import com.comm.common_res.entity.event.XwHomeTabEvent
import com.comm.common_res.entity.event.XwLocationCityChangeEvent
import com.comm.common_sdk.cache.OsLbsCache
import com.component.statistic.event.XtMainTabItem
import com.jess.arms.integration.EventBusManager
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.EditCityServerDelegateSub
import com.service.editcity.callback.AddCityListener
import com.service.videoplayer.WeatherForecastService
import com.zalrilor.libary.TsCommonLibrary
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import org.simple.eventbus.EventBus

/**
 * 编辑城市模块对app的请求 实现类：定位交给首页保存定位城市，其余转到app的页面和服务
 */
@Route(path = "/editCity/editCityServer")
class XwEditCityServerDelegateImpl : EditCityServerDelegateSub {

    private var locationHelper: XwLocationHelper? = null

    /**
     * The service is looked up on every read, not cached. When the lookup yields null, callers
     * skip the call or fall back to empty strings.
     */
    private val forecastService: WeatherForecastService?
        get() = ARouter.getInstance().navigation(WeatherForecastService::class.java)

    override fun init(context: Context?) {
    }

    override fun startLocation(activity: FragmentActivity?, addCityListener: AddCityListener?) {
        // Without an activity nothing starts, and any helper that is already running is left as it
        // is.
        activity ?: return
        // Stops the previous helper so that repeated calls never leave two location requests
        // active.
        locationHelper?.destroy()
        locationHelper = XwLocationHelper(activity, object : XwLocationHelper.AppLocationListener {
            override fun onLocationSuccess(cityInfo: OsLocationCityInfo?) {
                // 首页根据经纬度取区域码并保存定位城市
                forecastService?.onLocationSuccess(cityInfo)
                // Closes the add-city page only after the fix has been handed on. The failure and
                // permission callbacks leave the page open.
                addCityListener?.finishActivity()
            }

            override fun onLocationFailed() {}

            override fun onPermissionError(status: String?) {}

            override fun onPermissionStatus(status: String?) {}

            override fun onSelectedCity() {}
        }).also { it.startLocation() }
    }

    /**
     * Returns an empty string, never null, when the service is missing or returns null.
     */
    override fun getLocationDistrict(): String = forecastService?.getLocationDistrict() ?: ""

    override fun getLocationDetailAddress(): String = forecastService?.getLocationDetailAddress() ?: ""

    override fun notificationHWWatch() {
        // 没有华为手表的连接，无需通知
    }

    override fun dealDeskPushCityInfo(attentionCityEntity: AttentionCityEntity?) {
        XwDeskPushPlugin.saveCityInfo()
    }

    override fun locationCityChangeEvent(adName: String?, cityName: String?) {
        // Null names become empty strings, so the event always carries non-null values.
        EventBus.getDefault().post(XwLocationCityChangeEvent(adName ?: "", cityName ?: ""))
    }

    override fun destroyLocation() {
        locationHelper?.destroy()
        locationHelper = null
    }

    override fun getAppContext(): Context = TsCommonLibrary.getInstance().context

    override fun resetLatLonEmpty() {
        // The cached coordinates are set to empty strings rather than removed.
        OsLbsCache.saveLat("")
        OsLbsCache.saveLon("")
    }

    override fun goToFeedBackActivity(context: Context?) {
        ARouter.getInstance().build("/main/feedBack").navigation(context)
    }

    override fun goToSettingActivity(context: Context?) {
        // Opens no page. It asks the home screen, over the event bus, to switch to its settings
        // tab, and the context is unused.
        EventBusManager.getInstance().post(XwHomeTabEvent(XtMainTabItem.SET_TAB))
    }

    override fun exitApp(context: Context?) {
        (context as? Activity)?.finishAffinity()
    }
}
