/*
 * Date choice list item holding time text, index and checked state; view type 0 renders blank in
 * XwVideoAdapter.
 */
package com.module.video.core.bean

import lib.list.adapter.bean.BaseListItem

/**
 * 日期选择对应的列表项
 */
class XwChooseBean(var time: String?) : BaseListItem() {

    var position: Int = 0
    var checked = false

    override fun getViewType(): Int {
        return 0
    }
}
