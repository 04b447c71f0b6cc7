/*
 * Reads and writes strings by key in the TsMmkvUtils store, passing an empty string as the default
 * when reading.
 */
package com.module.meteorogram.permission

import com.zalrilor.libary.utils.TsMmkvUtils

/** 各权限上次的授权结果 */
object XwPermissionCacheUtils {
    @JvmStatic
    fun getString(key: String): String? = TsMmkvUtils.getInstance().getString(key, "")

    @JvmStatic
    fun saveString(key: String, value: String) {
        TsMmkvUtils.getInstance().putString(key, value)
    }
}
