/*
 * Plays the stored broadcast of an area code and routes the player's events back to the listener
 * set for that code. Entities and listeners sit in two maps keyed by area code. playingAreaCode
 * names the code now playing, and the one forward listener handed to VoicePlayManager looks that
 * code up. Each instance has its own maps, so the month subclass's instance keeps its own
 * entities, listeners and playing code.
 */
package com.alviria.mach.plugs

import android.media.MediaPlayer
import com.alviria.mach.main.bean.XwSpeechAudioEntity
import com.dranoza.main.app.XwMainApp
import com.jalriria.ossservice.listener.OsMediaVoicePlayListener
import core.voice.play.media.manager.VoicePlayManager

/**
 * Player of the voice tab's today broadcast: the assembled broadcast of each area code, played through
 * VoicePlayManager; the listener set for an area code hears its play.
 */
open class XwVoicePlayDayPlugin {
    companion object {
        @JvmField
        val instance = XwVoicePlayDayPlugin()
    }

    private val entities = hashMapOf<String, XwSpeechAudioEntity>()
    private val listeners = hashMapOf<String, OsMediaVoicePlayListener>()
    private var playingAreaCode: String? = null

    private val forward = object : OsMediaVoicePlayListener {
        override fun onVoicePrepared(mediaPlayer: MediaPlayer?, mediaId: String?, data: String?) {
            playingAreaCode?.let { listeners[it] }?.onVoicePrepared(mediaPlayer, mediaId, data)
        }

        override fun onVoiceCompletion(mediaPlayer: MediaPlayer?, mediaId: String?, isManual: Boolean) {
            val areaCode = playingAreaCode ?: return
            // The code is cleared before notifying, so a listener that starts another play from
            // this callback keeps the new code. Stop and error follow the same order.
            playingAreaCode = null
            listeners[areaCode]?.onVoiceCompletion(mediaPlayer, mediaId, isManual)
        }

        override fun onStopIsPlayingBackMusic(mediaPlayer: MediaPlayer?, mediaId: String?) {
            val areaCode = playingAreaCode ?: return
            playingAreaCode = null
            listeners[areaCode]?.stopPlay()
        }

        override fun onVoiceError(mediaPlayer: MediaPlayer?, errorCode: Int, extra: Int) {
            val areaCode = playingAreaCode ?: return
            playingAreaCode = null
            listeners[areaCode]?.onVoiceError(mediaPlayer, errorCode, extra)
        }
    }

    fun addVoicePlayEntity(areaCode: String, entity: XwSpeechAudioEntity) {
        entities[areaCode] = entity
    }

    fun hasVoicePlayEntity(areaCode: String): Boolean = entities.containsKey(areaCode)

    fun setVoicePlayListener(areaCode: String, listener: OsMediaVoicePlayListener) {
        listeners[areaCode] = listener
    }

    fun playVoiceByAreaCode(areaCode: String) {
        // An unknown code returns here without stopping what is playing.
        val entity = entities[areaCode] ?: return
        stopVoice()
        playingAreaCode = areaCode
        VoicePlayManager.getInstance().playVoice(XwMainApp.getContext(), entity, forward, true)
    }

    fun stopVoice() {
        // This leaves playingAreaCode set; only the manager's completion, stop or error callback
        // clears it.
        playingAreaCode?.let { VoicePlayManager.getInstance().stopVoice(forward, it) }
    }
}
