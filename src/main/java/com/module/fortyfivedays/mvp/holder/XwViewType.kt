/*
 * Integer view-type keys, one per section of the forty-five-day list: calendar, weather detail,
 * rain and snow list, temperature list, bottom.
 */
package com.module.fortyfivedays.mvp.holder

interface XwViewType {
    companion object {
        const val TYPE_CALENDAR = 1//日历
        const val TYPE_WEATHER_DETAIL = 2// 详情状态
        const val TYPE_WEATHER_RAIN = 3//雨雪列表
        const val TYPE_WEATHER_TEMPERATURE = 4//气温列表
        const val TYPE_WEATHER_BOTTOM = 5//底部
    }
}
