/*
 * Speaks a list of strings one after another through its own TextToSpeech engine and reports
 * start, completion and errors to voicePlayCallback. initTTs must run and finish first, because
 * the progress listener attached on success drives the sequence. playVoice(type, list) copies the
 * list, resets playIndex, may raise the music volume and speaks the first item. Each onDone
 * advances playIndex and speaks the next item until the list ends, then posts onComplete.
 * playIndex and data are changed under a lock on this manager, since onDone runs on the engine's
 * thread.
 */
package com.module.voicenew.helper

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

import com.comm.common_sdk.helper.HandlerHelper
import com.zalrilor.libary.utils.TsAudioUtil
import com.zalrilor.libary.utils.log.TsLog

import app.module.voice.listener.VoicePlayCallback

import java.util.Locale

class TTsManager(val context: Context) {
    var available = false
    private var TAG = TTsManager::class.java.simpleName
    private var mTts: TextToSpeech? = null
    var bundle: Bundle? = null
    private var data = mutableListOf<String>()
    var playIndex = 0
    var playType = 82
    var voicePlayCallback: VoicePlayCallback? = null
    var adjustMusicStreamVolume = false
    /**
     * Told once the engine has answered onInit; available then says whether it can speak.
     */
    var initCallback: Runnable? = null

    /**
     * Raises the music stream to half its maximum when it is below 30% of that maximum. For
     * example, with a maximum of 15 and a current volume of 4, 4 < 4.5, so the volume becomes 7.
     * adjustMusicStreamVolume records whether the change happened and is reset on each call.
     */
    private fun controlVoice() {
        adjustMusicStreamVolume = false
        val currentMusicStreamVolume = TsAudioUtil.getCurrentMusicStreamVolume(context)
        val currentMaxMusicStreamVolume = TsAudioUtil.getMaxMusicStreamVolume(context)
        val expectVolume = (currentMaxMusicStreamVolume * 0.5f).toInt()
        TsLog.d(
            TAG,
            "->currentMusicStreamVolume:${currentMusicStreamVolume},currentMaxMusicStreamVolume:${currentMaxMusicStreamVolume},expectVolume:${expectVolume}"
        )
        if (currentMusicStreamVolume < currentMaxMusicStreamVolume * 0.30f) {
            adjustMusicStreamVolume = true
            TsAudioUtil.adjustMusicStreamVolume(context, expectVolume)
        }
    }

    fun initTTs() {
        if (mTts != null) {
            return
        }

        val onInitListener = TextToSpeech.OnInitListener { status ->
            if (status == TextToSpeech.SUCCESS) {
                val result = mTts!!.setLanguage(Locale.CHINESE)
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    TsLog.i(TAG, "initTTs:  语言数据丢失或不支持该语言")
                    available = false
                } else {
                    TsLog.i(TAG, "initTTs:  初始化成功")
                    available = true
                    mTts?.setPitch(1.0f)
                    mTts?.setSpeechRate(1.0f)
                    mTts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                        override fun onStart(utteranceId: String?) {
                            TsLog.i(TAG, "onStart: ${utteranceId}")
                            // Callbacks are posted with a 20 ms delay instead of being called from
                            // the engine's listener thread. The index is the one of the item that
                            // starts now, taken before onDone moves on.
                            val index = playIndex
                            HandlerHelper.postDelay({
                                voicePlayCallback?.onStart(index, playType)
                            }, 20)
                        }

                        override fun onDone(utteranceId: String?) {
                            TsLog.i(TAG, "onDone:  ${utteranceId}")
                            synchronized(this@TTsManager) {
                            playIndex++
                            if (playIndex < data.size) {
                                val content = data[playIndex]
                                playVoice(content)
                            } else {
                                HandlerHelper.postDelay({
                                    voicePlayCallback?.onComplete(playType)
                                }, 20)
                            }
                            }
                        }

                        // Does not advance playIndex or speak the next item, so the rest of the
                        // list is not played.
                        override fun onError(utteranceId: String?) {
                            TsLog.i(TAG, "onError:  ${utteranceId}")
                            HandlerHelper.postDelay({
                                voicePlayCallback?.onError(playType)
                            }, 20)
                        }
                    })
                }

            } else {
                TsLog.i(TAG, "initTTs:  初始化失败")
                available = false
            }
            // Runs on every outcome, including failure and a missing language, so the callback
            // must read available to learn which one occurred.
            initCallback?.run()
        }
        mTts = TextToSpeech(context, onInitListener)
    }


    fun onDestroy() {
        TsLog.i(TAG, "onDestroy: ")
        mTts?.stop()
        mTts?.shutdown()
        mTts = null
    }

    fun playVoice(type: Int, data: List<String>?) {
        data?.let {
            // A null or empty list leaves the current playback and all state unchanged.
            if (it.isNullOrEmpty()) {
                return@let
            }
            synchronized(this) {
            this.playIndex = 0
            this.playType = type
            this.data.clear()
            // The items are copied into this manager's own list, so later changes to the caller's
            // list do not change what is spoken.
            this.data.addAll(it)
            controlVoice()
            playVoice(it[playIndex])
            }
        }
    }

    fun stopVoice() {
        TsLog.i(TAG, "stopVoice: ")
        mTts?.stop()
        // Restores playType to its starting value; playIndex and the stored list are left as they
        // were.
        playType = 82
    }

    fun playVoice(content: String) {
        //设置音调
        mTts?.setPitch(1.0f)
        //设置语速
        mTts?.setSpeechRate(1.0f)

        // The parameters bundle is built once and reused for every utterance: music stream and
        // full utterance volume.
        if (bundle == null) {
            bundle = Bundle()
            bundle?.putInt(
                TextToSpeech.Engine.KEY_PARAM_STREAM,
                AudioManager.STREAM_MUSIC
            )
            bundle?.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, 1.0f)
        }
        // QUEUE_FLUSH drops anything still queued or speaking, and the current time in
        // milliseconds serves as the utterance id.
        mTts?.speak(content, TextToSpeech.QUEUE_FLUSH, bundle, "" + System.currentTimeMillis())
    }
}
