/*
 * Keeps one process-wide TextToSpeech engine for Chinese speech and records in available whether
 * it can be used. initTTs creates the engine only when none exists. onDestroy stops and releases
 * the engine and clears the reference, so a later initTTs builds a new one.
 */
package com.module.voicenew.helper

import android.content.Context
import android.speech.tts.TextToSpeech

import com.zalrilor.libary.utils.log.TsLog

import java.util.Locale

class TTsHelper {
    companion object {
        var available = false
            private set
        private var mTts: TextToSpeech? = null

        fun initTTs(context: Context) {
            // Repeated calls do nothing while an engine exists, even one whose initialization is
            // still pending.
            if (mTts != null) {
                return
            }

            // Initialization is asynchronous. available stays false until this listener runs, and
            // TtsAvailabilityListener.onTtsAvailable is given the outcome in every branch.
            mTts = TextToSpeech(context, TextToSpeech.OnInitListener { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result = mTts!!.setLanguage(Locale.CHINESE)
                    // Missing language data and an unsupported language both count as unusable,
                    // even though the engine itself started.
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        TsLog.i("TTsHelper", "initTTs:  语言数据丢失或不支持该语言")
                        available = false
                        TtsAvailabilityListener.onTtsAvailable(false)
                    } else {
                        TsLog.i("TTsHelper", "initTTs:  初始化成功")
                        available = true
                        TtsAvailabilityListener.onTtsAvailable(true)
                        // Pitch and speech rate of 1.0 are the engine's normal values.
                        mTts?.setPitch(1.0f)
                        mTts?.setSpeechRate(1.0f)
                    }

                } else {
                    TsLog.i("TTsHelper", "initTTs:  初始化失败")
                    available = false
                    TtsAvailabilityListener.onTtsAvailable(false)
                }
            })
        }


        fun onDestroy() {
            TsLog.i("TTsHelper", "onDestroy: ")
            mTts?.stop()
            mTts?.shutdown()
            mTts = null
        }
    }


}
