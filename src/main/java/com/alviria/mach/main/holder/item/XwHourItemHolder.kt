/*
 * Binds one hour into a strip item: time text, sky drawable and temperature from the bean's
 * hoursEntity, using views looked up once when the holder is built.
 */
package com.alviria.mach.main.holder.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alviria.mach.main.bean.XwHourBean
import com.comm.common_res.holder.CommItemHolder
import com.sun.moon.weather.R

/**
 * One hour of a short hour strip (XwHourThreeAdapter): time, sky icon and temperature.
 */
class XwHourItemHolder(itemView: View) : CommItemHolder<XwHourBean>(itemView) {
    /**
     * The !! makes construction fail at once if the item layout lacks one of these ids.
     */
    private val time: TextView = itemView.findViewById<TextView>(R.id.item_hours_time)!!
    private val icon: ImageView = itemView.findViewById<ImageView>(R.id.item_hours_icon)!!
    private val temper: TextView = itemView.findViewById<TextView>(R.id.item_hours_tempe)!!

    override fun bindData(bean: XwHourBean?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        val hour = bean?.hoursEntity ?: return
        time.text = hour.temperDateTime
        icon.setImageDrawable(hour.skyconDrawable)
        // A temperValue of 23 shows as "23°".
        temper.text = "${hour.temperValue}°"
    }
}
