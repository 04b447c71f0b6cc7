/*
 * List item with no data of its own that only reports view type 17.
 */
package com.alviria.mach.main.bean.item

import lib.list.adapter.bean.BaseListItem

/**
 * 全景
 */
class XwWeatherPanoramaHolderBean : BaseListItem() {

    override fun getViewType(): Int {

        return 17
    }
}
