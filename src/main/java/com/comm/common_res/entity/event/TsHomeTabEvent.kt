package com.comm.common_res.entity.event

import com.component.statistic.event.RyMainTabItem

/**
 * Asks the main screen to switch tab: by tab item, by tab name, or (no item) by tab tag.
 */
class TsHomeTabEvent {

    @JvmField
    var tabItem: RyMainTabItem? = null

    @JvmField
    var playType = 0

    @JvmField
    var source: String? = null

    @JvmField
    var videoPublishDate: String? = null

    @JvmField
    var videoId: String? = null

    @JvmField
    var videoAutoPlay = false

    var tabName: String? = null
        private set

    var tabTag: String? = null
        private set

    /** The tab is found by its tag (set when no tab item is given). */
    val useTabTag: Boolean
        get() = tabItem == null && !tabTag.isNullOrEmpty()

    constructor(tabItem: RyMainTabItem?) {
        this.tabItem = tabItem
    }

    constructor(tabItem: RyMainTabItem?, tabName: String?, tabTag: String?) {
        this.tabItem = tabItem
        this.tabName = tabName
        this.tabTag = tabTag
    }
}
