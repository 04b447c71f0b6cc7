/*
 * Identifies the device's brand by comparing Build.BRAND, ignoring case, with the lowercase brand
 * strings below. Each is* property calls the private check on every access, with no caching, and
 * some properties accept either of two strings. isHwMate10OrYj compares Build.MODEL with two model
 * codes instead. @JvmStatic lets Java callers read the getters as static methods on PhoneRomUtil.
 */
package com.comm.common_sdk.suspended

import android.os.Build
import android.text.TextUtils

object PhoneRomUtil {
    const val PHONE_XIAOMI_1 = "xiaomi"
    const val PHONE_XIAOMI_2 = "redmi"
    const val PHONE_HUAWEI1 = "huawei"
    const val PHONE_HUAWEI2 = "honor"
    const val PHONE_MEIZU = "meizu"
    const val PHONE_OPPO = "oppo"
    const val PHONE_OPPO_REALME = "realme"
    const val PHONE_VIVO = "vivo"
    const val PHONE_HTC = "htc"
    const val PHONE_NOKIA = "nokia"
    const val PHONE_SAMSUNG = "samsung"
    const val PHONE_SONY = "sony"
    const val PHONE_LENOVO = "lenovo"
    const val PHONE_LEMOBILE_1 = "lemobile"
    const val PHONE_LEMOBILE_2 = "letv"
    const val PHONE_ONEPLUS = "oneplus"

    @JvmStatic
    val isXiaoMi: Boolean
        get() {
            // True if the brand matches either string; for example, a BRAND of "Redmi" matches
            // PHONE_XIAOMI_2 because case is ignored.
            return check(PHONE_XIAOMI_1) || check(PHONE_XIAOMI_2)
        }

    @JvmStatic
    val isHuaWei: Boolean
        get() {
            return check(PHONE_HUAWEI1) || check(PHONE_HUAWEI2)
        }

    @JvmStatic
    val isHwMate10OrYj: Boolean
        get() {
            // This is a whole-string match that ignores case, so a model value with any extra
            // suffix is not matched.
            return Build.MODEL.equals("ALP-L29", true) || Build.MODEL.equals("IN2020", true)
        }


    @JvmStatic
    val isOppo: Boolean
        get() {
            return check(PHONE_OPPO) || check(PHONE_OPPO_REALME)
        }

    @JvmStatic
    val isVivo: Boolean
        get() {
            return check(PHONE_VIVO)
        }

    @JvmStatic
    val isHtc: Boolean
        get() {
            return check(PHONE_HTC)
        }

    @JvmStatic
    val isMeizu: Boolean
        get() {
            return check(PHONE_MEIZU)
        }

    @JvmStatic
    val isSamsung: Boolean
        get() {
            return check(PHONE_SAMSUNG)
        }

    @JvmStatic
    val isLenovo: Boolean
        get() {
            return check(PHONE_LENOVO)
        }

    @JvmStatic
    val isOneplus: Boolean
        get() {
            return check(PHONE_ONEPLUS)
        }

    @JvmStatic
    val isNokia: Boolean
        get() {
            return check(PHONE_NOKIA)
        }

    @JvmStatic
    val isSony: Boolean
        get() {
            return check(PHONE_SONY)
        }

    private fun check(phoneBrand: String): Boolean {
        // An empty or null brand returns false before equals runs, so every brand property is
        // false on such a device.
        if (TextUtils.isEmpty(Build.BRAND)) {
            return false
        }
        return Build.BRAND.equals(phoneBrand, ignoreCase = true)
    }
}
