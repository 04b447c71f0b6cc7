/*
 * Per-item playback control. Next and previous report success as Boolean, while hasNext and
 * hasPreview return the neighbouring VideoBean or null. The rest are play, pause, reset and UI
 * refresh operations.
 */
package com.module.video.listener

import com.service.video.bean.VideoBean

interface XwVideoItemControl {
    fun onUpdateVideo()
    fun onNextVideo(): Boolean
    fun onPreVideo(): Boolean
    fun onPlayOrPause()
    fun onUpdateVoiceSeekbar()
    fun playVideo()
    fun onPlayVideo()
    fun updatePlaytypeUI(playType: Boolean)
    fun hasNext(): VideoBean?
    fun hasPreview(): VideoBean?
    fun onResetPreVideo()
    fun onResetNextVideo()
    fun onPauseVideo()
    fun onResetVideo()
    fun isPlaying(): Boolean
}
