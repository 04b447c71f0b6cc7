/*
 * Groups water data, warning push entities, hourly entries, an hour focus bean, a D45WeatherX day
 * list and a typhoon JSON string into one CommItemBean with a constant view type.
 */
package com.calnenix.mach.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.weather.WaterEntity
import com.calnenix.mach.entitys.push.RyWarnWeatherPushEntity
import com.calnenix.mach.main.bean.RyHourFocusBean
import com.calnenix.mach.main.bean.RyHours72Bean
import java.util.ArrayList

/**
 * Every field defaults to null, so readers must check each one before use.
 */
data class RyHome24HourBean(
    var waterEntity: WaterEntity? = null,
    var warnList: ArrayList<RyWarnWeatherPushEntity>? = null,
    var hour24Data: ArrayList<RyHours72Bean.HoursEntity>? = null,
    var hourFocus: RyHourFocusBean? = null,
    var day2List: java.util.ArrayList<D45WeatherX>? = null,
    var typhoonJson: String? = null
) : CommItemBean() {
    override fun getViewType(): Int {
        return 401
    }

}
