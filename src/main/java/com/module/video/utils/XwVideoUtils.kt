/*
 * Static helpers for the video module: dp-to-px conversion, picking a cover drawable from a
 * time-of-day label, the screen width, and a network check. A null context yields 0, 0 or false
 * instead of an exception.
 */
package com.module.video.utils

import android.content.Context
import android.net.ConnectivityManager
import com.sun.moon.weather.R
import kotlin.jvm.JvmStatic

class XwVideoUtils {
    companion object {
        /**
         * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
         */
        @JvmStatic
        fun dpToPx(context: Context?, dp: Int): Int {
            val scale = context?.resources?.displayMetrics?.density ?: 0f
            // Adds 0.5 away from zero before truncating, which rounds to the nearest pixel. At
            // density 2.75, 10 dp gives 27.5+0.5=28 and -10 dp gives -28. A null context makes the
            // scale 0, so the result is 0.
            return (dp * scale + 0.5f * if (dp >= 0) 1 else -1).toInt()
        }

        @JvmStatic
        fun getCoverUrl(target: String): Int {
            // Only the two exact labels are matched, and any other label falls through to the
            // night cover.
            return if ("早间" == target) {
                R.mipmap.xw_video_await_morning
            } else if ("午间" == target) {
                R.mipmap.xw_video_await_noon
            } else {
                R.mipmap.xw_video_await_night
            }
        }

        @JvmStatic
        fun getScreenWidth(context: Context?): Int {
            return context?.resources?.displayMetrics?.widthPixels ?: 0
        }

        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean {
            if (context == null) return false
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                // Only the active network is consulted, and null info counts as no connection.
                val info = manager.activeNetworkInfo
                if (info != null && info.isAvailable) {
                    return true
                }
            } catch (e: Exception) {
                // treated as no network
            }
            return false
        }
    }
}
