/*
 * Binds a farming-video row: the superclass owns the player and batch handling, and this class
 * supplies the button adapter and the data. Each bind passes the bean's title and batches to
 * setGroup with firstRow left false. If no requested video matches, auto-play is then turned off.
 * Beans of another type, or without data, leave the row as the superclass bind left it.
 */
package com.module.video.core.holder

import com.module.video.adapter.XwAgBtnItemAdapter
import com.module.video.core.bean.XwVideoAgItemBean
import com.module.video.databinding.LayoutItemVideoAgBinding
import com.module.video.listener.XwVideoCallback
import com.service.video.bean.VideoBean

/**
 * 农业气象视频Item: the farming videos of a publish batch, chosen by date, played in the row's player.
 */
class XwVideoAgricultureItemHolder<T : Any>(val binding: LayoutItemVideoAgBinding, callback: XwVideoCallback?) :
    XwVideoPlayItemHolder<T>(
        binding.root, binding.videoView, binding.recyclerView, binding.titleText,
        binding.selectDateText, binding.selectContainer, binding.awaitIcon, callback
    ) {
    /**
     * Starts empty and registers this holder as the adapter's callback. replaceButtons refills it
     * each time a batch is selected.
     */
    private val mAdapter = XwAgBtnItemAdapter(ArrayList()).also { it.setVideoCallback(this) }

    init {
        binding.recyclerView.adapter = mAdapter
    }

    override fun replaceButtons(list: MutableList<VideoBean>) {
        mAdapter.replace(list)
    }

    override fun bindData(bean: T?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        val data = (bean as? XwVideoAgItemBean)?.data ?: return
        setGroup(data.title, data.content)
    }
}
