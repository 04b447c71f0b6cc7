package com.alviria.mach.date

/** Whole days between two moments. */
object XwDayIntervalUtil {
    private const val DAY = 24 * 3600_000L

    /** Whether at least [days] whole days lie between [start] and [end] (millis). */
    @JvmStatic
    fun isIntervalDaysPassed(end: Long, start: Long, days: Int): Boolean = (end - start) / DAY >= days
}
