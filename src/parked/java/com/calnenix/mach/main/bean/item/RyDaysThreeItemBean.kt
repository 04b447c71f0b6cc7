/*
 * Wraps an optional D45WeatherX day list in a CommItemBean with a constant view type.
 */
package com.calnenix.mach.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX
import java.util.ArrayList

/**
 *天气三天预报
 */
class RyDaysThreeItemBean : CommItemBean() {
    override fun getViewType(): Int {
        return 15
    }


    /**
     * Starts null, and nothing here limits its size.
     */
    var threeDays: ArrayList<D45WeatherX>? = null

}
