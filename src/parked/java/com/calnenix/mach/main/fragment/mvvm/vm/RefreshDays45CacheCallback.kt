/*
 * Writes Days45Callback results into a held RyDays45ItemBean: day16Data lists go to day45List and
 * day2Day lists go to day3List. The RyDays16Bean argument is ignored, and a null held bean makes
 * both methods do nothing.
 */
package com.calnenix.mach.main.fragment.mvvm.vm

import com.comm.common_res.entity.D45WeatherX
import com.calnenix.mach.main.bean.RyDays16Bean
import com.calnenix.mach.main.bean.item.RyDays45ItemBean

import unnamed.Days45Callback

class RefreshDays45CacheCallback(private val days16Bean: RyDays45ItemBean?) :
    Days45Callback {


    override fun day16Data(
        day16List: ArrayList<D45WeatherX>?,
        bean: RyDays16Bean?
    ) {


        val days45Bean1 = days16Bean
        days45Bean1?.day45List = day16List
    }

    override fun day2Day(day2List: ArrayList<D45WeatherX>?, bean: RyDays16Bean?) {
        val days45Bean1 = days16Bean
        days45Bean1?.day3List = day2List
    }

}
