/*
 * Flags a click arriving within 800 ms of the last accepted click, with the time shared by all
 * callers.
 */
package com.comm.widget.helper

import android.util.Log

/**
 * 短时间连续点击判断
 */
object DoubleClickUtils {
    //上次点击的时间
    private var lastClickTime: Long = 0
    private val stringBuffer: StringBuffer = StringBuffer()

    /**
     * 判断短时间连续点击（800ms内）
     */
    @JvmStatic
    val isFastDoubleClick: Boolean
        get() {
            val currentClickTime = System.currentTimeMillis()
            val timeInterval = currentClickTime - lastClickTime
            // Rejected taps leave lastClickTime unchanged, so taps at t, t+500 and t+900 ms are
            // accepted, rejected, then accepted.
            if (0 < timeInterval && timeInterval < 800) {
                //短时间连续点击
                Log.w("dkk", "--------------------快速点击")
                return true
            } else {
                lastClickTime = currentClickTime
            }
            return false
        }
}
