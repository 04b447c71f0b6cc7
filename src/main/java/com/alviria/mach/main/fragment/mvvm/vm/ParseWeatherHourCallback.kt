/*
 * XwHour72Callback that writes parsed hour lists into two beans shared with the caller. The
 * 24-hour list is set on both beans, so they refer to the same list, and the 72-hour list goes
 * only to the 72-hour bean.
 */
package com.alviria.mach.main.fragment.mvvm.vm

import com.alviria.mach.main.bean.XwHours72Bean
import com.alviria.mach.main.bean.item.XwHomeItemBean
import com.alviria.mach.main.bean.item.XwHours72ItemBean
import com.alviria.mach.main.listener.XwHour72Callback

class ParseWeatherHourCallback(var homeBean: XwHomeItemBean, var hour72Bean: XwHours72ItemBean) :
    XwHour72Callback {
    override fun hour24Data(hour24Data: ArrayList<XwHours72Bean.HoursEntity>?) {
        homeBean?.hour24Data = hour24Data;
        hour72Bean?.hour24Data = hour24Data;
    }

    override fun hour72Data(hour72Data: ArrayList<XwHours72Bean.HoursEntity>?) {
        hour72Bean?.hour72Data = hour72Data;
    }

}
