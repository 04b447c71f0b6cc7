/*
 * Date helpers built on java.util.Calendar in the device's default time zone. They shift a date by
 * whole days, compare two dates by calendar day, test whether a day interval has passed, and check
 * whether a millis value stored in MMKV falls on today. getTimeInNextNumber combines
 * getNextDayDateByDate and hasSameDay.
 */
package com.module.fortyfivedays.utils

import android.content.Context
import android.text.TextUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.log.TsLog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object XwTimeUtils {
    /**
     * Shared formatter used here only to render millis in the debug log lines of
     * getTimeInNextNumber.
     */
    val YYYYMMDDHHMMSS_FORMAT = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
    )

    fun getCalendarForDate(date: Date?): Calendar {
        // Builds a fresh Calendar on each call, so callers may change it freely.
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar
    }

    fun getNextDayDateByDate(date: Date?, num: Int): Date {
        val calendar = getCalendarForDate(date)
        // Adding to DAY_OF_MONTH carries over into months and years, e.g. Jan 30 plus 3 gives Feb
        // 2, and a negative num moves back.
        calendar.add(Calendar.DAY_OF_MONTH, num)
        return calendar.time
    }

    /**
     * 判断当前时间是否已到达上次时间之后的第number天（同一天也算到达）
     */
    fun getTimeInNextNumber(curTime: Long, lastTime: Long, number: Int): Boolean {
        val timeCurMillis: Long = curTime
        val timeLastMillis: Long = lastTime
        TsLog.d("", ">>>>time1" + YYYYMMDDHHMMSS_FORMAT.format(Date(timeCurMillis)))
        TsLog.d("", ">>>>time2" + YYYYMMDDHHMMSS_FORMAT.format(Date(timeLastMillis)))
        val curTime: Date = Date(timeCurMillis)
        val lastTime: Date = Date(timeLastMillis)

        val nextNumberTime = getNextDayDateByDate(lastTime, number)
        TsLog.d("", ">>>>time3" + YYYYMMDDHHMMSS_FORMAT.format(nextNumberTime))

        // Example: lastTime Mar 1 10:00 and number 3 give a target of Mar 4 10:00; curTime Mar 4
        // 08:00 passes through hasSameDay even though it is earlier, and Mar 5 passes because it
        // is not before the target.
        return hasSameDay(curTime, nextNumberTime) || !curTime.before(nextNumberTime)
    }

    /**
     * 比较两个日期是否同天 yyyy-MM-dd之间的比较
     */
    fun hasSameDay(date1: Date?, date2: Date?): Boolean {
        var bool = false
        if (date1 != null && date2 != null) {
            val calendar1: Calendar?
            val calendar2: Calendar?
            val iYear1: Int
            val iYear2: Int
            val iMonth1: Int
            val iMonth2: Int
            val iDate1: Int
            val iDate2: Int
            calendar1 = getCalendarForDate(date1)
            iYear1 = calendar1.get(Calendar.YEAR)
            iMonth1 = calendar1.get(Calendar.MONTH)
            iDate1 = calendar1.get(Calendar.DAY_OF_MONTH)
            calendar2 = getCalendarForDate(date2)
            iYear2 = calendar2.get(Calendar.YEAR)
            iMonth2 = calendar2.get(Calendar.MONTH)
            iDate2 = calendar2.get(Calendar.DAY_OF_MONTH)
            // Year, month and day of month must all match, so the time of day is ignored; a null
            // date on either side yields false.
            if (iYear2 != iYear1) {
                bool = false
            } else {
                bool = iMonth2 == iMonth1 && iDate2 == iDate1
            }
        }

        return bool
    }

    /**
     * @return 判断key对应保存的时间是否为今天
     */
    fun isToday(context: Context?, key: String?): Boolean {
        var isToday = false
        try {
            val mCurrentCalendar =
                    Calendar.getInstance()
            val mSavedCalendar = Calendar.getInstance()

            // A missing key reads as 0 millis, which lands on a day around 1970 and so does not
            // match today.
            val mHasUsedMillis: Long = TsMmkvUtils.getInstance().getLong(key, 0)
            if (!TextUtils.isEmpty("" + mHasUsedMillis)) {
                mSavedCalendar.setTimeInMillis(mHasUsedMillis)
                if (mCurrentCalendar.get(Calendar.YEAR) == mSavedCalendar
                                .get(Calendar.YEAR)
                ) {
                    // Same year plus equal DAY_OF_YEAR means the same calendar day, e.g. saved Dec
                    // 31 and now Jan 1 differ in year and fall through to false.
                    val diff =
                            mCurrentCalendar.get(Calendar.DAY_OF_YEAR) - mSavedCalendar
                                    .get(Calendar.DAY_OF_YEAR)
                    if (diff == 0) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isToday
    }

}
