package com.module.fortyfivedays.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates as the 45-day card stores them (yyyy-MM-dd, as TsTimeUtils.getCurrDate writes them).
 */
object XwDateUtil {
    /** The stored date, or null when it can't be read. */
    @JvmStatic
    fun getDate(date: String?): Date? {
        if (date.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    /** Millis of the date; 0 for none. */
    @JvmStatic
    fun getDateTimeMillis(date: Date?): Long = date?.time ?: 0L
}
