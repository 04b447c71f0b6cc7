/*
 * A lazily created singleton that keeps no fields of its own. Every getter reads MMKV through
 * TsMmkvUtils and every setter writes to it at once, so all readers see the last stored value.
 * Booleans and strings are stored directly, the Checked choice is stored by its enum name, and the
 * repeat days are stored as a Gson JSON string.
 */
package com.module.voicebroadcast.status

import com.google.gson.reflect.TypeToken
import com.module.voicebroadcast.dialog.TimeEntity
import com.module.voicebroadcast.mvp.ui.vm.Checked
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.libary.utils.TsMmkvUtils

/**
 * The voice settings, kept in MMKV so that they survive a restart.
 */
class XwVoicePlayStatus private constructor() {

    companion object {
        /**
         * These strings are the storage names; if one is renamed, values stored under the old name
         * are no longer read and the getters return their defaults.
         */
        private const val KEY_AUTO_PLAY = "voice_auto_play"
        private const val KEY_REMIND = "voice_auto_play_remind"
        private const val KEY_TIMING_PLAY = "voice_timing_play"
        private const val KEY_PLAY_TIME = "voice_play_time"
        private const val KEY_REPEAT_TIME = "voice_repeat_time"
        private const val KEY_TIMING_DIALOG_SHOWN = "voice_timing_dialog_shown"

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls to get still share
         * one instance.
         */
        private val instance by lazy { XwVoicePlayStatus() }

        @JvmStatic
        fun get(): XwVoicePlayStatus = instance
    }

    var isAutoPlay: Boolean
        get() = TsMmkvUtils.getInstance().getBoolean(KEY_AUTO_PLAY, false)
        set(value) = TsMmkvUtils.getInstance().putBoolean(KEY_AUTO_PLAY, value)

    var isTimingPlay: Boolean
        get() = TsMmkvUtils.getInstance().getBoolean(KEY_TIMING_PLAY, false)
        set(value) = TsMmkvUtils.getInstance().putBoolean(KEY_TIMING_PLAY, value)

    var remind: Checked
        get() = Checked.valueOf(TsMmkvUtils.getInstance().getString(KEY_REMIND, Checked.EveryDay.name))
        set(value) = TsMmkvUtils.getInstance().putString(KEY_REMIND, value.name)

    fun getPlayVoiceTime(): String = TsMmkvUtils.getInstance().getString(KEY_PLAY_TIME, "")

    fun setPlayVoiceTime(time: String) {
        TsMmkvUtils.getInstance().putString(KEY_PLAY_TIME, time)
    }

    fun getRepeatTime(): List<TimeEntity> {
        val json = TsMmkvUtils.getInstance().getString(KEY_REPEAT_TIME, "")
        // An empty string means nothing was saved, so the method returns an empty list without
        // calling Gson.
        if (json.isEmpty()) {
            return emptyList()
        }
        // The TypeToken keeps the element type, so Gson builds TimeEntity objects rather than
        // maps; a list saved as [] comes back empty.
        return TsGsonUtils.fromJson(json, object : TypeToken<List<TimeEntity>>() {}.type)
    }

    fun setRepeatTime(list: List<TimeEntity>) {
        TsMmkvUtils.getInstance().putString(KEY_REPEAT_TIME, TsGsonUtils.toJson(list))
    }

    /**
     * The timing tip is shown once, the first time timed play is switched on.
     */
    fun isTimingDialogShown(): Boolean = TsMmkvUtils.getInstance().getBoolean(KEY_TIMING_DIALOG_SHOWN, false)

    fun showTimingDialogFinish() {
        // This only ever writes true, and nothing in this class resets it.
        TsMmkvUtils.getInstance().putBoolean(KEY_TIMING_DIALOG_SHOWN, true)
    }
}
