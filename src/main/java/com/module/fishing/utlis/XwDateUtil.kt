/*
 * Formats a timestamp as a tab label, naming today and tomorrow by calendar day rather than by
 * 24-hour distance.
 */
package com.module.fishing.utlis

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates of the fishing spot tabs. */
object XwDateUtil {
    /** 今天/明天, else the weekday, with M/d: "今天 12/16". */
    fun getDateToString(date: Long): String {
        val day = Calendar.getInstance().apply { timeInMillis = date }
        val now = Calendar.getInstance()
        // Day difference: the year difference times the length of the earlier year, plus the
        // day-of-year difference. For example, now on 31 Dec of a 365-day year and a date on 1 Jan
        // after it give 1*365 + 1 - 365 = 1, which is "明天".
        val diff = (day.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * (if (day.after(now)) now else day).getActualMaximum(Calendar.DAY_OF_YEAR) + day.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR)
        val name = when (diff) {
            0 -> "今天"
            1 -> "明天"
            else -> SimpleDateFormat("EEE", Locale.CHINA).format(Date(date))
        }
        return name + " " + SimpleDateFormat("M/d", Locale.CHINA).format(Date(date))
    }
}
