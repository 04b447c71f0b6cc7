/*
 * Debounces taps with one timestamp shared by both checks: true means the call is within the
 * interval of the last accepted tap, while false accepts the tap and records its time.
 */
package com.comm.common_sdk.utils

import kotlin.jvm.JvmStatic

/**
 * 快速点击
 */
object ClickUtils {
    const val CLICK_INTERVAL_MS = 300
    private var sLastClickTimeMs: Long = 0

    @JvmStatic
    val isFastClick: Boolean
        get() {
            val currentTimeMs = System.currentTimeMillis()
            val deltaTimeMs = currentTimeMs - sLastClickTimeMs
            // A negative delta, as after the clock moves back, is accepted, while exactly 300 ms
            // still counts as fast.
            if (deltaTimeMs > CLICK_INTERVAL_MS || deltaTimeMs < 0) {
                sLastClickTimeMs = currentTimeMs
                return false
            }
            return true
        }

    @JvmStatic
    fun isFastClick(interval: Long): Boolean {
        val currentTimeMs = System.currentTimeMillis()
        val deltaTimeMs = currentTimeMs - sLastClickTimeMs
        if (deltaTimeMs > interval || deltaTimeMs < 0) {
            sLastClickTimeMs = currentTimeMs
            return false
        }
        return true
    }
}
