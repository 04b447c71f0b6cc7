/*
 * Shows the protocol consent dialog and records the user's answer in key-value storage. Agreeing
 * starts the SDKs, stores a flag that isAgreeProtocol reads back, and then notifies the caller's
 * ProtocolCallback. Refusing closes the activity.
 */
package com.dranoza.main.modules.helper

import androidx.fragment.app.FragmentActivity
import com.component.statistic.base.XtStatistic
import com.zalrilor.libary.utils.TsMmkvUtils
import com.dranoza.main.app.XwMainApp
import common.platform.app.dialog.listener.PermissionDialogListener
import app.weather.core.permission.PermissionHelper
import common.platform.app.startup.SdkInitHelper

class XtProtocolHelper {
    companion object {
        @JvmStatic
        fun isAgreeProtocol(): Boolean {
            // Defaults to false, so it stays false until onYesClick has stored the flag.
            return TsMmkvUtils.getInstance().getBoolean("user_click_protocol", false)
        }

        @JvmStatic
        fun showProtocol(activity: FragmentActivity?, callback: ProtocolCallback?) {
            PermissionHelper.getInstance().showProtocolDialog(
                activity,
                object : PermissionDialogListener {
                    override fun onYesClick() {
                        XtStatistic.afterPrivacy()
                        // Both SDK init steps run before the flag is stored and before the caller
                        // is told, so code in onAgreeClick runs after the SDKs have started.
                        SdkInitHelper.getInstance().initWithActivity(XwMainApp.application, activity)
                        SdkInitHelper.getInstance().initApplication(XwMainApp.application)
                        TsMmkvUtils.getInstance().putBoolean("user_click_protocol", true)
                        callback?.onAgreeClick()
                    }

                    override fun onNoClick() {
                        // With a null activity, refusing does nothing.
                        activity?.finish()
                    }

                    override fun onPermissionFailure(permissions: List<String>?) {
                    }

                    override fun onPermissionFailureWithAskNeverAgain(permissions: List<String>?) {
                    }

                    override fun onPermissionSuccess() {
                    }
                }
            )
        }
    }
}
