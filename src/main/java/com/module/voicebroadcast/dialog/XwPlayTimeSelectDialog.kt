/*
 * A bottom dialog that lets the user pick an hour and minute on cyclic wheels and passes the
 * choice as an "HH:mm" string to the confirm callback. The init block builds a picker that shows
 * only hours and minutes and sits inside the dialog's wheelContainer. Each wheel change rewrites
 * the time field. A non-empty selectTime presets both the wheels and the field. Confirm passes
 * time and then dismisses; cancel only dismisses.
 */
package com.module.voicebroadcast.dialog

import android.content.Context
import android.widget.FrameLayout

import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsTimeUtils
import com.sun.moon.weather.R

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.comm.widget.dialog.BaseBottomDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class XwPlayTimeSelectDialog(
    context: Context,
    selectTime: String?,
    confirm: (time:String)->Unit
) : BaseBottomDialog(context, R.layout.xw_voice_dialog_select_time) {
    /**
     * Stays empty when no selectTime is given and the wheels never move, so confirm then passes an
     * empty string.
     */
    var time:String =""

    init {
        val wheelContainer = getView(R.id.wheelContainer) as FrameLayout

        val builder = TimePickerBuilder(
            context
        ) { date, v -> }.isDialog(false)
            .setDecorView(wheelContainer)
            .setType(booleanArrayOf(false, false, false, true, true, false))// 年月日时分秒 的显示与否
            .setBgColor(context.resources.getColor(android.R.color.transparent))
            .setTitleBgColor(context.resources.getColor(android.R.color.transparent))
            .setTextColorCenter(context.resources.getColor(R.color.color_black_a80))
            .setLineSpacingMultiplier(1.0f)
            .setDividerColor(context.resources.getColor(android.R.color.transparent))
            .setItemVisibleCount(3)
            .setTextColorOut(context.resources.getColor(R.color.color_black_a30))
            .isCenterLabel(true)
            .isCyclic(true)
            .isAlphaGradient(true)
            .setContentTextSize(TsDisplayUtils.dip2px(context, 40f))
            .setLayoutRes(R.layout.xw_voice_pickerview_time) { v ->

            }
            .setTimeSelectChangeListener(OnTimeSelectChangeListener { date ->
                time = SimpleDateFormat("HH:mm").format(date)
            })

        if (!selectTime.isNullOrEmpty()) {
            // 解析时间
            val dateString = selectTime
            val dateFormat = SimpleDateFormat("HH:mm") // 注意：HH是24小时制，hh是12小时制
            // parse throws ParseException if selectTime does not fit HH:mm; the Date carries only
            // hour and minute, which is all the wheels show.
            val date: Date? = dateFormat.parse(dateString)
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = date

            builder.setDate(calendar)
            // Keeps the string exactly as passed rather than reformatting the parsed Date, until a
            // wheel change overwrites it.
            time = selectTime
        }
        val build = builder
            .build()
        build.show(false)

        getView(R.id.textConfirm).setOnClickListener {
            confirm.invoke(time)
            dismiss()
        }
        getView(R.id.textCancel).setOnClickListener {
            dismiss()
        }
    }



}
