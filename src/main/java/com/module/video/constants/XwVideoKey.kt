/*
 * String keys for passing a video's id, publish date, property and autoplay flag; each key's value
 * is its own name.
 */
package com.module.video.constants

interface XwVideoKey {
    companion object {
        //视频id
        const val Key_Video_Id = "Key_Video_Id"

        //视频发布时间
        const val Key_Video_PublishDate = "Key_Video_PublishDate"

        //视频属性
        const val Key_Video_Property = "Key_Video_Property"

        //视频自动播放
        const val Key_Video_AutoPlay = "Key_Video_AutoPlay"
    }
}
