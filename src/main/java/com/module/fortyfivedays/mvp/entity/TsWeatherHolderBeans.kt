package com.module.fortyfivedays.mvp.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.module.fortyfivedays.mvp.holder.XwViewType
import lib.list.adapter.bean.BaseListItem
import java.io.Serializable

/** Calendar row: the days and the page and cell the user chose (-1: none yet). */
class TsWeatherHolderCalendarBean(val dataList: List<D45WeatherX>?) : BaseListItem() {
    var currentSelectIndex = -1
    var currentSelectPage = 0

    override fun getViewType() = XwViewType.TYPE_CALENDAR
}

/** Rain row: the rainy days. */
class TsWeatherHolderRainBean(val dataBean: MutableList<D45RainDayInfo>?) : BaseListItem() {
    override fun getViewType() = XwViewType.TYPE_WEATHER_RAIN
}

/** Temperature trend row. */
class TsWeatherHolderTemperatureBean(val dataBean: D45RainTrend) : BaseListItem() {
    override fun getViewType() = XwViewType.TYPE_WEATHER_TEMPERATURE
}

class TsWeatherHolderBottomBean : BaseListItem() {
    override fun getViewType() = XwViewType.TYPE_WEATHER_BOTTOM
}

/** A blank calendar cell before the first day or after the last. */
class TsCalendarItemEmptyEntity : MultiItemEntity, Serializable {
    override fun getItemType() = 0
}

/** A day chosen on calendar page currentPage, cell selectPosition. */
class XwCalendarSelectEvent(val currentPage: Int, val selectPosition: Int, val weatherX: D45WeatherX)
