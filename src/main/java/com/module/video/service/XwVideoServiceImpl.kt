/*
 * Implements VideoService, routed by ARouter at /video/service, to hand out video views and open
 * the video list screen. The banner view is built on the first request and reused after that.
 * Weather video views are cached per caller-supplied hash code, so a repeated key refreshes the
 * existing view instead of building a new one. gotoVideoListActivity puts the publish date, id and
 * autoplay flag into extras and starts XwVideoActivity. getVideoListFragment returns the
 * XwVideoFragment class for the caller to instantiate.
 */
package com.module.video.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.video.activity.XwVideoActivity
import com.module.video.fragment.XwVideoFragment
import com.module.video.widget.XwVideoBottomView
import com.module.video.widget.XwVideoView
import com.service.video.VideoService
import com.service.video.bean.BannerBean
import com.service.video.bean.VideoWeatherBean
import com.service.video.listener.BannerListener
import java.util.HashMap

@Route(path = "/video/service")
class XwVideoServiceImpl : VideoService {
    /**
     * Keyed by the hashCode string given to getWeatherVideoView. An entry is added when its view
     * is created or re-attached and removed when that view detaches.
     */
    private val videoViewMap = HashMap<String, XwVideoView>()
    var videoBottomView: XwVideoBottomView? = null

    override fun init(context: Context?) {
    }

    override fun getWeatherVideoBanner(context: Context, bannerBean: BannerBean, closeListener: BannerListener): ViewGroup {
        // Only the first call builds the banner, and later calls return that same view, ignoring
        // their bannerBean and closeListener.
        if (videoBottomView == null) {
            videoBottomView = XwVideoBottomView(context, null, bannerBean, closeListener)
        }
        return videoBottomView as XwVideoBottomView
    }

    override fun getWeatherVideoView(context: Context, hashCode: String, videoWeatherBean: VideoWeatherBean): ViewGroup {
        val videoView: XwVideoView? = videoViewMap[hashCode]
        // On a hit the cached view is refreshed in place and returned. For example, a second call
        // with the same key updates the view made by the first call instead of creating another.
        if (videoView != null) {
            // 刷新
            videoView.refreshData(videoWeatherBean)
        } else {
            // A cache miss builds a fresh view from videoWeatherBean.
            // The entry is held only while the view is attached to a window.
            return XwVideoView(context, null, videoWeatherBean).also { view ->
                videoViewMap[hashCode] = view
                view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Restores the entry after an earlier detach removed it, so a view that is
                        // attached again is found by its key.
                        if (!videoViewMap.containsKey(hashCode)) videoViewMap[hashCode] = view
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        // The identity check stops an older view's detach from removing a newer
                        // view stored under the same key.
                        if (videoViewMap[hashCode] === view) videoViewMap.remove(hashCode)
                    }
                })
            }
        }
        return videoView
    }

    override fun gotoVideoListActivity(context: Context, publishDate: String?, id: String?, autoPlay: Boolean) {
        try {
            val bundle = Bundle()
            bundle.putString("Key_Video_PublishDate", publishDate)
            bundle.putString("Key_Video_Id", id)
            bundle.putBoolean("Key_Video_AutoPlay", autoPlay)
            // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
            // Activity.
            val intent: Intent = Intent(context, XwVideoActivity::class.java)
                    .apply {
                        putExtras(bundle)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getFragment(): Fragment? {
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun getVideoListFragment(context: Context): Class<Fragment> {
        // Returns a class, not an instance, and the unchecked cast only changes the static type.
        return XwVideoFragment::class.java as Class<Fragment>
    }


}
