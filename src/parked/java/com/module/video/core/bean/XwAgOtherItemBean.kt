package com.module.video.core.bean

import com.module.video.constants.XwVideoViewType
import common.base.adapter.entity.BaseListItem

/**
 * Carries no data; it only selects the agriculture-other holder.
 */
class XwAgOtherItemBean : BaseListItem() {
    override fun getViewType(): Int {
        return XwVideoViewType.TYPE_AGRICULTURE_OTHER
    }
}
