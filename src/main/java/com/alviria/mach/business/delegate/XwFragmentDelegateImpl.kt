/*
 * Implements WeatherForecastService and registers it under an ARouter route, so other modules can
 * look it up by path rather than by class. It hands out fragment classes and reads location text
 * from OsCurrentCity. Activity events are forwarded to a home fragment that must first be
 * registered through setInstance; until then those calls do nothing. Dialog requests go straight
 * to the DialogManager singleton.
 */
package com.alviria.mach.business.delegate

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_sdk.instance.OsCurrentCity
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.alviria.mach.business.airquality.mvp.ui.fragment.XwAirQualityFragment
import com.alviria.mach.business.voice.mvp.ui.XwVoiceDetailFragment
import com.alviria.mach.main.fragment.mvp.ui.fragment.XwHomeMainFragment
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import com.service.upgrade.listener.OsShowNewCallback
import com.service.videoplayer.OsDialogCallback
import com.service.videoplayer.WeatherForecastService
import lib.weather.core.helper.DialogManager
import app.common.core.startup.StartupState

@Route(path = "/weatherForcast/service")
class XwFragmentDelegateImpl : WeatherForecastService {
    /**
     * Holds the last XwHomeMainFragment passed to setInstance and keeps a strong reference to it;
     * while it is null, every forwarding method silently does nothing.
     */
    var homeMainFragment: XwHomeMainFragment? = null
    override fun init(context: Context?) {
    }

    /**
     * Returns a class rather than an instance, so the caller creates the fragment itself.
     */
    override fun provideWeatherForecastFragment(context: Context): Class<out Fragment> =
        XwHomeMainFragment::class.java

    override fun provideWeatherAirQualityFragment(context: Context): Class<out Fragment> =
        XwAirQualityFragment::class.java

    override fun provideWeatherVideoFragment(context: Context): Class<out Fragment> =
        XwVoiceDetailFragment::class.java

    /**
     * Falls back to "" when OsCurrentCity yields null or throws, so callers never get null even
     * though the return type allows it.
     */
    override fun getLocationDetailAddress(): String? {
        var detailAddr: String? = ""
        try {
            val detailAddress = OsCurrentCity.getInstance().detailAddress
            if (detailAddress != null) {
                detailAddr = detailAddress
            }
        } catch (e: Exception) {
        }
        return detailAddr?:""
    }

    /**
     * Follows the same fallback as getLocationDetailAddress: a null district or any exception
     * gives "".
     */
    override fun getLocationDistrict(): String {
        var district: String? = ""
        try {
            val currentDistrict = OsCurrentCity.getInstance().district
            if (currentDistrict != null) {
                district = currentDistrict
            }
        } catch (e: java.lang.Exception) {
        }
        return district?:""
    }

    override fun onLocationSuccess(cityInfo: OsLocationCityInfo?) {
        homeMainFragment?.onLocationSuccess(cityInfo)
    }

    /**
     * Runs all four fragment steps in this order on the registered fragment; with no fragment
     * registered, the intent is dropped.
     */
    override fun onNewIntent(intent: Intent) {
        homeMainFragment?.apply {
            handleIntent(intent)
            showFeedbackDialog()
            refreshCurrentCity()
            refreshCurrentFragment()
        }
    }

    override fun setInstance(fragment: Fragment) {
        // Any other fragment type is ignored and the previous reference is kept.
        if (fragment is XwHomeMainFragment)
            homeMainFragment = fragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        homeMainFragment?.handleActivityResult(requestCode, resultCode, data)
    }


    override fun setCodeStart() {
        // Sets the cold-start flag to true, and nothing in this class sets it back.
        StartupState.getInstance().coldStart = true
    }


    override fun resetDialogManager() {
        DialogManager.getInstance().resetDialogs()
    }

    override fun showInterActionAdDialog(activity: Activity) {
        DialogManager.getInstance().showInteractionAdDialog(8, activity)
    }

    override fun showLocationFinishDialog() {
        DialogManager.getInstance().showLocationFinishDialog(4)
    }

    override fun showUpdateDialog(
        yes: String,
        no: String,
        showInfoEntity: OsUpgradeShowInfoEntity,
        close: Boolean,
        showNewCallback: OsShowNewCallback,
        onDialogShow: OsDialogCallback?
    ) {
        DialogManager.getInstance().showUpdateDialog(yes, no, showInfoEntity, close, showNewCallback, onDialogShow)
    }

    /**
     * backClick runs only when onBackOrReset calls its lambda, so with no registered home fragment
     * it is never invoked.
     */
    override fun onBackDownFromActivity(backClick: () -> Unit) {
        homeMainFragment?.onBackOrReset {
            backClick.invoke()
        }
    }
}
