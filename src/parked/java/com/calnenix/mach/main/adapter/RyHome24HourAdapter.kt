/*
 * Shows hourly items in RyHomeHour24Holder views inflated from RyViewItemHomeHour24Binding, and
 * setData replaces the data as a whole.
 */
package com.calnenix.mach.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.calnenix.mach.databinding.RyViewItemHomeHour24Binding
import com.calnenix.mach.main.bean.RyHourBean
import com.calnenix.mach.main.holder.item.RyHomeHour24Holder
import com.calnenix.mach.main.listener.Ry24HourCallback

class RyHome24HourAdapter : CommAdapter {

    var mCallback : Ry24HourCallback? = null

    constructor(lifecycle: Lifecycle) : super(lifecycle) {

    }

    /**
     * Set the callback before any holders are created. onCreateBaseViewHolder hands mCallback to
     * each holder as it is made, so holders made earlier keep the old value.
     */
    fun setCallback(callback: Ry24HourCallback) {
        this.mCallback = callback
    }

    fun setData(list : List<CommItemBean>){
        // Replaces the whole list and redraws every row.
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    fun getData() : List<CommItemBean>{
        return mList
    }


    override fun onBindBaseViewHolder(
        holder: CommItemHolder<*>,
        position: Int,
        payloads: List<Any>
    ) {
        if(mList.isEmpty()){
            return
        }
        val bean = mList[position]
        // Every item must be a RyHourBean, because these casts throw otherwise. The item at the
        // last position also gets setLastView.
        val viewHolder = holder as RyHomeHour24Holder
        viewHolder.bindData(bean = bean as RyHourBean,payloads)
        if(position == mList.size-1){
            viewHolder.setLastView()
        }
        viewHolder.setIndex(position)
    }

    override fun onCreateBaseViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): CommItemHolder<*> {
        val inflater = RyViewItemHomeHour24Binding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        val ry24HourHolder = RyHomeHour24Holder(inflater)
        ry24HourHolder.setCallback(mCallback)
        return ry24HourHolder
    }

}
