/*
 * Shows a list of VideoBean items in XwVideoBtnItemHolder rows inflated from
 * LayoutItemVideoBtnBinding. It keeps the given list reference, taken from the constructor or from
 * replace, and replace refreshes all rows. Each bean and its payloads reach the holder through the
 * payload overload of onBindViewHolder.
 */
package com.module.video.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.comm.common_res.holder.CommItemHolder
import com.module.video.core.holder.XwVideoBtnItemHolder
import com.module.video.databinding.LayoutItemVideoBtnBinding
import com.module.video.listener.XwClickCallback
import com.service.video.bean.VideoBean

class XwBtnItemAdapter(list: MutableList<VideoBean>?) : RecyclerView.Adapter<CommItemHolder<Any>>() {

    /**
     * Overwritten in init by the constructor argument, so it can be null, and getItemCount then
     * returns 0.
     */
    private var mList: MutableList<VideoBean>? = ArrayList()
    private var mCallback: XwClickCallback? = null

    init {
        mList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<Any> {
        val binding = LayoutItemVideoBtnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The callback is read once here, so a callback set later is not seen by holders that
        // already exist.
        return XwVideoBtnItemHolder(binding, mCallback) as CommItemHolder<Any>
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
