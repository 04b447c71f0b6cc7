package com.service.video.bean

/** The video list the server sends: the floating banner, the weather videos and the farming videos. */
class VideoData {
    var banner: BannerBean? = null
    var weatherVideo: VideoWeatherBean? = null
    var agriculture: VideoAgBean? = null
}

/** The floating "new video" banner. */
class BannerBean {
    var title: String? = null
    var iconUrl: String? = null
    var timestamp: Long = 0
}

/** Weather videos, grouped by publish batch. */
class VideoWeatherBean {
    var title: String? = null
    var content: List<Batch?>? = null

    class Batch {
        var publishBatchDate: String? = null
        var list: List<VideoBean?>? = null
    }
}

/** Farming videos, grouped by publish batch like the weather videos. */
class VideoAgBean {
    var title: String? = null
    var content: List<VideoWeatherBean.Batch?>? = null
}

/** One video. */
class VideoBean {
    var id: String? = null
    var title: String? = null
    var subTitle: String? = null
    var property: String? = null
    var description: String? = null
    var mediaName: String? = null
    var pageView: String? = null
    var videoCover: String? = null
    var videoIcon: String? = null
    var videoUrl: String? = null
    var ctlDesc: String? = null
    var adDesc: String? = null
    var selected: Boolean = false
    var isAwait: Boolean = false
    var hasNext: Boolean = false
    var hasPreview: Boolean = false
}
