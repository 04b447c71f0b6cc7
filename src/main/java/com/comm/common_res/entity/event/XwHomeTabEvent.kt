/*
 * Event carrying an XtMainTabItem plus optional fields, exposed as JvmField so Java callers read
 * them directly without getters. The first three constructors fill the tab, play type and source
 * in turn. The last fills the video publish date, id and autoplay flag instead. Fields a
 * constructor skips keep their defaults: playType 0, videoAutoPlay false, strings null.
 */
package com.comm.common_res.entity.event

import com.component.statistic.event.XtMainTabItem

class XwHomeTabEvent {

    @JvmField
    var tabItem: XtMainTabItem? = null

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


    constructor(tabIndex: XtMainTabItem) {
        this.tabItem = tabIndex
    }

    constructor(tabIndex: XtMainTabItem, playType: Int) {
        this.tabItem = tabIndex
        this.playType = playType
    }

    constructor(tabIndex: XtMainTabItem, playType: Int, source: String?) {
        this.tabItem = tabIndex
        this.playType = playType
        this.source = source
    }


    /**
     * Only this constructor accepts a null tab item, and it leaves playType at 0 and source null.
     */
    constructor(
        tabItem: XtMainTabItem?,
        videoPublishDate: String?,
        videoId: String?,
        videoAutoPlay: Boolean
    ) {
        this.tabItem = tabItem
        this.videoPublishDate = videoPublishDate
        this.videoId = videoId
        this.videoAutoPlay = videoAutoPlay
    }


}
