/*
 * Binds one day into its row of the day list: date, date description, weather text, sky icon and
 * temperature range, all taken from the bean's weatherX. setLastView hides the divider of the last
 * row, and compact holders hide the date description.
 */
package com.alviria.mach.main.holder.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alviria.mach.main.bean.XwDayBean
import com.comm.common_res.holder.CommItemHolder
import com.sun.moon.weather.R

/** One day of the day list: date, weather, temperature range; the last row has no divider. */
class XwDay45ItemHolderNew(itemView: View, private val compact: Boolean) : CommItemHolder<XwDayBean>(itemView) {

    fun setLastView(last: Boolean) {
        itemView.requireViewById<View>(R.id.viewDivider).visibility = if (last) View.GONE else View.VISIBLE
    }

    override fun bindData(bean: XwDayBean?, payloads: MutableList<Any>?) {
        // A null bean or weatherX leaves the row as it was last bound.
        val day = bean?.weatherX ?: return
        itemView.requireViewById<TextView>(R.id.tv_date).text = day.getCurrentDateForNormal()
        itemView.requireViewById<TextView>(R.id.tv_dateinfo).text = day.getDateDesc()
        itemView.requireViewById<TextView>(R.id.tv_weather).text = day.getWeatherStatus()
        itemView.requireViewById<ImageView>(R.id.iv_weather).setImageDrawable(day.getSkycon(mContext))
        itemView.requireViewById<TextView>(R.id.tv_wendu).text = day.getTempScopeValue()
        // This is never set back to VISIBLE, but compact is fixed for each holder, so the
        // description stays hidden for the holder's whole life.
        if (compact) itemView.requireViewById<View>(R.id.tv_dateinfo).visibility = View.GONE
    }
}
