package com.alviria.mach.main.listener

import com.alviria.mach.main.bean.XwHours72Bean

/**
 * 72小时数据
 *
 */
interface XwHour72Callback {
    /**
     * 24小时的数据
     * @param hour24Data 24小时的数据
     */
    fun hour24Data(hour24Data: ArrayList<XwHours72Bean.HoursEntity>?)

    /**
     * 72小时的数据
     * @param hour72Data 72小时的数据
     */
    fun hour72Data(hour72Data: ArrayList<XwHours72Bean.HoursEntity>?)
}
