/*
 * Wraps an optional video weather bean as a list item that reports view type 4.
 */
package com.alviria.mach.main.bean

import com.service.video.bean.VideoWeatherBean

import lib.list.adapter.bean.BaseListItem

class XwHomeWeatherVideoItemBean(var videoWeatherBean: VideoWeatherBean?) : BaseListItem() {

    override fun getViewType(): Int = 4
}
