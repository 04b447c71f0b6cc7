/*
 * Exposes the TsMmkvUtils singleton as a static property for Java and Kotlin callers.
 */
package com.comm.common_sdk.utils

import com.zalrilor.libary.utils.TsMmkvUtils
import kotlin.jvm.JvmStatic

object ComMmkvUtil {
    @JvmStatic
    val instance: TsMmkvUtils
        get() {
            return TsMmkvUtils.getInstance()
        }
}
