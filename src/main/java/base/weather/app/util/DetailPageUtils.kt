package base.weather.app.util

import com.alviria.mach.helper.XwNavigationHelper

/** Opens the day detail of a city at a date (the type names the section the page scrolls to). */
object DetailPageUtils {
    @JvmStatic
    fun gotoDetail(areaCode: String?, cityName: String?, date: String?, type: Int) {
        XwNavigationHelper.openDayDetail(areaCode, cityName, date)
    }
}
