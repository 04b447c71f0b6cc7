/*
 * Holds fixed constants, and timestamp is taken once, when the object is first initialized.
 */
package com.comm.common_sdk.base.http

object YiLanConstant {
    const val access_key = ""
    const val access_token = ""
    const val pkg_name = "com.sun.moon.weather"
    const val sver = "2019-08-01"
    const val prid = 9
    val timestamp: Long = System.currentTimeMillis()
}
