/*
 * Runs a location request through an OsLocationServerDelegate fetched lazily from ARouter. The
 * request is tied to a Fragment if one was given, otherwise to a FragmentActivity, and both are
 * held weakly. Results come back through osLocationResultCallback into dealLocationStatus. A
 * running status shows a loading dialog. Success closes it and notifies the AppLocationListener.
 * Any other status closes it, shows an error dialog with settings, retry and cancel actions, and
 * reports failure. isShowDialog controls both dialogs but not the listener calls, and destroy
 * closes whichever dialogs are still held.
 */
package com.dranoza.main.helper

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.location.service.callback.OsLocationResultCallback
import app.main.common.dialog.listener.LocationErrorDialogListener
import app.main.common.helper.LocationDialogHelper
import app.weather.core.permission.PermissionHelper
import app.main.common.utils.SystemSettingUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.locationservice.bean.LocationStatus
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.zalrilor.locationservice.bean.OsLocationResultBean
import com.zalrilor.locationservice.service.OsLocationServerDelegate
import com.dranoza.main.plugs.WeatherForecastPlugin
import java.lang.ref.WeakReference

// 定位辅助：发起定位、展示定位弹窗并回调定位结果
class XwLocationHelper{

    /**
     * Each constructor sets only one of these two references. startLocation tries the fragment
     * first.
     */
    private var fragmentWeakReference: WeakReference<Fragment>? = null
    private var activityWeakReference: WeakReference<FragmentActivity>? = null

    private var mOsLocationServerDelegate: OsLocationServerDelegate? = null
    var locationListener: AppLocationListener? = null
    /**
     * Context used for dialogs. With the fragment constructor it stays null if the fragment has no
     * activity yet, and then no dialog is ever shown.
     */
    private var mWeakContext: WeakReference<Context>? = null
    /**
     * When false, the loading and error dialogs are skipped, but listener callbacks still fire.
     */
    var isShowDialog:Boolean=true

    private var mPermissionDialog: Dialog? = null
    private var mLocationLoadingDialog: Dialog? = null
    private var mLocationErrorDialog: Dialog? = null


    constructor(
        fragment: Fragment, locationListener: AppLocationListener
    ) {
        fragmentWeakReference = WeakReference(fragment)
        fragment.activity?.let { activity ->
            this.mWeakContext = WeakReference(activity)
        }
        this.locationListener = locationListener
    }

    constructor(activity: FragmentActivity, locationListener: AppLocationListener) {
        this.activityWeakReference = WeakReference(activity)
        this.mWeakContext = WeakReference(activity)
        this.locationListener = locationListener
    }

    private fun getLocationServer(): OsLocationServerDelegate? {
        // If ARouter returns null, the field stays null and the lookup runs again on the next
        // call. setLocationDebug(false) runs once for each instance obtained.
        if (mOsLocationServerDelegate == null) {
            mOsLocationServerDelegate = ARouter.getInstance()
                .navigation(OsLocationServerDelegate::class.java)
            mOsLocationServerDelegate?.setLocationDebug(false)
        }
        return mOsLocationServerDelegate
    }

    fun isLocationRunning(): Boolean {
        // A null service or status gives false, the same as "not running".
        val osLocationStatus = getLocationServer()?.getCurrentLocationStatus()
        return osLocationStatus?.locationStatus == LocationStatus.LOCATION_RUNNING
    }

    fun startLocation() {
        TsLog.e("aaaaaaaaaaaaaaaaaaaa", "开始请求定位:")

        val server = getLocationServer()
        try {
            // 优先使用 Fragment 的位置请求
            fragmentWeakReference?.get()?.let { fragment ->
                server?.startLocation(fragment, osLocationResultCallback)
                // Leaves startLocation so the activity path is not tried. If the fragment has been
                // collected, the code falls through to activityWeakReference, which the fragment
                // constructor never sets, so no request starts.
                return
            }

            // 降级使用 Activity
            activityWeakReference?.get()?.let { activity ->
                server?.startLocation(activity, osLocationResultCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isGrantedLocation(fragment: Fragment): Boolean {
        return try {
            // Checks only the coarse location permission.
            PermissionHelper.getInstance().hasPermission(fragment, "android.permission.ACCESS_COARSE_LOCATION")
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure in the check counts as not granted.
            false
        }
    }

    /**
     * 定位失败提示弹窗
     */
    private fun showLocationError() {
        try {
            (mWeakContext?.get() ?: return).let { context ->
                // 避免重复弹窗
                mLocationErrorDialog?.let { if (it.isShowing) return }
                // Checked after the duplicate guard, so a dialog already showing still blocks a
                // new one when isShowDialog is false.
                if(!isShowDialog){
                    return
                }
                // Retry calls startLocation again with the same shared callback. Cancel asks the
                // listener to choose a city and shows the plugin's finish dialog.
                mLocationErrorDialog = LocationDialogHelper.showLocationErrorDialog(context, object : LocationErrorDialogListener {
                    override fun clickOpenSetting() {
                        SystemSettingUtils.openSetting(context)
                    }

                    override fun clickRetry() {
                        startLocation()
                    }

                    override fun clickCancel() {
                        locationListener?.onSelectedCity()
                        WeatherForecastPlugin.showLocationFinishDialog()
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 定位中弹窗
     */
    private fun showLoadingDialog() {
        try {
            (mWeakContext?.get() ?: return).let { context ->
                if(!isShowDialog){
                    return
                }
                // Unlike the error dialog, there is no showing-check here. The field holds only
                // the latest dialog, and that is the one dismissLoadingDialog closes.
                mLocationLoadingDialog = LocationDialogHelper.showLoadingDialog(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun dismissDialog(weakDialog: Dialog?) {
        try {
            // Does nothing for null, and exceptions from dismiss, such as a window that is already
            // gone, are only printed.
            weakDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closes dialogs only. It does not stop the location request or clear locationListener.
     */
    fun destroy() {
        dismissLoadingDialog()
        dismissDialog(mLocationErrorDialog)
        dismissDialog(mPermissionDialog)

    }

    private fun dismissLoadingDialog() {
        dismissDialog(mLocationLoadingDialog)
    }

    interface AppLocationListener {
        // 定位授权回调
        fun onPermissionStatus(status: String?)
        fun onPermissionError(status:String?)
        // 定位结果回调
        fun onLocationSuccess(cityInfo: OsLocationCityInfo?)
        // 选择城市回调
        fun onSelectedCity()

        fun onLocationFailed()
    }

    /**
     * Lazy, so one callback instance is created on the first startLocation and reused for every
     * retry.
     */
    private val osLocationResultCallback: OsLocationResultCallback by lazy {
        object : OsLocationResultCallback {
            override fun locationResult(resultBean: OsLocationResultBean) {
                TsLog.e(
                    "aaaaaaaaaaaaaaaaaaaa",
                    "定位结果:" + resultBean.locationStatus + "    " + resultBean.locationFailedReason
                )
                val status = resultBean.locationStatus
                dealLocationStatus(status, resultBean.locationCityInfo)
            }
        }
    }

    /**
     * A null status takes the failure branch. For example, null leads to dismissLoadingDialog,
     * then showLocationError, then onLocationFailed.
     */
    internal fun dealLocationStatus(status: LocationStatus?, osLocationCityInfo: OsLocationCityInfo?) {
        if (status == LocationStatus.LOCATION_RUNNING) {//定位中
            showLoadingDialog()
        } else {
            dismissLoadingDialog()
            if (status == LocationStatus.LOCATION_SUCCESS) {//定位成功
                locationListener?.onLocationSuccess(osLocationCityInfo)
            } else {//定位失败
                showLocationError()
                // Runs even when isShowDialog suppressed the error dialog.
                locationListener?.onLocationFailed()
            }
        }
    }


}
