/*
 * Binds one hour of the 24-hour forecast strip. It sizes the cell to a fifth of the usable screen
 * width, formats the hour as a range through dealTimeArea, fills in the sky, temperature and wind
 * text, and logs a statistic on tap. The owner calls setLastView to hide the divider on the final
 * cell.
 */
package com.alviria.mach.main.holder.item

import android.text.TextUtils
import android.view.View
import com.comm.common_res.holder.CommItemHolder
import app.weather.core.utils.NumberUtils
import com.zalrilor.libary.utils.TsDisplayUtils as ScreenUtils
import com.component.statistic.XtPageId
import com.component.statistic.helper.XtStatisticHelper
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsTimeUtils
import com.alviria.mach.databinding.XwViewItemHomeHour24Binding
import com.alviria.mach.main.bean.XwHourBean

class XwHomeHour24Holder(binding: XwViewItemHomeHour24Binding) : CommItemHolder<XwHourBean>(binding.root) {
    private val itemBinding = binding
    //转换为  00-01时  之类的
    fun dealTimeArea(currentTime: String): String? {
        // The next hour wraps from 24 to 0. A leading-zero input pads the next hour unless it
        // reaches 10, so "05" gives "05-06时" and "09" gives "09-10时". Otherwise "23" gives
        // "23-00时" and "14" gives "14-15时".
        var nextTime = NumberUtils.parseInt(currentTime) + 1
        if (nextTime >= 24) {
            nextTime = 0
        }
        return if (currentTime.startsWith("0")) {
            if (nextTime == 10) {
                "$currentTime-${nextTime}时"
            } else {
                "$currentTime-0${nextTime}时"
            }
        } else {
            if (nextTime == 0) {
                "$currentTime-00时"
            } else {
                "$currentTime-${nextTime}时"
            }
        }
    }

    /**
     * Called by the owner for the final cell; bindData never changes the divider.
     */
    fun setLastView() {
        itemBinding.hourDivider.visibility = View.GONE
    }

    override fun bindData(bean: XwHourBean, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        val layoutParams = itemBinding.hourRoot.layoutParams
        // Five cells fill the screen width minus a 12dp margin on each side. For example, a 1080px
        // screen where 12dp is 36px gives (1080-72)/5, about 201px per cell.
        val dp2pxItem = (ScreenUtils.getScreenWidth(mContext)
                - 2 * TsDisplayUtils.dp2px(mContext, 12f)) / 5
        layoutParams.width = dp2pxItem
        val hoursBean = bean.hoursEntity
        // Times shorter than two characters show a placeholder. The marker value checked next
        // takes its hour from the entry's date instead, and any other time uses its first two
        // characters as the hour.
        if (!TextUtils.isEmpty(hoursBean.time) && hoursBean.time.length >= 2) {
            if ("现在" == hoursBean.time) {
                val date = hoursBean.date
                val hhFloat = TsTimeUtils.getHH(TsTimeUtils.dealDate(date))
                itemBinding.hourTime.text = dealTimeArea(
                    hhFloat.substring(0, 2)
                )
            } else {
                itemBinding.hourTime.text = dealTimeArea(
                    hoursBean.time.substring(0, 2)
                )
            }
        } else {
            itemBinding.hourTime.text = "-时"
        }
        itemBinding.hourSky.text = hoursBean.skyConDesc
        itemBinding.hourTemp.text = "${hoursBean.temperValue}°"
        itemBinding.hourWindDirection.text = hoursBean.windSpeedDirect
        itemBinding.hourWindSpeed.text = hoursBean.windSpeed

        itemView.setOnClickListener {
            // Errors while logging the statistic are caught and printed, so they do not propagate
            // out of the click handler.
            try {
                XtStatisticHelper.hour24Click(
                    XtPageId.getInstance().pageId,
                    itemBinding.hourTime.text.toString(), "1"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
