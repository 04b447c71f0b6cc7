/*
 * Chooses between a counted voice guide popup and a bottom animation, keeping the popup's show
 * count and last show time in key-value storage. Only the popup path updates those two values, and
 * it uses limits from app config.
 */
package com.alviria.mach.helper.anim

import android.view.View
import android.widget.ImageView
import com.comm.common_res.config.AppConfigMgr
import com.zalrilor.libary.utils.TsMmkvUtils
import com.alviria.mach.main.view.XwVoiceGuidePopup
import com.alviria.mach.date.XwTimeCompare

class XwVoiceGuideHelper private constructor() {

    companion object {
        private var instance: XwVoiceGuideHelper? = null
        private fun getInstance(): XwVoiceGuideHelper? {
            if (instance == null) {
                instance = XwVoiceGuideHelper()
            }
            return instance
        }

        /**
         * Only get is synchronized, so creation through getInstance stays under this lock as long
         * as callers use get.
         */
        @Synchronized
        fun get(): XwVoiceGuideHelper {
            return getInstance()!!
        }
    }

    /**
     * 请求显示下方语音引导动画
     *
     * @param anchorView
     * @param imageVoiceTips
     */
    fun requestVoiceGuidWindow(
        anchorView: View?,
        imageVoiceTips: ImageView?
    ): XwVoiceGuidePopup? {
        if (anchorView == null
            || imageVoiceTips == null
        ) {
            return null
        }
        TsMmkvUtils.getInstance().getInt("home_voice_new_guide_tips", -1)
        val maxNum: Int = AppConfigMgr.voiceGuideTime
        val interval: Int = AppConfigMgr.voiceGuideIntervalDay
        // A limit of zero or less turns the popup off entirely.
        if (maxNum <= 0) {
            showBottomGuideAnimation(imageVoiceTips)
            return null
        }
        //次数
        var hasShowTimes = TsMmkvUtils.getInstance().getInt("HOME_VOICE_GUIDE_TOTAL_SHOW_TIMES", 0)
        //上次显示时间
        val lastShowTime = TsMmkvUtils.getInstance().getLong("HOME_VOICE_GUIDE_SHOW_TIME", 0L)
        val equalsOneday = XwTimeCompare.isIntervalDaysPassed(System.currentTimeMillis(), lastShowTime, interval)
        // Example: with a limit of 3, 2 earlier shows and the interval passed, the count becomes 3
        // and a popup is returned; the next call finds 3 < 3 false and gets the animation.
        if (hasShowTimes < maxNum && equalsOneday) {
            hasShowTimes++
            TsMmkvUtils.getInstance().putInt("HOME_VOICE_GUIDE_TOTAL_SHOW_TIMES", hasShowTimes)
            TsMmkvUtils.getInstance().putLong("HOME_VOICE_GUIDE_SHOW_TIME", System.currentTimeMillis())
            return showFirstGuideWindow(anchorView)
        } else {
            showBottomGuideAnimation(imageVoiceTips)
        }
        return null
    }

    private fun showBottomGuideAnimation(imageVoiceTips: ImageView) {
    }

    private fun showFirstGuideWindow(voiceContainer: View): XwVoiceGuidePopup? {
        // The popup is only built on the anchor's context; showing it is left to the caller.
        return XwVoiceGuidePopup(voiceContainer.context)
    }

}
