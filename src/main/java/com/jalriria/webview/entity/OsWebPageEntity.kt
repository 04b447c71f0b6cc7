/*
 * Holds the settings for one web page screen as a Serializable bean: address, title, page ids,
 * display flags and integer colour and image values. Every field is mutable and has a default, so
 * callers set only what differs. The title bar and close button default to shown.
 */
package com.jalriria.webview.entity

import java.io.Serializable

import kotlin.jvm.JvmField

class OsWebPageEntity : Serializable {
    @JvmField
    var url: String? = null
    var areaCode: String? = null

    @JvmField
    var title: String? = null

    @JvmField
    var adPosition: String? = null

    @JvmField
    var source: String? = null

    @JvmField
    var lastPageId: String? = null

    @JvmField
    var currentPageId: String? = null

    @JvmField
    var fromSourcePageId: String? = null

    @JvmField
    var isVideo = false

    @JvmField
    var isFullScreen = false

    @JvmField
    var isPanorama = false

    @JvmField
    var isShowTitleBar = true

    @JvmField
    var isShowCloseButton = true

    var isUserRead = false
    var statusColor = 0

    //是否蓝色底
    @JvmField
    var isBlueStyle = false

    //是否黑色字体
    @JvmField
    var isDarkFont = false

    //显示头部
    @JvmField
    var showTitle = true

    //是否显示阴影
    @JvmField
    var isShowShadow = false

    //头部标题栏背景色
    @JvmField
    var titleBarColor = 0

    @JvmField
    var titleColor = 0
    @JvmField
    var backImg = 0
    @JvmField
    var closeImg = 0
}
