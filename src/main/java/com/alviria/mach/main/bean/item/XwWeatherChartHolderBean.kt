/*
 * Data-class list item pairing nullable chart data with a weather description string, reported to
 * the adapter as view type 16.
 */
package com.alviria.mach.main.bean.item

import com.comm.common_res.entity.ChartAssembleBean

import lib.list.adapter.bean.BaseListItem

/**
 * 图表
 */
data class XwWeatherChartHolderBean(
    var dataBean: ChartAssembleBean?,
    var weatherDesc: String?
) : BaseListItem() {


    override fun getViewType(): Int {
        return 16
    }
}
