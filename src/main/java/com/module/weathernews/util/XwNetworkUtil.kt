package com.module.weathernews.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device has a usable network, and which kind, for the news feed.
 */
class XwNetworkUtil {
    companion object {
        @JvmStatic
        fun isNetworkActive(context: Context?): Boolean {
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            val info = manager.activeNetworkInfo
            return info != null && info.isConnected
        }

        /** "WIFI", "MOBILE" and so on for the active network; "" without one. */
        fun getNetworkType(context: Context?): String {
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return ""
            return manager.activeNetworkInfo?.typeName ?: ""
        }
    }
}
