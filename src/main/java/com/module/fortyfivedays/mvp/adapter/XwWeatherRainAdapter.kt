/*
 * Horizontal rain-day adapter that sizes each cell so that 5.5 cells span the screen after a fixed
 * margin. It fills in the date, weather icon, description and temperature range. On a tap, it
 * finishes the hosting activity and then opens that day's detail page.
 */
package com.module.fortyfivedays.mvp.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.helper.WeatherDataHelper
import com.zalrilor.libary.utils.TsContextUtils
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsTimeUtils
import com.sun.moon.weather.R
import java.util.Date

class XwWeatherRainAdapter(data: List<D45RainDayInfo>?) :
    BaseQuickAdapter<D45RainDayInfo, BaseViewHolder>(R.layout.xw_item_list_rain_horizontal, data) {

    override fun convert(helper: BaseViewHolder?, item: D45RainDayInfo?) {
        if (item == null) return
        // Example: a 1080 px wide screen at density 3 turns 25 dp into 75 px, so each item is
        // (1080 - 75) / 5.5 = 182.7, truncated to 182 px wide.
        val itemMarginH = TsDisplayUtils.dip2px(TsContextUtils.getContext(), 25F)
        val itemWidth = ((TsDisplayUtils.getWidthPixels(TsContextUtils.getContext()) - itemMarginH) / 5.5F).toInt()
        val layoutContainer = helper?.getView<RelativeLayout>(R.id.layout_container)
        val layoutParams = RecyclerView.LayoutParams(
            itemWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The params are replaced on every bind, keeping the width fixed and letting the height
        // wrap the content.
        layoutContainer?.layoutParams = layoutParams
        helper?.setText(R.id.text_date, TsTimeUtils.getMmDd3ByDate(Date(item.date)))
        helper?.setImageDrawable(
            R.id.image_icon_weather,
            item.skycon?.getSkycon(mContext) ?: mContext.getDrawable(R.mipmap.static_unknow)
        )
        helper?.setText(R.id.text_weather_status, item.skycon?.weatherDesc)
        helper?.setText(R.id.text_temperature, item.tempScope)
        // Only the last position hides its divider; every other position sets it visible again,
        // because a recycled view may still carry the hidden state.
        if (helper?.bindingAdapterPosition == data.size - 1)
            helper?.setGone(R.id.view_divider, false)
        else
            helper?.setVisible(R.id.view_divider, true)
        helper?.itemView?.setOnClickListener {
            // Ignores rapid repeat taps, so only one navigation starts.
            if (TsDoubleClickUtils.isFastDoubleClick()) return@setOnClickListener
            (mContext as? Activity)?.finish()
            // The activity is finished before navigating, so going back from the day page does not
            // return here. The date is passed as its epoch-millisecond string.
            WeatherDataHelper.get()
                .turnToDayInfoPage(mContext, item.date.toString(), "45day_page")
        }
        // Reads back the params just set so that only position 0 gets a 5 dp left margin; other
        // positions reset to 0 because their views are recycled.
        val layoutParams2 = layoutContainer?.layoutParams as RecyclerView.LayoutParams
        if (helper?.bindingAdapterPosition == 0) {
            layoutParams2.leftMargin =
                TsDisplayUtils.dp2px(layoutContainer.context, 5F)
        } else layoutParams2.leftMargin = 0
        layoutContainer.layoutParams = layoutParams2
    }
}
