package module.weather.app.data.callback

import com.alviria.mach.main.bean.XwDays16Bean
import com.comm.common_res.entity.D45WeatherX

/**
 * Receives the day lists parsed from a 45-day answer or its cache: the whole list, and the first
 * days (yesterday, today, tomorrow) for the two/three-day cards.
 */
interface Days45Callback {
    fun day16Data(day16List: ArrayList<D45WeatherX>?, day16Bean: XwDays16Bean?)

    fun day2Day(day2List: ArrayList<D45WeatherX>?, day16Bean: XwDays16Bean?)
}
