package base.weather.app.util

import com.zalrilor.libary.utils.TsTimeUtils

/** The date the detail pages open at: today, as the day pages name their dates. */
object DetailDateUtils {
    @JvmStatic
    fun getDate(): String = TsTimeUtils.getCurrDate()
}
