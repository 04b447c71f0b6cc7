/*
 * Creates the tab rows of a list. View type 5 inflates the tab layout into a holder that shares
 * this adapter's lifecycle, and any other type gets an empty placeholder view. Binding takes the
 * entry at the position, casts it to BaseListItem and passes it to the holder together with the
 * payloads.
 */
package com.module.livinindex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.bean.XwLifeTabViewHolderBean
import com.module.livinindex.holder.XwLifeIndexTabHolder
import com.sun.moon.weather.R

import lib.list.adapter.bean.BaseListItem

/**
 * Tab适配器
 */
class XwLifeIndexAdapter(lifecycle: Lifecycle?) : CommAdapter(lifecycle) {

    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any>,
        position: Int,
        payloads: List<Any>
    ) {
        // Skips binding when the list has no entries.
        if (mList.isEmpty()) return
        val item = mList[position] as BaseListItem
        holder.bindData(item, payloads)
    }

    override fun onCreateBaseViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): CommItemHolder<*> {
        return when (viewType) {
            5 -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.xw_view_life_tab_holder_layout, viewGroup, false)
                XwLifeIndexTabHolder(view, mLifecycle)
            }
            else -> CommItemHolder<XwLifeTabViewHolderBean>(View(viewGroup.context))
        }
    }

    override fun onViewAttachedToWindow(holder: CommItemHolder<*>) {
        super.onViewAttachedToWindow(holder)
        // Tells the holder its view was attached, after the base class has finished its own
        // handling.
        holder.onAttachedToWindow()
    }
}
