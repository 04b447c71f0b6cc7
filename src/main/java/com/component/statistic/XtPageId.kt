package com.component.statistic

class XtPageId {

    // 单例模式之静态内部类
    // 线程安全
    object PageIdHolder {
        val holder = XtPageId()
    }

    companion object {
        /**
         * XtPageId.getInstance() for Java and Kotlin callers; Kotlin callers also read XtPageId.instance.
         */
        @JvmStatic
        fun getInstance() = PageIdHolder.holder

        @get:JvmName("instanceHolder")
        val instance get() = PageIdHolder.holder
    }

    var lastPageId: String? = null
    var pageId: String? = null
        get() = field
        set(id) {
            // Each assignment first shifts the old value into lastPageId, so lastPageId trails
            // pageId by one assignment.
            lastPageId = pageId
            field = id
        }

}
