/*
 * Trims a forecast list so that it starts at today's entry and holds at most 45 items, returning
 * slices of the input list.
 */
package com.module.fortyfivedays.utils

import com.comm.common_res.entity.D45WeatherX
import com.zalrilor.libary.utils.TsTimeUtils
import java.util.Date

class XwWeatherUtil {
    companion object {

        /**
         * 处理天气数据，当前日期开始并最多显示45天
         */
        @JvmStatic
        fun dealWeatherData(data: List<D45WeatherX>?): List<D45WeatherX> {
            var weatherList: List<D45WeatherX> = ArrayList()
            if (data.isNullOrEmpty()) {
                return weatherList
            }

            //记录首日的下标
            var firstDatePosition = -1
            // item.date must be non-null or the !! throws; the scan stops at the first entry that
            // TsTimeUtils counts as today.
            for ((index, item) in data.withIndex()) {
                if (TsTimeUtils.isSameDate(Date(), Date(item.date!!))) {
                    firstDatePosition = index
                    break
                }
            }

            if (firstDatePosition >= 0 && firstDatePosition < data.size) {
                weatherList = data.subList(firstDatePosition, data.size)
            } else if (firstDatePosition < 0) {
                // When no entry is today, the whole list is kept before the cap.
                weatherList = data
            }
            // Example: 50 items with today at index 3 give 47 items, and the cap then keeps
            // original indices 3 through 47.
            if (weatherList.size > 45) {
                weatherList = weatherList.subList(0, 45)
            }
            return weatherList
        }

    }
}
