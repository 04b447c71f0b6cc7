/*
 * Binds XwChooseBean items to XwChooseHolder rows on top of CommAdapter, which owns mList.
 * setListener has to run before rows are created, because each new holder receives the listener
 * held at that moment.
 */
package com.module.video.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.holder.CommItemHolder
import com.module.video.core.bean.XwChooseBean
import com.module.video.core.holder.XwChooseHolder
import com.module.video.databinding.VideoItemChooseBinding
import com.module.video.listener.XwCheckedListener

class XwChooseAdapter(lifecycle: Lifecycle?) : CommAdapter(lifecycle) {

    private var mListener: XwCheckedListener? = null
    /**
     * Refers only to the most recently created holder, because each onCreateBaseViewHolder call
     * overwrites it.
     */
    var mChooseHolder: XwChooseHolder? = null

    fun setListener(listener: XwCheckedListener?) {
        mListener = listener
    }

    /**
     * Replaces the contents of mList in place; no notify call is made here.
     */
    fun setData(list: MutableList<XwChooseBean>) {
        mList.clear()
        mList.addAll(list)
    }


    override fun onCreateBaseViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<*> {
        val binding = VideoItemChooseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        mChooseHolder = XwChooseHolder(binding)
        mChooseHolder!!.setListener(mListener)
        return mChooseHolder as CommItemHolder<*>
    }

    override fun onBindBaseViewHolder(holder: CommItemHolder<Any>, position: Int, payloads: MutableList<Any>) {
        mList?.run {
            if(this.isNullOrEmpty()){
                return
            }
            holder.bindData(this[position], payloads)
        }
    }

}
