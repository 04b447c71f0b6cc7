/*
 * Binds one hour of the today card: time, sky description and temperature from the bean's
 * hoursEntity, into views found once in the constructor.
 */
package com.alviria.mach.main.holder.item

import android.view.View
import android.widget.TextView
import com.alviria.mach.main.bean.XwHourBean
import com.comm.common_res.holder.CommItemHolder
import com.sun.moon.weather.R

/**
 * One hour of the voice tab's today card: time, sky and temperature.
 */
class XwHours24ItemHolderNew(itemView: View) : CommItemHolder<XwHourBean>(itemView) {
    private val time: TextView = itemView.findViewById<TextView>(R.id.voice_hour_time)!!
    private val sky: TextView = itemView.findViewById<TextView>(R.id.voice_hour_skycon)!!
    private val temper: TextView = itemView.findViewById<TextView>(R.id.voice_hour_temper)!!

    override fun bindData(bean: XwHourBean?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        // A null bean or hoursEntity returns early, so a recycled item keeps the texts of its
        // previous hour.
        val hour = bean?.hoursEntity ?: return
        time.text = hour.temperDateTime
        sky.text = hour.skyConDesc
        temper.text = "${hour.temperValue}°"
    }
}
