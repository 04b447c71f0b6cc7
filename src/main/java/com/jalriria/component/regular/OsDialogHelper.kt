/*
 * Builds a non-cancelable AlertDialog from an OsDialogBean and ties its two buttons to an
 * OsDialogCallback. The two public entry points differ only in whether a fragment is passed. That
 * decides whether the permission request later goes through the fragment or through the activity.
 * The positive button reports onOkClick first. It then either opens the app's details settings
 * page or runs request, whose listener forwards each permission outcome to the callback.
 */
package com.jalriria.component.regular

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jalriria.component.regular.bean.OsDialogBean
import com.jalriria.component.regular.utils.OsTextClickUtils
import com.service.videoplayer.OsDialogCallback
import com.sun.moon.weather.R
import com.zalrilor.permission.callback.OsPermissionListener

/**
 * 权限弹窗：标题、说明（高亮 highLightText）与两个按钮。确定时申请 bean.permissions，
 * 设置模式（isSetting）下转到本应用的系统设置页；结果告诉 callback。
 */
object OsDialogHelper {

    @JvmStatic
    fun showTextDialog(activity: FragmentActivity, bean: OsDialogBean, callback: OsDialogCallback?): Dialog? =
        show(activity, null, bean, callback)

    @JvmStatic
    fun showProtocalImageBig(activity: FragmentActivity, fragment: Fragment?, bean: OsDialogBean, callback: OsDialogCallback?): Dialog? =
        show(activity, fragment, bean, callback)

    /**
     * Returns null and shows nothing while the activity is finishing. OsRegularConfig's
     * application is filled only when none is set yet, so an earlier value is kept.
     */
    private fun show(activity: FragmentActivity, fragment: Fragment?, bean: OsDialogBean, callback: OsDialogCallback?): Dialog? {
        if (activity.isFinishing) return null
        if (OsRegularConfig.instance.application == null) {
            OsRegularConfig.instance.setApplication(activity.application)
        }
        // Null parts are dropped before joining. Content "A" with tips "B" gives "A\nB", while
        // content alone gives just "A" with no trailing newline.
        val content = listOfNotNull(bean.content, bean.permissionTips).joinToString("\n")
        val builder = AlertDialog.Builder(activity).setTitle(bean.title).setMessage(content).setCancelable(false)
        // An icon of 0 means no icon.
        if (bean.icon != 0) builder.setIcon(bean.icon)
        builder.setNegativeButton(bean.cancel) { dialog, which ->
            callback?.onNeverClick((dialog as AlertDialog).getButton(which))
        }
        builder.setPositiveButton(bean.ok) { dialog, which ->
            callback?.onOkClick((dialog as AlertDialog).getButton(which))
            if (bean.isSetting) {
                activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
            } else {
                request(activity, fragment, bean, callback)
            }
        }
        // findViewById runs after show, once the dialog's views exist. With no highLightText an
        // empty array is passed.
        val dialog = builder.show()
        OsTextClickUtils.addTextColor(dialog.findViewById<TextView>(android.R.id.message),
            ContextCompat.getColor(activity, R.color.regular_theme_color), 0, *(bean.highLightText ?: emptyArray()))
        return dialog
    }

    private fun request(activity: FragmentActivity, fragment: Fragment?, bean: OsDialogBean, callback: OsDialogCallback?) {
        // Nulls inside the list are dropped. A null list returns here with no request made, so the
        // callback hears only onOkClick.
        val permissions = bean.permissions?.filterNotNull()?.toTypedArray() ?: return
        val listener = object : OsPermissionListener {
            override fun onPermissionSuccess() {
                callback?.onPermissionSuccess()
            }

            override fun onPermissionFailure(permissions: List<String>) {
                callback?.onPermissionFailure(permissions)
            }

            override fun onPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                callback?.onPermissionFailureWithAskNeverAgain(permissions)
            }
        }
        // A fragment given to showProtocalImageBig makes the request go through it; otherwise the
        // activity asks.
        if (fragment != null) {
            OsPermissionHelper.instance.requestPermissions(fragment, listener, *permissions)
        } else {
            OsPermissionHelper.instance.requestPermissions(activity, listener, *permissions)
        }
    }
}
