/*
 * Groups an area code, real-time weather, water data, two D45WeatherX lists, a Day3Compare and a
 * Day2Banner list into one CommItemBean.
 */
package com.calnenix.mach.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.Day2Banner
import com.comm.common_res.entity.Day3Compare
import com.comm.common_res.entity.weather.WaterEntity
import com.calnenix.mach.entitys.RyRealTimeWeatherBean
import java.util.ArrayList

/**
 * As a data class, equals and hashCode compare all seven constructor fields, each nullable and
 * defaulting to null.
 */
data class RyHome2DayBean(
    var areaCode: String? = null,
    var realTime: RyRealTimeWeatherBean? = null,
    var waterEntity: WaterEntity? = null,
    var day3List: java.util.ArrayList<D45WeatherX>? = null,
    var next3DayList: java.util.ArrayList<D45WeatherX>? = null,
    var day3Compare: Day3Compare? = null,
    var day2Banner: ArrayList<Day2Banner>? = null
) : CommItemBean() {
    override fun getViewType(): Int {
        return 405
    }

}
