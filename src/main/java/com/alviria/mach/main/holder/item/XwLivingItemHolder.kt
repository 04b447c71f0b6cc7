package com.alviria.mach.main.holder.item

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.alviria.mach.main.bean.item.XwLivingItemBean
import com.comm.common_res.holder.CommItemHolder
import com.sun.moon.weather.R

/** The life-index card: one entry per index with its name and brief advice. */
class XwLivingItemHolder(itemView: View, lifecycle: Lifecycle, isHome: Boolean,
                         showAd: Boolean) : CommItemHolder<XwLivingItemBean>(itemView) {

    override fun bindData(bean: XwLivingItemBean?, payloads: MutableList<Any>?) {
        val container = itemView.requireViewById<LinearLayout>(R.id.living_layout)
        container.removeAllViews()
        for (living in bean?.livingList ?: return) {
            val row = LayoutInflater.from(mContext).inflate(R.layout.xw_item_home_3days_row, container, false)
            row.requireViewById<TextView>(R.id.tv_date).text = living.name
            row.requireViewById<TextView>(R.id.tv_weather).text = living.brief
            row.requireViewById<View>(R.id.tv_wendu).visibility = View.GONE
            container.addView(row)
        }
    }
}
