/*
 * List item carrying two nullable 45-day trend objects of the same type, reported as view type 20.
 */
package com.alviria.mach.main.bean.item

import com.comm.common_res.entity.D45RainTrend

import lib.list.adapter.bean.BaseListItem

class XwHomeDay45ItemBean : BaseListItem() {

    var day45RainTrend: D45RainTrend? = null

    var day45TempTrend: D45RainTrend? = null

    override fun getViewType(): Int = 20
}
