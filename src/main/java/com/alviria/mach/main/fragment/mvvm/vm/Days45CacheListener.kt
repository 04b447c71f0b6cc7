/*
 * Copies the day lists delivered through Days45Callback into the held XwDays45ItemBean, and does
 * nothing when that bean is null.
 */
package com.alviria.mach.main.fragment.mvvm.vm

import com.comm.common_res.entity.D45WeatherX
import com.alviria.mach.main.bean.XwDays16Bean
import com.alviria.mach.main.bean.item.XwDays45ItemBean

import module.weather.app.data.callback.Days45Callback

class Days45CacheListener(private val days16Bean: XwDays45ItemBean?) : Days45Callback {
    override fun day16Data(day16List: ArrayList<D45WeatherX>?, xwDays16Bean: XwDays16Bean?) {
        days16Bean?.apply {
            this.day45List = day16List
        }
    }

    /**
     * The two-day list is stored in day3List, not in day45List.
     */
    override fun day2Day(day2List: ArrayList<D45WeatherX>?, xwDays16Bean: XwDays16Bean?) {
        days16Bean?.apply { this.day3List = day2List }
    }

}
