/*
 * A list row that carries only a view type, so the video list's adapter can place a news holder
 * below the videos.
 */
package app.news.feed.video.bean

import com.module.video.constants.XwVideoViewType
import lib.list.adapter.bean.BaseListItem

/**
 * 视频页底部的新闻信息流行：不带数据，只选出新闻Holder
 */
class NewsItemBean : BaseListItem() {
    override fun getViewType(): Int {
        return XwVideoViewType.TYPE_NEWS
    }
}
