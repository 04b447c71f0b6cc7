/*
 * Binds one row of the home screen's hourly forecast list from an hour entry: wind, sky text and
 * icon, temperature, air-quality badge and a time label. The row position decides part of the
 * layout. Row 0 is marked as the current hour, and the row at tomorrowIndex is marked as the start
 * of the next day. A tap on any row is tracked and reported with the label that row shows.
 */
package com.calnenix.mach.main.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.resUtils.color
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.component.statistic.helper.RyStatisticHelper
import com.sun.moon.weather.R
import com.calnenix.mach.main.bean.RyHours72Bean

import unnamed.AqiHelper
import unnamed.WeatherHelper

/**
 * tomorrowIndex is a row position; with its default of 0, the first row meets both the
 * current-hour check and the tomorrow check.
 */
class RyHome24HourNewAdapter(
    var hour24Data: ArrayList<RyHours72Bean.HoursEntity>? = null,
    var todayMin: Int = 0,
    var todayMax: Int = 0,
    var tomorrowMin: Int = 0,
    var tomorrowMax: Int = 0,
    var tomorrowIndex: Int = 0
) : BaseQuickAdapter<RyHours72Bean.HoursEntity, BaseViewHolder>(R.layout.ry_item_home_24_hour, hour24Data) {

    override fun convert(helper: BaseViewHolder, item: RyHours72Bean.HoursEntity) {
        val layoutPosition = helper.layoutPosition
        val textView = helper.getView<TextView>(R.id.tvTime)
        // vLine's flag is false only at row 0 and at tomorrowIndex, while llTomorrow's flag is
        // true only at tomorrowIndex; e.g. with tomorrowIndex 5, row 5 passes false for vLine and
        // true for llTomorrow.
        helper.setGone(R.id.vLine, !(layoutPosition == 0 || layoutPosition == tomorrowIndex))
            .setGone(R.id.llTomorrow, layoutPosition == tomorrowIndex)
            .setText(R.id.tvWind, item.windSpeedDirect)
            .setText(R.id.tvWindPower, item.windSpeed)
            .setText(R.id.tvWeather, item.skyConDesc)
            .setText(R.id.tvTemp, "${item.temperValue}°")
            .setTextColor(
                R.id.tvWeather, color(
                    mContext, if (WeatherHelper.isDustOrRain(item.skycon)) R.color.color_text_rain else
                        R.color.app_theme_text_first_level)
            )
            .setImageDrawable(R.id.ivWeather, item.skyconDrawable)
            .setBackgroundRes(R.id.tvAir, AqiHelper.getAqiBackgroundRes(item.aqiValue.toDouble()))
        // The badge background comes from aqiValue, but the badge text comes from aqi; only a
        // positive aqi goes through AqiHelper.formatAqi, and zero or below shows the fixed text
        // instead.
        val aqi = item.aqi.toInt()
        if (aqi <= 0) {
            helper.setText(R.id.tvAir, "无")
        } else {
            helper.setText(R.id.tvAir, AqiHelper.formatAqi(aqi))
        }
        // Both branches set text and typeface because row views are reused, so the bold label from
        // row 0 would otherwise carry over to a later row.
        if (layoutPosition == 0) {
            textView.text = "现在"
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            textView.text = item.time
            textView.typeface = Typeface.DEFAULT
        }
        val rlRoot = helper.getView<View>(R.id.rlRoot)
        // The label is read at tap time, so row 0 reports its fixed label rather than item.time.
        rlRoot.setOnFastDoubleClickListener { v ->
            Tracker.onClick(v)
            RyStatisticHelper.hour24Click("home_page", textView.text.toString(), null)
        }
    }


}
