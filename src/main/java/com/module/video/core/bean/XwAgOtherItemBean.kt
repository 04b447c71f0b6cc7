/*
 * Data-free list item that only maps to the TYPE_AGRICULTURE_OTHER view type.
 */
package com.module.video.core.bean

import com.module.video.constants.XwVideoViewType
import lib.list.adapter.bean.BaseListItem

class XwAgOtherItemBean : BaseListItem() {
    override fun getViewType(): Int {
        return XwVideoViewType.TYPE_AGRICULTURE_OTHER
    }
}
