package com.module.video.core.holder

import android.view.View
import com.comm.common_res.holder.CommItemHolder
import com.module.video.listener.XwVideoItemControl
import com.module.video.listener.XwVideoLifecycle

/**
 *
 * 视频列表基础ViewHolder
 *
 */
abstract class XwVideoBaseItemHolder<T : Any> constructor(view: View) :
    CommItemHolder<T>(view), XwVideoItemControl, XwVideoLifecycle {

    /**
     * @param videoId 视频ID
     * @param videoAutoPlay 是否自动播放
     */
    open fun update(
        videoPublishDate: String?,
        videoId: String?,
        videoAutoPlay: Boolean
    ) {
    }


}
