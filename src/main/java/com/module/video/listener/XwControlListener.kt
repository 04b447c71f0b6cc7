/*
 * Playback controls a listener supplies: a nullable playing state, next, previous, play or pause,
 * play status, voice seekbar refresh and play-type UI.
 */
package com.module.video.listener

import android.content.Context
import android.view.View

interface XwControlListener {
    fun ctlGetIsPlaying(): Boolean?

    fun ctlNext()

    fun ctlPlayOrPause(fromUser: Boolean)

    fun ctlPlayStatus(view: View?, tips: View?)

    fun ctlPre()

    fun onUpdateVoiceSeekbar(context: Context)

    fun updatePlaytypeUI(playType: Boolean)
}
