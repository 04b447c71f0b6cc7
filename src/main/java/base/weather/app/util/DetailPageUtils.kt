package base.weather.app.util

import e.q.a.n.d0

/** Opens the day detail of a city at a date (the type names the section the page scrolls to). */
object DetailPageUtils {
    @JvmStatic
    fun gotoDetail(areaCode: String?, cityName: String?, date: String?, type: Int) {
        d0.a(areaCode, cityName, date)
    }
}
