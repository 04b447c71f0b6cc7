/*
 * Holds fixed request metadata and a shared server clock value.
 */
package com.comm.common_sdk.base.http

import kotlin.jvm.JvmField

object Constants {
    /**
     * OS的版本，默认：0
     * */
    const val OS_VERSION = "0"

    /**
     * 设备类型：Android
     * */
    const val DEVICE_TYPE = "Android"

    /**
     * Epoch milliseconds from the sync host's Date header, set by GlobalHttpHandlerImpl; 0 until
     * then.
     */
    @JvmField
    var SERVER_TIME:Long = 0

    const val CHANNEL_RELEASE = "rytq_guanwang"
    const val CHANNEL_TEST = "rytq_test"
}
