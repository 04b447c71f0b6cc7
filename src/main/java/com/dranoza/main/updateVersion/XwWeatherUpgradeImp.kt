/*
 * Gives a single shared entry point to the upgrade service, which is looked up through ARouter on
 * first use. Most methods pass their arguments straight to OsUpgradeServiceDelegate and return its
 * result unchanged. checkUpgrade is the exception: it wraps the caller's optional
 * OsShowNewDialogCallback in an OsShowNewCallback. That wrapper turns download and dialog events
 * into UpgradeDialogManager calls and relays show and dismiss events back to the caller.
 */
package com.dranoza.main.updateVersion

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import com.service.upgrade.listener.OsShowNewCallback
import com.service.upgrade.listener.OsShowNewDialogCallback
import com.service.upgrade.listener.OsUpgradeImageUploadCallback
import com.service.upgrade.service.OsUpgradeServiceDelegate
import app.upgrade.ui.dialog.UpgradeDialogManager
import java.io.File

class XwWeatherUpgradeImp private constructor() {
    /**
     * Resolved only when a method first needs it; the default lazy mode is synchronized, so
     * concurrent first calls share a single lookup.
     */
    private val pushServerDelegate: OsUpgradeServiceDelegate by lazy {
        ARouter.getInstance().navigation(OsUpgradeServiceDelegate::class.java)
    }

    companion object {
        /**
         * The private constructor together with this synchronized lazy ensures that exactly one
         * instance is created, on first access to INSTANCE.
         */
        val INSTANCE by lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED
        ) {
            XwWeatherUpgradeImp()
        }
    }

    /**
     * 点击免流量更新按钮
     */
    fun onClickFreeFlowUpdateButton() {
        pushServerDelegate.onClickFreeFlowUpdateButton()
    }

    fun checkUpgrade(
        activity: Activity,
        isUserManualCheck: Boolean,
        showNewDialogCallback: OsShowNewDialogCallback?
    ) {
        // Each call passes a fresh callback object that captures this call's
        // showNewDialogCallback, which may be null.
        pushServerDelegate.checkUpgrade(activity,
            isUserManualCheck,
            object : OsShowNewCallback {
                override fun onProgress(progress: Long, totalSize: Long) {
                    // totalSize is dropped, and only the raw progress value reaches the dialog
                    // manager.
                    UpgradeDialogManager.getInstance().updateProgress(progress)
                }

                // filePath is not used here. The dialog is dismissed and the download state set to
                // 3 only when a dialog exists and is showing; otherwise neither happens.
                override fun onSuccess(filePath: String?) {
                    val dialog = UpgradeDialogManager.getInstance().getUpgradeDialog()
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                        UpgradeDialogManager.getInstance().setDownloadState(3)
                    }
                }

                override fun onShowDialog(showInfoEntit: OsUpgradeShowInfoEntity?) {
                    // The relay is registered before showUpgradeDialog is called, so it is already
                    // in place when the dialog appears. Show and dismiss events coming from the
                    // dialog then reach the caller the same way as the direct events below.
                    UpgradeDialogManager.getInstance().setShowNewCallback(object : OsShowNewCallback {
                        override fun onDialogNotShowOrDismiss() {
                            if (showNewDialogCallback != null) {
                                showNewDialogCallback.onDialogNotShowOrDismiss()
                            }
                        }

                        override fun onShowNew() {
                            if (showNewDialogCallback != null) {
                                showNewDialogCallback.onShowNew()
                            }
                        }
                    })
                    UpgradeDialogManager.getInstance().showUpgradeDialog(showInfoEntit)

                }


                // Relays the delegate's own show event directly, separately from the relay
                // registered with the dialog manager.
                override fun onShowNew() {
                    if (showNewDialogCallback != null) {
                        showNewDialogCallback.onShowNew()
                    }
                }

                override fun onDialogNotShowOrDismiss() {
                    if (showNewDialogCallback != null) {
                        showNewDialogCallback.onDialogNotShowOrDismiss()
                    }
                }

                // Failure, check-failure and statistics events are received but produce no action
                // here.
                override fun onFailed(errorCode: String?, message: String?) {
                }

                override fun onCheckUpgradeFail(errorCode: Int, message: String?) {
                }

                fun onStartDownloading() {
                }

                override fun onStatitsData(
                    isUpdate: Boolean,
                    staticJson: String?,
                    updateSuccessTime: String?
                ) {
                }

            })
    }

    /**
     * 点击了立即更新按钮
     *
     * @param frontDownload 是否前台下载
     */
    fun onClickImmediatelyUpdateButton(frontDownload: String?) {
        // Passes frontDownload along unchanged, including null.
        pushServerDelegate.onClickImmediatelyUpdateButton(frontDownload)
    }

    /**
     * 点击了下次更新按钮
     */
    fun onClickNextTimeButton(context: Context?): Boolean {
        // Returns the delegate's Boolean as-is, and a null context is passed through.
        return pushServerDelegate.onClickNextTimeButton(context)
    }



    /**
     * 关闭更新弹窗
     */
    fun onCloseButton() {
        pushServerDelegate.onCloseButton()
    }

    /**
     * 拒绝更新
     */
    fun onRefuseButton() {
        pushServerDelegate.onRefuseButton()
    }

    /**
     * 图片上传到服务器
     *
     * @param files
     */
    fun uploadImages(
        files: List<File>?,
        uploadCallback: OsUpgradeImageUploadCallback?
    ) {
        // Null files or a null callback are forwarded unchanged, so how they are handled is
        // decided by the delegate.
        pushServerDelegate.uploadImages(files, uploadCallback)
    }

    /**
     * 用户注册网络变化的广播接收者
     * @param mContext
     */
    fun registerNetChangeReceiver(mContext: Context) {
        pushServerDelegate.registerNetChangeReceiver(mContext)
    }

    /**
     * 用户手动取消更新
     */
    fun onClickNextTimeManualCheckButton() {
        pushServerDelegate.onClickNextTimeManualCheckButton()
    }

    /**
     * 用户反注册网络变化的广播接收者
     * @param mContext
     */
    fun unRegisterNetChangeReceiver(mContext: Context) {
        pushServerDelegate.unRegisterNetChangeReceiver(mContext)
    }

    /**
     * 初始化Module
     */
    fun initUpgrade(mContext: Context,appNameCode:String,channelName:String,isDebug:Boolean) {
        pushServerDelegate.initUpgrade(mContext,appNameCode,channelName,isDebug)
    }
}
