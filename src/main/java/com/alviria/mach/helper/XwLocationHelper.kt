/*
 * Runs one location request for a Fragment or FragmentActivity through a location service obtained
 * from ARouter, and turns its status callbacks into loading and error dialogs plus calls on
 * AppLocationListener. Control goes from startLocation to the service, which reports through
 * locationResultCallback into dealLocationStatus; that method shows or dismisses dialogs and
 * notifies the listener. The host page and context are held weakly, so a closed page turns later
 * calls into no-ops rather than crashes. The error dialog's retry button calls startLocation
 * again, and destroy should be called when the page closes so no dialog outlives it.
 */
package com.alviria.mach.helper

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.locationservice.bean.LocationStatus
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.zalrilor.locationservice.bean.OsLocationResultBean
import com.zalrilor.locationservice.service.OsLocationServerDelegate
import app.location.service.callback.OsLocationResultCallback
import app.weather.core.permission.PermissionHelper
import app.main.common.helper.LocationDialogHelper
import lib.weather.core.helper.DialogManager
import app.main.common.dialog.listener.LocationErrorDialogListener
import java.lang.ref.WeakReference

/**
 * 定位帮助类
 *
 */
class XwLocationHelper {

    /**
     * Each constructor fills only one of these two references; startLocation tries the fragment
     * first, then the activity.
     */
    private var activityWeakReference: WeakReference<FragmentActivity>? = null
    private var fragmentWeakReference: WeakReference<Fragment>? = null
    /**
     * Context used to build dialogs; in the fragment constructor it stays null if the fragment has
     * no activity yet, and then no dialog is ever shown.
     */
    private var mWeakContext: WeakReference<Context>? = null
    /**
     * Dialog handles are kept so dismissLoadingDialog and destroy can close them later.
     */
    private var mLocationLoadingDialog: Dialog? = null
    private var mLocationErrorDialog: Dialog? = null
    private var mPermissionDialog: Dialog? = null
    /**
     * When false, the loading and error dialogs are skipped, but listener callbacks still fire.
     */
    var isShowDialog = true //默认显示loading弹框 、错误弹框
    private var locationListener: AppLocationListener? = null
    /**
     * Cache for the locationServer getter; null until first resolved.
     */
    private var mOsLocationServerDelegate: OsLocationServerDelegate? = null

    /**
     * 实例化方式1
     */
    constructor(fragment: Fragment, locationListener: AppLocationListener) {
        isShowDialog = true
        fragmentWeakReference = WeakReference(fragment)
        val context = fragment.activity
        // fragment.activity is null while the fragment is detached.
        if (context != null) {
            mWeakContext = WeakReference(context)
        }
        this.locationListener = locationListener
    }

    /**
     * 实例化方式2
     * @param activity
     * @param locationListener
     */
    constructor(activity: FragmentActivity, locationListener: AppLocationListener) {
        isShowDialog = true
        activityWeakReference = WeakReference(activity)
        mWeakContext = WeakReference(activity)
        this.locationListener = locationListener
    }

    /**
     * Within this class only onLocationSuccess, onLocationFailed and onSelectedCity are invoked;
     * the two permission callbacks are left for other callers.
     */
    interface AppLocationListener {
        /**
         * 成功返回
         * @param cityInfo
         */
        fun onLocationSuccess(cityInfo: OsLocationCityInfo?)

        /**
         * 失败返回
         */
        fun onLocationFailed()

        /**
         * 权限被拒绝
         */
        fun onPermissionError(status: String?)

        /**
         * 权限申请成功
         */
        fun onPermissionStatus(status: String?)

        /**
         * 点击了选择城市
         */
        fun onSelectedCity()
    }


    /**
     * OsLocationServer IOC控制反转
     * @return
     */
    private val locationServer: OsLocationServerDelegate?
        get() {
            // Resolved lazily on first access; if ARouter returns null, the lookup is tried again
            // on the next access, and debug mode is turned off once per resolved instance.
            if (mOsLocationServerDelegate == null) {
                mOsLocationServerDelegate =
                    ARouter.getInstance()
                        .navigation(OsLocationServerDelegate::class.java)
                mOsLocationServerDelegate?.setLocationDebug(false)
            }
            return mOsLocationServerDelegate
        }


    /**
     * 定位回调
     */
    private val locationResultCallback: OsLocationResultCallback by lazy {
        // Built lazily, so every startLocation call, retries included, passes the same callback
        // object.
        object : OsLocationResultCallback {
            override fun locationResult(resultBean: OsLocationResultBean) {
                TsLog.e(
                    "dkkk",
                    "定位结果:" + resultBean.locationStatus + "    " + resultBean.locationFailedReason
                )
                //处理定位状态
                dealLocationStatus(resultBean.locationStatus, resultBean.locationCityInfo)
                // status has no further effect after dealLocationStatus.
                val status = resultBean.locationStatus
                if (status != LocationStatus.LOCATION_RUNNING) {
                }
            }
        }
    }

    /**
     * 处理定位状态
     * @param locationStatus
     */
    private fun dealLocationStatus(
        locationStatus: LocationStatus?,
        info: OsLocationCityInfo?
    ) {
        // Three outcomes: RUNNING shows the loading dialog; SUCCESS dismisses it and passes info,
        // which may be null, to the listener; any other status, null included, counts as failure
        // and shows the error dialog and calls onLocationFailed.
        if (locationStatus === LocationStatus.LOCATION_RUNNING) {
            //更新加载状态 正在定位
            showLoadingDialog()
        } else {
            // The loading dialog is dismissed before either result is handled, so it never stays
            // on top of the error dialog.
            dismissLoadingDialog()
            if (locationStatus === LocationStatus.LOCATION_SUCCESS) {
                //定位成功
                if (locationListener != null) {
                    locationListener!!.onLocationSuccess(info)
                }
            } else {
                //更新加载状态 定位失败
                showLocationError()
                //更新定位信息对象
                if (locationListener != null) {
                    locationListener!!.onLocationFailed()
                }
            }
        }
    }

    /**
     * 检查定位权限
     * @param fragment
     * @return
     */
    fun isGrantedLocation(fragment: Fragment): Boolean {
        // Only coarse location is checked; if PermissionHelper throws, the result is false.
        return try {
            PermissionHelper.getInstance().hasPermission(fragment, "android.permission.ACCESS_COARSE_LOCATION")
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 开始定位
     */
    fun startLocation() {
        val server = locationServer
        try {
            // If both host references are cleared or the server is null, nothing starts and no
            // callback ever arrives.
            if (fragmentWeakReference != null && fragmentWeakReference!!.get() != null) {
                server?.startLocation(fragmentWeakReference!!.get()!!, locationResultCallback)
            } else if (activityWeakReference != null && activityWeakReference!!.get() != null) {
                server?.startLocation(activityWeakReference!!.get()!!, locationResultCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 是否正在定位中
     * @return
     */
    val isLocationRunning: Boolean
        get() {
            val server = locationServer
            val status = server?.currentLocationStatus
            // True only when a server exists and its current status is RUNNING; a null server or a
            // null status gives false.
            return status?.locationStatus === LocationStatus.LOCATION_RUNNING
        }

    /**
     * 显示正在加载弹框_定位中
     */
    private fun showLoadingDialog() {
        try {
            // Returns silently when the context has been collected or dialogs are turned off.
            val context = (if (mWeakContext != null) mWeakContext!!.get() else null) ?: return
            if (!isShowDialog) return
            mLocationLoadingDialog = LocationDialogHelper.showLoadingDialog(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 关闭加载弹框
     */
    private fun dismissLoadingDialog() {
        dismissDialog(mLocationLoadingDialog)
    }

    /**
     * 显示定位失败弹框
     */
    private fun showLocationError() {
        try {
            val context = (if (mWeakContext != null) mWeakContext!!.get() else null) ?: return
            // Prevents a second error dialog from stacking while one is showing; a dismissed
            // dialog does not block a new one.
            if (mLocationErrorDialog != null && mLocationErrorDialog!!.isShowing) {
                return
            }
            if (!isShowDialog) return
            mLocationErrorDialog = LocationDialogHelper.showLocationErrorDialog(
                context,
                object : LocationErrorDialogListener { //定位失败_处理弹框
                    // Cancel hands control to the listener's city picker before calling
                    // DialogManager.
                    override fun clickCancel() {
                        locationListener?.onSelectedCity()
                        DialogManager.getInstance().showLocationFinishDialog(4)
                    }

                    override fun clickRetry() {
                        // Retry runs the whole flow again, including the loading dialog and the
                        // result handling.
                        startLocation()
                    }

                    override fun clickOpenSetting() {
                        // Uses the context captured when the dialog was shown.
                        XwNavigationHelper.openSystemSettings(context)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 关闭弹框
     */
    private fun dismissDialog(dialog: Dialog?) {
        // Any exception from dismiss is logged and swallowed, so destroy always tries all three
        // dialogs.
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 关闭页面
     */
    fun destroy() {
        //正在定位的关闭加载框
        dismissDialog(mLocationLoadingDialog)
        //关闭定位失败弹框
        dismissDialog(mLocationErrorDialog)
        //关闭权限被拒绝弹框
        dismissDialog(mPermissionDialog)
    }
}
