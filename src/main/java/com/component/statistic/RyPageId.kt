package com.component.statistic

/**
 * The page the Ry screens report as current, as XtPageId does for the Xw screens.
 */
class RyPageId {

    object PageIdHolder {
        val holder = RyPageId()
    }

    companion object {
        @JvmStatic
        fun getInstance() = PageIdHolder.holder
    }

    var lastPageId: String? = null
    var pageId: String? = null
        set(id) {
            lastPageId = field
            field = id
        }
}
