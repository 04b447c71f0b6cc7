/*
 * Mutable holder that bundles list items with warning entries and status values, where every field
 * starts as null, false or zero.
 */
package com.alviria.mach.main.fragment.mvvm.bean

import lib.list.adapter.bean.BaseListItem
import module.weather.app.push.entity.WarnWeatherPushEntity

class XwResponseData {

    var isCacheData = false //是否是缓存数据
    var list: List<BaseListItem>? = null
    var isSuccess = false
    var warnList: ArrayList<WarnWeatherPushEntity>? = null
    var invalidate = false
    var playType = 0
    var source: String? = null

}
