/*
 * Shows each day's date, the wind direction with its icon, and the wind value, skipping items that
 * have no skycon.
 */
package com.calnenix.mach.main.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.comm.common_res.entity.D45WeatherX
import com.sun.moon.weather.R
import unnamed.WeatherHelper

@SuppressLint("SetTextI18n")
class RyHome2DayWindAdapter(day3List: ArrayList<D45WeatherX>? = null) :
    SelectAdapter<D45WeatherX, BaseViewHolder>(R.layout.ry_item_home_2_day_wind, day3List) {

    override fun convert(helper: BaseViewHolder, item: D45WeatherX, isSelect: Boolean) {
        val position = helper.layoutPosition
        if (item.skycon == null) {
            return
        }

        // The wind value turns red only when wind.level converts to an Int above 5; a missing wind
        // or level counts as 0 and keeps the dark colour. The vLine divider shows on every row
        // except the last, since setGone keeps a view visible when its flag is true.
        helper.setText(R.id.tvDateInfo, item.getDateDesc(3))
            .setText(R.id.tvWind, "${item.windDirection}")

            .setText(R.id.tvWindSpeed, "${item.windValue}")
            .setImageResource(R.id.ivWind, WeatherHelper.getWindIcon(item.windDirection))


            .setTextColor(
                R.id.tvWindSpeed, Color.parseColor(
                    if ((item.wind?.level?.toInt() ?: 0) > 5) {
                        "#FF0C0C"
                    } else {
                        "#2A2A2A"
                    }
                )
            )

            .setGone(R.id.vLine, position != data.size - 1)


    }
}
