/*
 * Fills the three-day card: for each entry of the bean's threeDays it inflates one row, sets the
 * date, weather and temperature-range texts, and appends the row to daysLayout, so the rows follow
 * list order.
 */
package com.alviria.mach.main.holder

import android.view.LayoutInflater
import android.widget.TextView
import com.alviria.mach.databinding.XwItemThreeDaysWeatherBinding
import com.alviria.mach.main.bean.item.XwDaysThreeItemBean
import com.comm.common_res.holder.CommItemHolder
import com.sun.moon.weather.R

/** The three-day card: one row a day with its date, weather and temperature range. */
class XwHomeThreeDaysHolder(private val binding: XwItemThreeDaysWeatherBinding) :
    CommItemHolder<XwDaysThreeItemBean>(binding.root) {

    override fun bindData(bean: XwDaysThreeItemBean?, payloads: MutableList<Any>?) {
        // Cleared first so a rebound holder does not stack new rows under old ones; with a null
        // bean or list the card stays empty.
        binding.daysLayout.removeAllViews()
        val days = bean?.threeDays ?: return
        for (day in days) {
            val row = LayoutInflater.from(mContext).inflate(R.layout.xw_item_home_3days_row, binding.daysLayout, false)
            row.requireViewById<TextView>(R.id.tv_date).text = day.getDateDesc()
            row.requireViewById<TextView>(R.id.tv_weather).text = day.getWeatherStatus()
            row.requireViewById<TextView>(R.id.tv_wendu).text = day.getTempScopeValue()
            binding.daysLayout.addView(row)
        }
    }
}
