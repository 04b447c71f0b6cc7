/*
 * Formats epoch milliseconds as month, day and 24-hour time in the default time zone, or returns
 * an empty string for null.
 */
package com.module.video.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class XwTimeUtil {
    companion object {
        val FORMAT = "HH:mm"
        fun getTimeString(milSecond: Long?): String {
            if (milSecond == null) {
                return ""
            }

            val date = Date(milSecond)
            val instance = Calendar.getInstance()
            instance.time = date
            // Calendar months are zero-based, hence the +1. For example, 5 March at 14:07 gives
            // 3月5日14:07, with no separator before the time.
            return (instance.get(Calendar.MONTH) + 1).toString() + "月" + instance.get(Calendar.DAY_OF_MONTH) + "日" + SimpleDateFormat(FORMAT).format(date)
        }
    }
}
