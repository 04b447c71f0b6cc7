/*
 * List item wrapping an optional VideoWeatherBean; TYPE_WEATHERVIDEO makes XwVideoAdapter build an
 * XwVideoWeatherItemHolder for it.
 */
package com.module.video.core.bean

import com.module.video.constants.XwVideoViewType
import com.service.video.bean.VideoWeatherBean
import lib.list.adapter.bean.BaseListItem

class XwVideoWeatherItemBean : BaseListItem() {
    var data: VideoWeatherBean? = null
    override fun getViewType(): Int {
        return XwVideoViewType.TYPE_WEATHERVIDEO
    }
}
