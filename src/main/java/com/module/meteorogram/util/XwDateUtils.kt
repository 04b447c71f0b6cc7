package com.module.meteorogram.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object XwDateUtils {
    private const val PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

    /** 秒级时间戳按 pattern 格式化；不是数字时为空串 */
    @JvmStatic
    fun getDate(seconds: String, pattern: String): String {
        val time = seconds.toLongOrNull() ?: return ""
        return SimpleDateFormat(pattern, Locale.CHINA).format(Date(time * 1000))
    }

    /** getDate 所给时间的小时；无法解析时为 0 */
    @JvmStatic
    fun getHour(date: String?): Int {
        if (date.isNullOrEmpty()) return 0
        return try {
            SimpleDateFormat(PATTERN, Locale.CHINA).parse(date)!!.let { it.hours }
        } catch (e: Exception) {
            0
        }
    }
}
