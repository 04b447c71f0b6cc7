/*
 * Bundles a nullable D45WeatherX day list with temperature and rain trends, both typed
 * D45RainTrend, into a CommItemBean.
 */
package com.calnenix.mach.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX

data class RyHome15DayBean(
    var day15List: java.util.ArrayList<D45WeatherX>? = null,
    var day15TempTrend: D45RainTrend? = null,
    var day15RainTrend: D45RainTrend? = null
) : CommItemBean() {
    /**
     * Constant for every instance, so all such items share one view type.
     */
    override fun getViewType(): Int {
        return 403
    }

}
