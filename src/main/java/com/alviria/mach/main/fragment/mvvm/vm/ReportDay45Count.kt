/*
 * Reports the size of the 45-day list to Day45Tracker for an area code, and does nothing when the
 * bean, its list or the activity is null.
 */
package com.alviria.mach.main.fragment.mvvm.vm

import android.app.Activity
import com.alviria.mach.main.bean.item.XwDays45ItemBean
import common.weather.app.utils.stats.Day45Tracker

/**
 * 上报45天天气数据条数
 */
fun reportDay45Count(days45Bean: XwDays45ItemBean?, activity: Activity?, areaCode: String?) {
    days45Bean?.day45List?.let {
        activity?.run {
            Day45Tracker.get(this).report(it.size, areaCode)
        }
    }
}
