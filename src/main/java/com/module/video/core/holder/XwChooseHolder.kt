/*
 * Binds one date entry of a pickable list: shows its time, highlights it only when checked, and
 * reports taps through an optional listener.
 */
package com.module.video.core.holder

import com.comm.common_res.holder.CommItemHolder
import com.module.video.core.bean.XwChooseBean
import com.module.video.databinding.VideoItemChooseBinding
import com.module.video.listener.XwCheckedListener
import com.sun.moon.weather.R

class XwChooseHolder(var binding: VideoItemChooseBinding) :
    CommItemHolder<XwChooseBean>(
        binding.root
    ) {


    private var mListener: XwCheckedListener? = null

    fun setListener(listener: XwCheckedListener?) {
        this.mListener = listener
    }

    override fun bindData(bean: XwChooseBean?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)

        if (bean == null) {
            return
        }

        binding.dateView.text = bean.time

        // The else branch resets to transparent so a reused view does not keep an earlier entry's
        // highlight.
        if (bean.checked) {
            binding.dateView.setBackgroundResource(R.drawable.xw_bg_video_checked)
        } else {
            binding.dateView.setBackgroundResource(R.color.transparent)
        }

        // Passes the position stored in the bean, not the holder's adapter position; with no
        // listener set, taps are ignored.
        binding.dateView.setOnClickListener {
            mListener?.checked(bean.position)
        }
    }
}
