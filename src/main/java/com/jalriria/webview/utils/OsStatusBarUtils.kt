/*
 * Looks up the platform's status_bar_height dimension and returns it in pixels, or 0 when absent.
 */
package com.jalriria.webview.utils

import android.content.Context

object OsStatusBarUtils {
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
