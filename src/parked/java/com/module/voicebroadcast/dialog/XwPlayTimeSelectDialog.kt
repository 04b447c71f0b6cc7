package com.module.voicebroadcast.dialog

import android.content.Context
import android.widget.FrameLayout

import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsTimeUtils
import com.sun.moon.weather.R

import e.e.e.e.g_2
import e.e.e.i.a.c.b

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class XwPlayTimeSelectDialog(
    context: Context,
    selectTime: String?,
    confirm: (time:String)->Unit
) : g_2(context, R.layout.xw_voice_dialog_select_time) {
    /**
     * Stays empty until a preset or a wheel change sets it, so confirming untouched with no preset
     * passes "".
     */
    var time:String =""

    init {
        val wheelContainer = getView(R.id.wheelContainer) as FrameLayout

        val builder = e.e.e.i.a.b.a(
            context
        ) { date, v -> }.d(false)
            .a(wheelContainer)
            .a(booleanArrayOf(false, false, false, true, true, false))// 年月日时分秒 的显示与否
            .c(context.resources.getColor(android.R.color.transparent))
            .f(context.resources.getColor(android.R.color.transparent))
            .k(context.resources.getColor(R.color.color_black_a80))
            .a(1.0f)
            .a(context.resources.getColor(android.R.color.transparent))
            .h(3)
            .l(context.resources.getColor(R.color.color_black_a30))
            .b(true)
            .c(true)
            .a(true)
            .e(TsDisplayUtils.dip2px(context, 40f))
            .a(R.layout.xw_voice_pickerview_time) { v ->

            }
            .a(b { date ->
                time = TsTimeUtils.getHH(date)
            })

        if (!selectTime.isNullOrEmpty()) {
            // 解析时间
            val dateString = selectTime
            // Expects 24-hour "HH:mm" such as "18:30"; a string like "18.30" makes parse throw
            // ParseException.
            val dateFormat = SimpleDateFormat("HH:mm") // 注意：HH是24小时制，hh是12小时制
            val date: Date? = dateFormat.parse(dateString)
            val calendar: Calendar = Calendar.getInstance()
            // Only hour and minute come from the string, and the picker shows only those columns.
            calendar.time = date

            builder.a(calendar)
            // Preset so that confirming without scrolling returns the given value unchanged.
            time = selectTime
        }
        val build = builder
            .a()
        build.b(false)

        // Passes the last value, from the preset or the wheel callback.
        getView(R.id.textConfirm).setOnClickListener {
            confirm.invoke(time)
            dismiss()
        }
        getView(R.id.textCancel).setOnClickListener {
            dismiss()
        }
    }



}
