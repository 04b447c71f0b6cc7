/*
 * List item wrapping an optional VideoAgBean; TYPE_AGRICULTURE makes XwVideoAdapter build an
 * XwVideoAgricultureItemHolder for it.
 */
package com.module.video.core.bean

import com.module.video.constants.XwVideoViewType
import com.service.video.bean.VideoAgBean
import lib.list.adapter.bean.BaseListItem

class XwVideoAgItemBean : BaseListItem() {

    var data: VideoAgBean? = null

    override fun getViewType(): Int {
        return XwVideoViewType.TYPE_AGRICULTURE
    }
}
