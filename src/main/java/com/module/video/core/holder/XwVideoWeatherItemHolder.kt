/*
 * Binds a weather-video row on top of the shared player holder, taking the requested publish date,
 * video id and auto-play flag at construction. Binding passes the bean's batches to setGroup as
 * the first row. With no video id requested, the auto-play flag given here is kept and the first
 * video can start by itself.
 */
package com.module.video.core.holder

import com.module.video.adapter.XwBtnItemAdapter
import com.module.video.core.bean.XwVideoWeatherItemBean
import com.module.video.databinding.LayoutItemVideoWeatherBinding
import com.module.video.listener.XwVideoCallback
import com.service.video.bean.VideoBean

/**
 * 天气视频Item: the weather videos of a publish batch, chosen by date, played in the row's player.
 */
class XwVideoWeatherItemHolder<T : Any>(
    val binding: LayoutItemVideoWeatherBinding,
    callback: XwVideoCallback?,
    publishDate: String?,
    videoId: String?,
    autoPlay: Boolean
) : XwVideoPlayItemHolder<T>(
    binding.root, binding.videoView, binding.recyclerView, binding.titleText,
    binding.selectDateText, binding.selectContainer, binding.awaitIcon, callback
) {
    private val mAdapter = XwBtnItemAdapter(ArrayList()).also { it.setVideoCallback(this) }

    init {
        // The request is stored before any bind, because setGroup reads it to pick the batch and
        // the video.
        update(publishDate, videoId, autoPlay)
        binding.recyclerView.adapter = mAdapter
    }

    override fun replaceButtons(list: MutableList<VideoBean>) {
        mAdapter.replace(list)
    }

    override fun bindData(bean: T?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        val data = (bean as? XwVideoWeatherItemBean)?.data ?: return
        // firstRow is true here. Auto-play is cleared only when a video id was requested and none
        // matches.
        setGroup(data.title, data.content, true)
    }
}
