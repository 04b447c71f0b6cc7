/*
 * Binds each string array into a two-text row, with element 0 going to text1 and element 1 to
 * text2.
 */
package com.calnenix.mach.main.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sun.moon.weather.R

class RyHome2DayWindTipAdapter(day3List: List<Array<String>>?) :
    BaseQuickAdapter<Array<String>, BaseViewHolder>(R.layout.ry_item_home_2_day_wind_tips, day3List) {

    @SuppressLint("SetTextI18n")
    public override fun convert(helper: BaseViewHolder, item: Array<String>) {
        // Shorter arrays are left unbound so that item[1] cannot go out of range.
        if (item.size<2){
            return
        }

        val position = helper.layoutPosition

        helper.setText(R.id.text1, item[0])
            .setText(R.id.text2, item[1])
    }
}
