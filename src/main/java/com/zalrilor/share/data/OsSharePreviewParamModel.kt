package com.zalrilor.share.data

import java.io.Serializable

/** The platform icons shown on the share preview page. */
class OsSharePreviewParamModel(val wechatIcon: Int, val chatFriendIcon: Int, val qqIcon: Int) : Serializable {
    fun wechatIconRes(): Int = wechatIcon

    fun chatFriendIconRes(): Int = chatFriendIcon

    fun qqIconRes(): Int = qqIcon
}
