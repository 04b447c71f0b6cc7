/*
 * Shows the location-permission dialogs, stores whether the user chose never to be asked again,
 * and passes each dialog result to the caller's callback and to statistics.
 * showLocationPermissionDialog skips the dialog when coarse location is already granted. Otherwise
 * it opens the first-prompt dialog through showPermissionDialog, which switches to a
 * go-to-settings mode when the cache already holds a never-ask status. If that prompt is refused,
 * showKeepPermissionDialog opens a follow-up dialog, with isNever false for a plain refusal and
 * true for never-ask. Both builders set BackStatusHelper.isRequestPermission to true on OK and to
 * false when a result arrives, and both store the dialog they show in currentDialog.
 */
package com.module.meteorogram.helper

import android.Manifest
import android.app.Dialog
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.comm.common_res.helper.BackStatusHelper
import com.component.statistic.base.XtStatistic
import com.component.statistic.helper.XtStatisticHelper
import com.jalriria.component.regular.OsDialogHelper
import com.jalriria.component.regular.OsPermissionHelper
import com.jalriria.component.regular.bean.OsDialogBean
import com.service.videoplayer.OsDialogCallback
import com.alviria.mach.constant.XwPermissionStatus
import com.module.meteorogram.permission.XwPermissionCacheUtils
import com.sun.moon.weather.R

class XwRegularHelper  {
    @JvmField
    var currentDialog: Dialog ?= null
    fun dialogClick(str: String, title: String) {
        // Sends the tapped button's text together with the dialog title.
        XtStatisticHelper.dialogClick(str, title)
    }

    /**
     * Only PERMISSION_LOCATION maps to a stored key; any other type falls through to the initial
     * value.
     */
    private fun getPermissionKey(permissionType: String?): String {
        var key: String = ""
        if (TextUtils.equals(permissionType, PERMISSION_LOCATION)) {
            key = "zx_permsssion_location"
        }
        return key
    }

    /**
     * The grant flag is "1" for success and "0" for failure, and only the location type sends an
     * event.
     */
    private fun onPermissionStatistic(permissionType: String?, grant: String) {
        if (TextUtils.equals(permissionType, PERMISSION_LOCATION)) {
            XtStatistic.grand("location", grant)
        }
    }

    /**
     * This is true only when the cached status equals the never-ask-again name; a missing or
     * different status gives false.
     */
    fun isPermissionNeverTips(permissionType: String?): Boolean {
        val key: String = getPermissionKey(permissionType)
        val status: String? = XwPermissionCacheUtils.getString(key)
        return XwPermissionStatus.PermissionFailureWithAskNeverAgain.name.equals(status)
    }

    /**
     * Both dialog builders call this first, so the text fields they set afterward sit on the same
     * colors and background.
     */
    fun setCommonStyle(bean: OsDialogBean) {
        bean.bigBackground = R.color.color_black_a60
        bean.smallBackground = R.drawable.common_bg_white_corner_10
        bean.titleColor = R.color.color_first_level
        bean.contentColor = R.color.color_second_level
        bean.cancelColor = R.color.color_third_level
        bean.isBlur = false
        bean.cancelNormalColor = R.color.color_f0f0f0
    }

    fun setPermissionGrantTips(permissionType: String?) {
        val key: String = getPermissionKey(permissionType)
        // This overwrites any stored never-ask status, so isPermissionNeverTips returns false
        // afterward.
        XwPermissionCacheUtils.saveString(key, XwPermissionStatus.PermissionSuccess.name)
    }

    fun setPermissionNeverTips(permissionType: String?) {
        // showPermissionDialog reads this back on its next call and then opens directly in
        // go-to-settings mode.
        val key: String = getPermissionKey(permissionType)
        XwPermissionCacheUtils.saveString(
            key,
            XwPermissionStatus.PermissionFailureWithAskNeverAgain.name
        )
    }


    fun showKeepPermissionDialog(
        context: FragmentActivity,
        permissionType: String?,
        isNever: Boolean,
        permissionCallback: OsDialogCallback?
    ): Dialog? {
        // Passing titleIcon 0 selects the text title with the highlighted permission name instead
        // of an icon.
        return showKeepPermissionDialog(
            context,
            permissionType,
            isNever,
            0,
            permissionCallback
        )
    }

    fun showLocationPermissionDialog(context: FragmentActivity,dialogCallback: OsDialogCallback ){
        try {
        // Only coarse location is checked; when it is granted, the callback gets
        // onPermissionSuccess at once, with no dialog and no statistic.
        if (OsPermissionHelper.instance.isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            dialogCallback.onPermissionSuccess()
            return
        }
            // This runs on the companion instance, so currentDialog is set on the shared instance.
            instance.showPermissionDialog(
                context,
                PERMISSION_LOCATION,
                context.resources.getString(R.string.xt_dialog_permission_location_title),
                R.mipmap.icon_regular_dialog_location,
                dialogCallback
            )
        } catch (e: Exception) {
            // An exception here is only printed, and the callback receives nothing.
            e.printStackTrace()
        }
    }

    /**
     * 显示权限弹窗
     * @param context
     * @param permissionType
     * @param title
     * @param tipsResId
     * @param permissionCallback
     */
    fun showPermissionDialog(
        context: FragmentActivity,
        permissionType: String?,
        title: String,
        tipsResId: Int,
        permissionCallback: OsDialogCallback?
    ): Dialog? {
        // This delegates with a null fragment.
        return showPermissionDialog(context, null, permissionType, title, tipsResId, permissionCallback)
    }

    /**
     * 显示需要授权权限弹窗
     * @param context 上下文
     * @param permissionType 可以传入string类型
     * @param isNever false: 第一次提示授权，true：权限被拒绝且不再提示，跳转权限授权页面
     * @param titleIcon title icon
     * @param permissionCallback
     */
    fun showKeepPermissionDialog(
        context: FragmentActivity,
        permissionType: String?,
        isNever: Boolean,
        titleIcon: Int,
        permissionCallback: OsDialogCallback?
    ): Dialog? {
        val bean = OsDialogBean()
        setCommonStyle(bean)
        bean.cancel = (context.resources.getString(R.string.regular_permission_cancel))
        // In never-ask mode the OK button reads as a settings action, while the cancel text stays
        // the same in both modes.
        if (isNever) {
            bean.ok = (context.resources.getString(R.string.regular_permission_setting))
        } else {
            bean.ok = (context.resources.getString(R.string.regular_permission_ok))
        }
        // For any type other than location, permissions stays null and the title, tips and content
        // strings stay empty.
        var permissions: Array<String?>? = null
        var permissionTitle = ""
        var permissionTips = ""
        var permissionContent = ""

        if (TextUtils.equals(permissionType, PERMISSION_LOCATION)) {
            permissionTitle = "定位"
            permissionContent = context.resources.getString(
                    R.string.xt_dialog_permission_keep_location_content
            )
            permissions = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            permissionTips = context.resources.getString(
                R.string.xt_dialog_permission_location_setting_tips,
                context.getString(R.string.app_name)
            )
        }
        bean.content = permissionContent
        bean.permissions = permissions
        // Only never-ask mode attaches the settings tips and sets isSetting.
        if (isNever) {
            bean.permissionTips = permissionTips
            bean.isSetting = true
        }
        // A non-zero icon shows the icon and leaves bean.title unset; otherwise the title is
        // formatted around the permission name, which is also highlighted.
        if (titleIcon != 0) {
            bean.isShowTitleIcon = true
            bean.icon = titleIcon
        } else {
            bean.title = context.resources.getString(R.string.xt_dialog_permission_keep_title, permissionTitle)
            bean.highLightText = arrayOf(permissionTitle)
        }
        currentDialog = OsDialogHelper.showTextDialog(context, bean,
                object : OsDialogCallback {

                    // The counter belongs to this one dialog's callback object, so every new
                    // dialog starts again at zero.
                    var count: Int = 0

                    override fun onOkClick(activity: View?) {
                        // In settings mode the back-status flag is not touched; only the
                        // first-prompt mode marks that a request is in progress.
                        if (!isNever) {
                            BackStatusHelper.isRequestPermission = true
                        }
                        permissionCallback?.onOkClick(activity)
                        dialogClick(bean.ok!!, bean.title!!)
                    }

                    override fun onNeverClick(activity: View?) {
                        permissionCallback?.onNeverClick(activity)
                        dialogClick(bean.cancel!!, bean.title!!)
                    }

                    override fun onPermissionSuccess() {
                        if (!isNever) {
                            BackStatusHelper.isRequestPermission = false
                        }
                        permissionCallback?.onPermissionSuccess()
                        onPermissionStatistic(permissionType, "1")
                    }

                    override fun onPermissionFailure(failurePermissions: List<String?>?) {
                        if (!isNever) {
                            BackStatusHelper.isRequestPermission = false
                        }
                        permissionCallback?.onPermissionFailure(failurePermissions)
                        onPermissionStatistic(permissionType, "0")
                    }

                    override fun onPermissionFailureWithAskNeverAgain(failurePermissions: List<String?>?) {
                        if (!isNever) {
                            BackStatusHelper.isRequestPermission = false
                        }
                        // The never-ask status is saved before the caller is notified, so a later
                        // isPermissionNeverTips call in that flow already returns true.
                        setPermissionNeverTips(permissionType)
                        permissionCallback?.onPermissionFailureWithAskNeverAgain(failurePermissions)
                        onPermissionStatistic(permissionType, "0")
                    }

                    override fun onPermissionStatus(permissionStatus: List<String?>?) {
                        //前两次回调忽略，之后再进行权限状态处理
                        if (count < 2) {
                            count++
                            return
                        }
                        // A null or empty list is reported to the caller as onPermissionFailure
                        // with null, not as never-ask.
                        if (permissionStatus == null || permissionStatus.isEmpty()) {
                            //回调为空视为授权失败
                            permissionCallback?.onPermissionFailure(null)
                            onPermissionStatistic(permissionType, "0")
                            return
                        }
                        // The loop writes the success status under the same key once per requested
                        // permission, which is twice for location.
                        for (permission in bean.permissions!!) {
                            setPermissionGrantTips(permissionType)
                        }
                        //回调多个权限时才回调授权成功
                        if (permissionStatus.size > 1) {
                            permissionCallback?.onPermissionSuccess()
                            onPermissionStatistic(permissionType, "1")
                        }
                    }
                 })
        return  currentDialog
    }


    fun showPermissionDialog(
        activity: FragmentActivity, fragment: Fragment?, permissionType: String?,
        title: String, tipsResId: Int, permissionCallback: OsDialogCallback?
    ): Dialog? {
        var permissionTitle = ""
        var permissionTips = ""
        var permissionContent = ""

        // The cached status decides the mode before the dialog is built, so a never-ask result
        // from an earlier session opens the settings variant at once.
        val isNever = isPermissionNeverTips(permissionType)
        val bean = OsDialogBean()
        setCommonStyle(bean)

        bean.cancel = (activity.resources.getString(R.string.str_regular_negative_use))
        bean.ok = (activity.resources.getString(R.string.str_regular_positive_use))

        var permissions: Array<String?>? = null

        if (TextUtils.equals(permissionType, PERMISSION_LOCATION)) {
            permissionTitle = "定位"
            permissions = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )

            permissionTips = activity.resources.getString(
                R.string.xt_dialog_permission_location_setting_tips,
                activity.getString(R.string.app_name)
            )
        }
        // The content always uses the location content string; for other types it is formatted
        // with the empty permissionTitle.
        permissionContent = activity.resources.getString(
            R.string.xt_dialog_permission_location_content, permissionTitle
        )

        bean.content = permissionContent
        bean.title = title
        bean.icon = tipsResId
        bean.highLightText = arrayOf(permissionTitle)
        bean.permissions = permissions


        // In never-ask mode the OK text set above is replaced with the settings text, and the tips
        // and isSetting are added.
        if (isNever) {
            bean.permissionTips = permissionTips
            bean.isSetting = true
            bean.ok = (activity.resources.getString(R.string.regular_permission_setting))
        }

        // Unlike the follow-up dialog, this one uses the large image layout, takes the optional
        // fragment, and shows tipsResId as its icon.
        currentDialog  = OsDialogHelper.showProtocalImageBig(activity, fragment, bean,
                object : OsDialogCallback {

                    override fun onOkClick(activity: View?) {
                        BackStatusHelper.isRequestPermission = true
                        permissionCallback?.onOkClick(activity)
                        dialogClick(bean.ok!!, title)
                    }

                    override fun onNeverClick(activity: View?) {
                        permissionCallback?.onNeverClick(activity)
                        dialogClick(bean.cancel!!, title)
                    }

                    override fun onPermissionSuccess() {
                        BackStatusHelper.isRequestPermission = false
                        permissionCallback?.onPermissionSuccess()
                        onPermissionStatistic(permissionType, "1")
                    }

                    // A plain refusal is not forwarded to the caller here; instead the follow-up
                    // dialog opens with the same callback and reports the outcome later.
                    override fun onPermissionFailure(failurePermissions: List<String?>?) {
                        BackStatusHelper.isRequestPermission = false
                        //再次显示权限授权弹窗
                        showKeepPermissionDialog(activity, permissionType, false, permissionCallback)
                        onPermissionStatistic(permissionType, "0")
                    }

                    // The never-ask status is stored first, and then the follow-up dialog opens in
                    // settings mode.
                    override fun onPermissionFailureWithAskNeverAgain(failurePermissions: List<String?>?) {
                        BackStatusHelper.isRequestPermission = false
                        setPermissionNeverTips(permissionType)
                        //显示前往设置授权的弹窗
                        showKeepPermissionDialog(activity, permissionType, true, permissionCallback)
                        onPermissionStatistic(permissionType, "0")
                    }
                 })
        return  currentDialog
    }


    /**
     * The shared instance is used by showLocationPermissionDialog, and PERMISSION_LOCATION is the
     * only permission type the helper maps to keys, permissions and strings.
     */
    companion object {
          @JvmStatic
          val instance : XwRegularHelper = XwRegularHelper()
        const val PERMISSION_LOCATION = "REGULAR_PERMISSION_LOCATION"
    }

}
