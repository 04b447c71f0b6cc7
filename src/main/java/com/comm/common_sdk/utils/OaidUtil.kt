/*
 * Holds one process-wide mutable oaid string that any caller can read or overwrite.
 */
package com.comm.common_sdk.utils

object OaidUtil {

    @JvmStatic
    var oaid = ""
}
