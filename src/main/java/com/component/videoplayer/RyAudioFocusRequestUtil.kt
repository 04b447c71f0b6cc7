/*
 * Keeps one shared AudioFocusRequestCompat for media playback and uses AudioManagerCompat to
 * request and abandon audio focus with it. get returns a lazily created instance for the whole
 * process. requestTheAudioFocus builds the request the first time it runs, so releaseTheAudioFocus
 * abandons that same request object.
 */
package com.component.videoplayer

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager

import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat

/** 请求焦点工具类 */
open class RyAudioFocusRequestUtil {
    private var mAudioManager: AudioManager? = null
    private var audioFocusRequest: AudioFocusRequestCompat? = null

    private var mAudioAttributes: AudioAttributes? = null
    private var mAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { }

    /** 请求音频焦点 */
    fun requestTheAudioFocus(context: Context) {
        // The request is built once and reused, because abandoning focus needs the same request
        // object that was used to ask for it.
        if (audioFocusRequest == null) {
            audioFocusRequest =
                    AudioFocusRequestCompat.Builder(
                                    AudioManagerCompat.AUDIOFOCUS_GAIN
                            ) // 一般用于音频焦点
                            .setAudioAttributes(
                                    AudioAttributesCompat.Builder()
                                            .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                                            .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
                                            .build()
                            )
                            .setOnAudioFocusChangeListener { }
                            .build()
        }
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        AudioManagerCompat.requestAudioFocus(manager, audioFocusRequest!!)
    }

    /** 释放焦点 */
    fun releaseTheAudioFocus(context: Context) {
        // If focus was never requested the field is still null, so this does nothing.
        audioFocusRequest?.let {
            with(context.getSystemService(Context.AUDIO_SERVICE) as AudioManager) {
                AudioManagerCompat.abandonAudioFocusRequest(this, it)
            }
        }
    }

    companion object {
        private var instance: RyAudioFocusRequestUtil? = null
            get() {
                if (field == null) {
                    field = RyAudioFocusRequestUtil()
                }
                return field
            }

        @Synchronized
        fun get(): RyAudioFocusRequestUtil {
            return instance!!
        }
    }
}
