/*
 * Holds push-config, timer, city-info, click and foreground/hot-start entry points in one
 * singleton whose method bodies are all empty, so each call returns without effect.
 */
package com.alviria.mach.utils

import android.content.Context

object XwDeskPushPlugin {

    fun requestPushConfig() {}
    fun startTimer() {}

    fun saveCityInfo() {
    }

    fun stopTimer() {
    }

    fun clickAction(context: Context, data: String, path: String) {
    }

    fun setForegrounding(foregrounding: Boolean, tag: String) {

    }

    fun setHotStart(isHotStart: Boolean) {

    }

}
