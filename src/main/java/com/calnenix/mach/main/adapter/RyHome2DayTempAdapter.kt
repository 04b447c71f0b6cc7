/*
 * Draws one row per day with that day's maximum temperature, its change from the previous row, and
 * a bar whose height scales with the temperature. The constructor finds the lowest and highest
 * daily maximum once. convert then maps each day into that range between minHeight and maxHeight,
 * and colours the change text by the Day2Banner keyword.
 */
package com.calnenix.mach.main.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.Day2Banner
import com.comm.common_res.resUtils.px
import com.comm.common_res.resUtils.setHeight
import com.sun.moon.weather.R

class RyHome2DayTempAdapter(day3List: ArrayList<D45WeatherX>?, val day2Dialog: Day2Banner) :
    SelectAdapter<D45WeatherX, BaseViewHolder>(R.layout.ry_item_home_2_day_temp, day3List) {
    val maxHeight: Int by lazy {
        mContext.px(R.dimen.dp_40)
    }
    val minHeight: Int by lazy {
        mContext.px(R.dimen.dp_20)
    }
    /**
     * Both bounds come only from the items' maxTemp values and stay null for an empty list; they
     * are not recomputed if data changes later.
     */
    var minTemp: Int? = null
    var maxTemp: Int? = null

    init {
        data.forEachIndexed { _, d45WeatherX ->
            val maxTemp = d45WeatherX.maxTemp
            if (minTemp != null) {
                if (maxTemp < minTemp!!) {
                    minTemp = maxTemp
                }
            } else {
                minTemp = maxTemp
            }

            if (this.maxTemp != null) {
                if (maxTemp > this.maxTemp!!) {
                    this.maxTemp = maxTemp
                }
            } else {
                this.maxTemp = maxTemp
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: D45WeatherX, isSelect: Boolean) {
        val position = helper.layoutPosition
        if (item.skycon == null) {
            return
        }
        val min = minTemp ?: return
        val max = maxTemp ?: return

        val curTemp = item.maxTemp

        var compare: Int? = null

        // Row 0 has no previous day, so compare stays null and the change label is hidden. For
        // example, previous 20 and current 23 gives 3, shown as 高3°, while 18 gives -2, shown as
        // 低2°.
        if (position != 0) {
            val lastTemp = data[position - 1].maxTemp
            compare = curTemp - lastTemp
        }

        helper.setText(R.id.tvDateInfo, item.getDateDesc(3))

            .setText(R.id.tvTemp, "$curTemp°")

            .setGone(R.id.llTempCompare, if (compare == null || compare == 0) false else true)
            .setText(R.id.tvTempCompare, "${if ((compare ?: 0) > 0) "高" else "低"}${Math.abs(compare ?: 0)}°")
            .setTextColor(
                R.id.tvTempCompare, Color.parseColor(
                    when (day2Dialog.keyword) {
                        "气温稳定" -> "#16C593"
                        "近日降温" -> "#0070FF"
                        "近日升温" -> "#FF1212"
                        "小幅起伏" -> "#FF4A4A"
                        "起伏明显" -> "#9014FB"
                        else -> "#16C593"
                    }

                )
            )

        // Linear scale: with bars of 20 to 40 px, a range of 20 to 30 and curTemp 25, (20/10)*5 =
        // 10 gives a height of 30. If every day shares one maximum, the float division yields
        // Infinity times 0, which is NaN, and toInt turns that into 0, so the bar stays at
        // minHeight.
        val tempViewHeight = (((maxHeight - minHeight).toFloat() / (max - min)) * (curTemp - min)).toInt()
        val tvTempView = helper.getView<View>(R.id.vTempLine)

        tvTempView.setHeight(minHeight + tempViewHeight)
        tvTempView.setBackgroundResource(
            if (day2Dialog.keyword == "近日升温") R.drawable.ry_bg_home_2_day_temp_temp_shengwen
            else R.drawable.ry_bg_home_2_day_temp_temp
        )
    }
}
