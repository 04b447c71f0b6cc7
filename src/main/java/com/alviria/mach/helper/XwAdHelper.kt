package com.alviria.mach.helper

import android.app.Activity
import com.comm.widget.adtipviews.XwAdExitTipView
import com.comm.widget.dialog.InteractionDialog

/**
 * 描述 ：加载广告
 */
class XwAdHelper private constructor() {

    /**
     * Held here so onInteractionAdClose can dismiss it later.
     */
    var interactionDialog: InteractionDialog? = null


    interface LoadAdCallBack {
        fun success()
        fun error()
        fun close()
    }

    /**
     * 退出广告
     */
    fun toLoadExitAd(activity: Activity?, adPosition: String?, callback: XwAdExitTipView.Callback?) {
        // No ad is served: no exit tip, the page goes on to exit.
        callback?.exit()
    }

    /**
     * 首页新闻广告
     */
    fun toLoadNewsAd(activity: Activity?, adPosition: String?) {
    }

    /**
     * 首页底部广告
     */
    fun toLoadEndAd(activity: Activity?, callBack: LoadAdCallBack?) {
        // No ad is served.
        callBack?.error()
    }

    /**
     * 全屏视频广告 上升广告
     */
    fun toLoadStartAd(activity: Activity?, type: Int, callBack: LoadAdCallBack?) {
        // No ad is served.
        callBack?.error()
    }

    /**
     * 点击广告
     */
    fun toLoadClickAd(activity: Activity?, source: String?, callBack: LoadAdCallBack?) {
        // Only these exact labels are matched. Any other source, including null, matches no
        // branch.
        when (source) {
            "首页首屏" -> {

            }
            "小时模块" -> {

            }
            "每日预报" -> {

            }
        }
        // No ad is served.
        callBack?.error()
    }

    /**
     * 关闭插屏弹框
     */
    private fun onInteractionAdClose() {
        // dismiss() can throw if the dialog's window is already detached from its activity. The
        // failure is logged instead of crashing.
        try {
            if (interactionDialog != null && interactionDialog!!.isShowing) {
                interactionDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One shared instance, because the constructor is private.
     */
    companion object {
        @JvmStatic
        val instance = XwAdHelper()
    }
}
