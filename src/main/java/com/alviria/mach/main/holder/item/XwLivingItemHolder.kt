/*
 * Shows the life-index card as a four-column grid whose adapter is made once per holder. Each bind
 * may first hand the adapter the bean's ad position, then replaces the adapter's items with the
 * bean's living list.
 */
package com.alviria.mach.main.holder.item

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alviria.mach.main.adapter.XwLivingAdapter
import com.alviria.mach.main.bean.item.XwLivingItemBean
import com.comm.common_res.holder.CommItemHolder
import com.sun.moon.weather.R
import lib.list.adapter.bean.BaseListItem

/** The life-index card: the indexes in a grid (XwLivingAdapter), a tap on one opens its detail. */
class XwLivingItemHolder(itemView: View, lifecycle: Lifecycle, isHome: Boolean,
                         private val showAd: Boolean) : CommItemHolder<XwLivingItemBean>(itemView) {
    private val adapter = XwLivingAdapter(isHome, lifecycle)

    init {
        val list = itemView.requireViewById<RecyclerView>(R.id.living_recyclerview)
        list.layoutManager = GridLayoutManager(mContext, 4)
        list.adapter = adapter
    }

    override fun bindData(bean: XwLivingItemBean?, payloads: MutableList<Any>?) {
        // With no bean or list, the grid keeps the items of the last bind.
        val livingList = bean?.livingList ?: return
        if (showAd) {
            adapter.setAdUnitId(bean.adPosition)
        }
        // The list is copied into a new list typed as BaseListItem, which is the type replace
        // takes.
        adapter.replace(ArrayList<BaseListItem>(livingList))
    }
}
