package com.module.video.helper

import android.app.Activity
import com.comm.widget.adtipviews.XwAdExitTipView
import com.comm.widget.dialog.InteractionDialog
import com.component.statistic.base.XtStatistic
import com.component.statistic.bean.XtEventBean
import kotlin.jvm.JvmStatic

class XwVideoExitAdHelper {
    companion object {
        /**
         * Held in the companion object, so one dialog reference is shared by every caller of this
         * helper.
         */
        private var interactionDialog: InteractionDialog? = null

        fun toLoadAd(activity: Activity?, adPosition: String?, callback: XwAdExitTipView.Callback?) {
            // no exit ad here: the page is left as when the ad is closed
            callback?.exit()
        }

        /**
         * Dismisses the dialog only while it is showing. Any exception from dismissing is printed
         * and swallowed, so closing never throws to the caller.
         */
        private fun onInteractionAdClose() {
            try {
                if (interactionDialog != null && interactionDialog!!.isShowing) {
                    interactionDialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Reports a click with a fixed event code, page and element; only clickContent varies with
         * the argument.
         */
        private fun statistic(content: String) {
            XtStatistic.onClick(
                XtEventBean().apply {
                    this.eventCode = "insert_click"
                    this.pageId = "video_page"
                    this.elementContent = "退出列表页时"
                    this.clickContent = content + ""
                }
            )
        }

        @JvmStatic
        fun loadAd(activity: Activity?, adPosition: String?) {
            // no exit ad here: the page is left as when the ad is closed
            activity?.finish()
        }
    }
}
