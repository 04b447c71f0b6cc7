/*
 * Days45Callback that copies parsed day lists into beans it shares with the caller. The 16-day
 * list goes to the 45-day bean, and the two-day list goes to both the home and three-day beans.
 * The day16Bean argument is never read.
 */
package com.alviria.mach.main.fragment.mvvm.vm

import com.comm.common_res.entity.D45WeatherX
import com.alviria.mach.main.bean.XwDays16Bean
import com.alviria.mach.main.bean.item.XwDays45ItemBean
import com.alviria.mach.main.bean.item.XwDaysThreeItemBean
import com.alviria.mach.main.bean.item.XwHomeItemBean
import module.weather.app.data.callback.Days45Callback

class ParseWeatherDayCallback(
    var days45Bean: XwDays45ItemBean,
    var homeBean: XwHomeItemBean,
    var days3Bean: XwDaysThreeItemBean
) :
    Days45Callback {

    override fun day16Data(day16List: ArrayList<D45WeatherX>?, day16Bean: XwDays16Bean?) {
        days45Bean?.day45List = day16List
    }

    override fun day2Day(day2List: ArrayList<D45WeatherX>?, day16Bean: XwDays16Bean?) {
        homeBean?.day2List = day2List;
        days3Bean?.threeDays = day2List;
    }
}
