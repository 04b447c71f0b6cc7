package com.module.fishing.bean

import java.io.Serializable
import lib.list.adapter.bean.BaseListItem

/** Answer of keys=fish_farm: the fishing spots near the city, nearest first. */
class XwAnglingSiteBean {
    var fish_farm: MutableList<AnglingSiteBeanItem>? = null

    /** A fishing spot with its forecast days. */
    class AnglingSiteBeanItem : BaseListItem() {
        var name: String? = null
        var address: String? = null
        var distance: Double = 0.0
        var lat: Double = 0.0
        var lon: Double = 0.0
        var areaCode: String? = null
        var info: MutableList<Info>? = null

        override fun getViewType() = 1
    }

    /** One day at a spot: weather and the fishing index (1 to 5) with its advice. */
    class Info : Serializable {
        var date: Long = 0L
        var skycons: String? = null
        var maxTemp: Double = 0.0
        var minTemp: Double = 0.0
        var windDirection: String? = null
        var windLevel: Int = 0
        var pressure: Double = 0.0
        var index: Int = 0
        var desc: String? = null
    }
}
