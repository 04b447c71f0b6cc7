/*
 * Callback that hands a possibly null VideoBean to the listener for updating.
 */
package com.module.video.listener

import com.service.video.bean.VideoBean

interface XwClickCallback {
    fun updateVideo(bean: VideoBean?)
}
