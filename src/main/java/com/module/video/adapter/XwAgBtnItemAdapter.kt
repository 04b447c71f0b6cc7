/*
 * Shows a list of VideoBean items in XwVideoAgBtnItemHolder rows inflated from
 * LayoutItemVideoAgBtnBinding. The adapter keeps the list reference it is given, from the
 * constructor or from replace, and replace also redraws every row. Binding happens in the payload
 * overload of onBindViewHolder, which hands each bean and its payloads to the holder.
 */
package com.module.video.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.comm.common_res.holder.CommItemHolder
import com.module.video.core.holder.XwVideoAgBtnItemHolder
import com.module.video.databinding.LayoutItemVideoAgBtnBinding
import com.module.video.listener.XwClickCallback
import com.service.video.bean.VideoBean

class XwAgBtnItemAdapter(list: MutableList<VideoBean>?) : RecyclerView.Adapter<CommItemHolder<Any>>() {

    /**
     * The ArrayList default is overwritten in init by the constructor argument, so this may be
     * null; getItemCount then reports 0.
     */
    private var mList: MutableList<VideoBean>? = ArrayList()
    private var mCallback: XwClickCallback? = null

    init {
        mList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<Any> {
        val binding = LayoutItemVideoAgBtnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder gets the callback held at creation time, so setVideoCallback must come
        // before rows are created for those rows to receive it.
        return XwVideoAgBtnItemHolder(binding, mCallback) as CommItemHolder<Any>
    }

    override fun onBindViewHolder(holder: CommItemHolder<Any>, position: Int) {
    }

    override fun getItemCount(): Int = mList?.run {
        if (this.isNullOrEmpty()) {
            0
        } else {
            this.size
        }
    } ?: 0

    override fun onBindViewHolder(holder: CommItemHolder<Any>, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        mList?.run {
            if (this.isNullOrEmpty()) {
                return
            }
            holder.bindData(this[position], payloads)
        }
    }

    fun replace(list: MutableList<VideoBean>?) {
        mList = list
        notifyDataSetChanged()
    }

    /**
     * 点击回调
     */
    fun setVideoCallback(callback: XwClickCallback?) {
        mCallback = callback
    }

}
