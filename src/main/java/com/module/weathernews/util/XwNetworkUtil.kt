package com.module.weathernews.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device has a usable network, for the news feed.
 */
class XwNetworkUtil {
    companion object {
        fun isNetworkActive(context: Context?): Boolean {
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            val info = manager.activeNetworkInfo
            return info != null && info.isConnected
        }
    }
}
