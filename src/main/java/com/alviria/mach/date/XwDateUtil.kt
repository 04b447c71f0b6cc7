package com.alviria.mach.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The dates saved as "yyyy-MM-dd" (TsTimeUtils.getCurrDate) read back. */
object XwDateUtil {
    @JvmStatic
    fun getDate(time: String?): Date? = if (time.isNullOrEmpty()) null else SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(time)

    @JvmStatic
    fun getDateTimeMillis(date: Date?): Long = date?.time ?: 0L
}
