/*
 * Vertical counterpart of the rain list. It binds the same date, icon, description and temperature
 * fields into a row whose size comes from XML, with no divider or margin logic. On a tap, it
 * finishes the hosting activity before opening that day's detail page.
 */
package com.module.fortyfivedays.mvp.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.helper.WeatherDataHelper
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsTimeUtils
import com.sun.moon.weather.R
import java.util.Date

class XwWeatherRainVerticalAdapter(data: List<D45RainDayInfo>?) :
    BaseQuickAdapter<D45RainDayInfo, BaseViewHolder>(R.layout.xw_item_list_rain_vertical, data) {

    override fun convert(helper: BaseViewHolder?, item: D45RainDayInfo?) {
        if (item == null) return
        // item.date is read as epoch milliseconds and formatted as a month-day string.
        helper?.setText(R.id.text_date, TsTimeUtils.getMmDd3ByDate(Date(item.date)))
        helper?.setImageDrawable(
            R.id.image_icon_weather,
            item.skycon?.getSkycon(mContext) ?: mContext.getDrawable(R.mipmap.static_unknow)
        )
        helper?.setText(R.id.text_weather_status, item.skycon?.weatherDesc)
        helper?.setText(R.id.text_temperature, item.tempScope)
        helper?.itemView?.setOnClickListener {
            if (TsDoubleClickUtils.isFastDoubleClick()) return@setOnClickListener
            (mContext as? Activity)?.finish()
            // The host closes only when mContext is an Activity. The source tag "45day_page"
            // matches the one used by the horizontal list.
            WeatherDataHelper.get()
                .turnToDayInfoPage(mContext, item.date.toString(), "45day_page")
        }
    }
}
