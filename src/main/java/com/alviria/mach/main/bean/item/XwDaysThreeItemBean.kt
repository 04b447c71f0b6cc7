/*
 * List item holding a nullable list of three daily weather entries, reported to the adapter as
 * view type 15.
 */
package com.alviria.mach.main.bean.item

import com.comm.common_res.entity.D45WeatherX

import lib.list.adapter.bean.BaseListItem

import java.util.ArrayList

class XwDaysThreeItemBean : BaseListItem() {
    var threeDays: ArrayList<D45WeatherX>? = null
    override fun getViewType(): Int {
        return 15
    }
}
