/*
 * Listener for video list and player events. It covers item and tab clicks, scroll state, and
 * entering or leaving full screen, with separate click and back-press paths. It also covers play
 * or pause, order, definition and frame clicks, seek progress for the normal and full-screen
 * players, per-position completion and status, and feedback. Views passed in may be null.
 */
package com.module.video.listener

import android.view.View
import com.service.video.bean.VideoBean

interface XwVideoCallback {
    fun onClickActiveItem(position: Int)
    fun onQuitFull()
    fun onEnterFull()
    fun onClickTabForMore()
    fun onScrollStateChanged(newState: Int)
    fun onQuitFullClick(v: View?)
    fun onFullBackClick(v: View?)
    fun onFullBackPressed()
    fun onEnterFullClick(v: View?)
    fun onFullFrameClick(v: View?)
    fun onFrameClick(v: View?)
    fun onDefinitionClick(v: View?)
    fun onPlayComplete(position: Int)
    fun onPlayOrPauseClick(v: View?)
    fun onFullPlayOrPauseClick(v: View?)
    fun onOrderClick(v: View?, tips: View?)
    fun onPlayStatus(position: Int, status: Int, bean: VideoBean?)
    fun onVoiceSeek(curProcess: Int)
    fun onFeedback()
    fun onVideoSeekChanged(progress: Int)
    fun onFullVideoSeekChanged(progress: Int)
}
