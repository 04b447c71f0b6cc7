/*
 * Shows hourly rows in a lifecycle-bound list: setData replaces the whole backing list and
 * refreshes, and each bind hands one item and its payloads to a row holder built from the inflated
 * item binding.
 */
package com.alviria.mach.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.holder.CommItemHolder
import com.alviria.mach.databinding.XwViewItemHomeHour24Binding
import com.alviria.mach.main.bean.XwHourBean
import com.alviria.mach.main.holder.item.XwHomeHour24Holder

import lib.list.adapter.bean.BaseListItem

class XwHome24HourAdapter(lifecycle: Lifecycle) : CommAdapter(lifecycle) {

    override fun onBindBaseViewHolder(holder: CommItemHolder<*>, position: Int, payloads: MutableList<Any>) {
        // An empty list ends binding early, before the index lookup.
        if (mList.isEmpty()) {
            return
        }
        val listItem = mList[position]
        val holder = holder as XwHomeHour24Holder
        holder.bindData(listItem as XwHourBean,payloads)
        // Only the final row gets setLastView, so its look can differ from the rows above it.
        if (position == mList.size - 1) {
            holder.setLastView()
        }
    }

    override fun onCreateBaseViewHolder(viewGroup: ViewGroup, viewType: Int): CommItemHolder<*> {
        val inflate = XwViewItemHomeHour24Binding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return XwHomeHour24Holder(inflate)
    }

    fun setData(list: List<BaseListItem>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

}
