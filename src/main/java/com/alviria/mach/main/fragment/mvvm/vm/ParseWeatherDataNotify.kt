/*
 * Forwards the finished item beans to model.commonAddItemNotify in a fixed order, appending two
 * constant flags: true, then false.
 */
package com.alviria.mach.main.fragment.mvvm.vm

import com.alviria.mach.main.bean.XwHomeWeatherVideoItemBean
import com.alviria.mach.main.bean.item.XwDays45ItemBean
import com.alviria.mach.main.bean.item.XwDaysThreeItemBean
import com.alviria.mach.main.bean.item.XwHomeItemBean
import com.alviria.mach.main.bean.item.XwHours72ItemBean
import com.alviria.mach.main.bean.item.XwLivingItemBean
import com.alviria.mach.main.bean.item.XwWeatherChartHolderBean

internal fun parseWeatherDataNotify(
    model: XwWeatherModel,
    homeBean: XwHomeItemBean,
    hour72Bean: XwHours72ItemBean,
    days45Bean: XwDays45ItemBean,
    days3Bean: XwDaysThreeItemBean,
    livingItemBean: XwLivingItemBean,
    weatherChartHolderBean: XwWeatherChartHolderBean?,
    weatherVideoItemBean: XwHomeWeatherVideoItemBean
) {
    // The arguments are positional, so their order must follow commonAddItemNotify's parameter
    // list; the chart bean may be null.
    model.commonAddItemNotify(
        homeBean,
        hour72Bean,
        days45Bean,
        days3Bean,
        livingItemBean,
        weatherChartHolderBean,
        weatherVideoItemBean,
        true,
        false,
    )
}
