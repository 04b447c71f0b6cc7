/*
 * The home module's contract with the app shell. It supplies fragment classes and location text,
 * receives activity events such as new intents, results and back presses, and shows several
 * dialogs. getLocationDistrict returns a non-null String, while getLocationDetailAddress may
 * return null.
 */
package com.service.videoplayer

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import com.service.upgrade.listener.OsShowNewCallback
import com.zalrilor.locationservice.bean.OsLocationCityInfo

/** The home (weather forecast) part's face to the shell; looked up through ARouter. */
interface WeatherForecastService : IProvider {
    /**
     * Each provider returns a fragment class rather than an instance, leaving creation to the
     * caller.
     */
    fun provideWeatherForecastFragment(context: Context): Class<out Fragment>

    fun provideWeatherAirQualityFragment(context: Context): Class<out Fragment>

    fun provideWeatherVideoFragment(context: Context): Class<out Fragment>

    fun getLocationDetailAddress(): String?

    fun getLocationDistrict(): String

    fun onLocationSuccess(cityInfo: OsLocationCityInfo?)

    fun onNewIntent(intent: Intent)

    fun setInstance(fragment: Fragment)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun setCodeStart()

    fun resetDialogManager()

    fun showInterActionAdDialog(activity: Activity)

    fun showLocationFinishDialog()

    fun showUpdateDialog(
        yes: String,
        no: String,
        showInfoEntity: OsUpgradeShowInfoEntity,
        close: Boolean,
        showNewCallback: OsShowNewCallback,
        onDialogShow: OsDialogCallback?
    )

    /**
     * Receives the default back action as the lambda backClick, so the implementation chooses
     * whether and when to run it.
     */
    fun onBackDownFromActivity(backClick: () -> Unit)
}
