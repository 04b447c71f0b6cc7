/*
 * Chooses and starts video-page ads through one shared helper instance. requestAd reads each ad
 * position's switch from AdConfigManager and starts at most one of them. Insert ads go to
 * XwVideoInsertAdHelper and exit ads to XwVideoExitAdHelper. Callers set isFullScreen before
 * requestAd so that the insert ad receives it.
 */
package com.module.video.helper

import android.app.Activity

import com.module.video.listener.XwVideoAdCallback

import unnamed.AdConfigManager

class XwVideoAdHelper {

    object VideoHolder {
        val INSTANCE = XwVideoAdHelper()
    }

    companion object {
        /**
         * Nullable in type, but the getter always returns the single instance held by VideoHolder.
         */
        val instance: XwVideoAdHelper?
            get() = VideoHolder.INSTANCE
    }

    var isFullScreen: Boolean = false

    private fun VideoAdHelper() {}

    fun loadVideoAd(activity: Activity, adPosition: String?, videoListener: XwVideoAdCallback?) {
    }

    fun requestAd(
        activity: Activity,
        content: String? = "全国天气预报视频",
        listener: XwVideoAdCallback?
    ) {
        val isVideoAdOpen = checkAd("ry_video_videoview_video")
        val isInsertAdOpen = checkAd("ry_video_videoview_insert")   //插屏广告
        val isFullVideoAdOpen = checkAd("ry_video_videoview_fullscreen") //全屏视频

        // Priority is insert, then full-screen video, then plain video. For example, with insert
        // off and both video switches on, only the full-screen position is requested, and with all
        // three off nothing is loaded.
        if (isInsertAdOpen) {
            loadInsertAd(
                activity,
                "ry_video_videoview_insert",
                "即将为您播放",
                content,
                isFullScreen,
                listener
            )
        } else if (isFullVideoAdOpen) {
            loadVideoAd(activity, "ry_video_videoview_fullscreen", listener)
        } else if (isVideoAdOpen) {
            loadVideoAd(activity, "ry_video_videoview_video", listener)
        }
    }

    fun loadInsertAd(
        activity: Activity,
        adPosition: String?,
        title: String,
        content: String? = "全国天气预报视频",
        videoIsFull: Boolean,
        listener: XwVideoAdCallback? = null
    ) {
        // The title and content are passed straight through with the position and full-screen
        // flag, and the listener defaults to null.
        XwVideoInsertAdHelper.loadAd(
            activity,
            adPosition,
            title,
            content,
            videoIsFull,
            listener
        )
    }

    fun loadExitAd(activity: Activity, adPosition: String?) {
        XwVideoExitAdHelper.loadAd(activity, adPosition)
    }

    /**
     * 检查广告开关
     */
    fun checkAd(): Boolean {
        val videoAdOpen = AdConfigManager.getInstance()
            .isAdOpen("ry_video_videoview_video")
        val insertAdOpen = AdConfigManager.getInstance()
            .isAdOpen("ry_video_videoview_insert")
        val fullVideoAdOpen = AdConfigManager.getInstance()
            .isAdOpen("ry_video_videoview_fullscreen")
        // True when any one of the three video-page positions is switched on; the one-argument
        // overload below checks a single position.
        return videoAdOpen || insertAdOpen || fullVideoAdOpen
    }

    /**
     * 检查广告开关
     */
    fun checkAd(adPosition: String): Boolean {
        return AdConfigManager.getInstance().isAdOpen(adPosition)
    }

}
