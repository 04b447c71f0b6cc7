/*
 * Parses text to Double with 0.0 as fallback, and rounds half-up to one decimal through
 * BigDecimal, so 2.25 becomes 2.3.
 */
package com.module.meteorogram.util

import java.math.BigDecimal
import java.math.RoundingMode

object XwNumberUtils {
    /** 非数字（含空串）为 0 */
    @JvmStatic
    fun getDouble(value: String): Double = value.toDoubleOrNull() ?: 0.0

    /** 保留一位小数 */
    @JvmStatic
    fun getDoubleDecimal1(value: Double): Double = BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).toDouble()
}
