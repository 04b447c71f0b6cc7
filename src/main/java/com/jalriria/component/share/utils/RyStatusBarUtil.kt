package com.jalriria.component.share.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

object RyStatusBarUtil {
    /**
     * Lays the page out under a status bar of the given alpha (0 = fully transparent).
     */
    @JvmStatic
    fun setTranslucent(activity: Activity, statusBarAlpha: Int) {
        val window = activity.window
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.argb(statusBarAlpha, 0, 0, 0)
    }
}
