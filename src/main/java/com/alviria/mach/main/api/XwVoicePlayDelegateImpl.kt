/*
 * Keeps speech audio entities per area code, persists them as JSON in MMKV, and plays them through
 * VoicePlayManager, stepping forwards or backwards in insertion order. Playing an area code reuses
 * or creates one cached playback listener for it. That listener forwards each callback to every
 * listener registered for the callback's area code, then to a single detail listener. The
 * isPlayNext flag is set by the next and previous methods before they stop the current voice.
 * Until the following play call clears it, stop and completion callbacks do not reach the detail
 * listener.
 */
package com.alviria.mach.main.api

import android.content.Context
import android.media.MediaPlayer

import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriria.ossservice.listener.OsMediaVoicePlayListener
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.google.gson.reflect.TypeToken
import com.dranoza.main.app.XwMainApp
import com.alviria.mach.main.bean.XwSpeechAudioEntity
import com.service.voiceplay.VoicePlayService

import core.voice.play.media.manager.VoicePlayManager

@Route(path = "/voiceplay/service")
class XwVoicePlayDelegateImpl : VoicePlayService {


    /**
     * LinkedHashMap keeps insertion order, which playVoiceNext and playVoicePre walk; add and
     * remove write the whole map back under VOICE_ENTITY_LIST.
     */
    private var voiceMap: LinkedHashMap<String, XwSpeechAudioEntity> = linkedMapOf<String, XwSpeechAudioEntity>()

    /**
     * Listeners registered per area code; setVoicePlayListener only appends, so the same listener
     * added twice is notified twice.
     */
    private var voiceListenerMap = hashMapOf<String, MutableList<OsMediaVoicePlayListener>>()

    /**
     * One playback listener per area code, built on first play and reused afterwards.
     */
    private var playVoiceListenerMap: HashMap<String, OsMediaVoicePlayListener> =
        hashMapOf<String, OsMediaVoicePlayListener>()

    private var currentPlayAreaCode: String? = null

    private var currentPlayDetailListener: OsMediaVoicePlayListener? = null

    private var currentPlayListener: OsMediaVoicePlayListener? = null

    private var isPlayNext = false

    override fun init(context: Context?) {

    }

    override fun addVoicePlayEntity(areaCode: String, voiceEntity: String) {
        // Adding an existing area code replaces its entity but keeps its original place in
        // iteration order.
        voiceMap.put(areaCode, TsGsonUtils.fromJson(voiceEntity, XwSpeechAudioEntity::class.java))
        TsMmkvUtils.getInstance().putString("VOICE_ENTITY_LIST", TsGsonUtils.toJson(voiceMap))
    }

    override fun playVoiceByAreaCode(areaCode: String, fromOtherProcess: Boolean) {
        if (fromOtherProcess) {
            // When called for another process, the in-memory map is replaced by the persisted
            // JSON, so entries added elsewhere become visible before the lookup.
            val string = TsMmkvUtils.getInstance().getString("VOICE_ENTITY_LIST", "")
            voiceMap = TsGsonUtils.fromJson(string, object : TypeToken<LinkedHashMap<String,
                    XwSpeechAudioEntity>>() {}.type)
        }

        TsLog.v("》》》》 playVoiceByAreaCode   areaCode: $areaCode  voiceMap: $voiceMap")
        if (voiceMap.containsKey(areaCode)) {
            val speechAudioEntity = voiceMap[areaCode]
            // A key stored with a null entity shows a loading toast and returns without changing
            // the current area code or listener.
            if (speechAudioEntity == null) {
                TsToastUtils.setToastStrShortCenter("正在加载语音...")
                return
            }
            currentPlayAreaCode = areaCode
            if (playVoiceListenerMap.containsKey(areaCode)) {
                currentPlayListener = playVoiceListenerMap[areaCode]
            } else {
                val osMediaVoicePlayListener = object : OsMediaVoicePlayListener {
                    override fun onStopIsPlayingBackMusic(backMusicMediaPlayer: MediaPlayer?, areaCode: String?) {
                        // Fan-out uses the area code passed to the callback, not the one this
                        // listener was built for.
                        voiceListenerMap[areaCode]?.let { list ->
                            for (i in 0 until list.size) {
                                list[i]?.onStopIsPlayingBackMusic(backMusicMediaPlayer, areaCode)
                            }
                        }
                        TsLog.v("》》》》 delegate onStopIsPlayingBackMusic：  $areaCode")
                        // Suppressed while a next or previous switch is under way, so the detail
                        // listener does not see the old voice ending.
                        if (!isPlayNext) {
                            currentPlayDetailListener?.onStopIsPlayingBackMusic(backMusicMediaPlayer, areaCode)
                        }
                    }

                    override fun onVoiceCompletion(mediaPlayer: MediaPlayer?, areaCode: String?, isCompletion: Boolean) {
                        voiceListenerMap[areaCode]?.let { list ->
                            for (i in 0 until list.size) {
                                list[i]?.onVoiceCompletion(mediaPlayer, areaCode, isCompletion)
                            }
                        }
                        TsLog.v("》》》》  delegate onVoiceCompletion：  $areaCode")
                        if (!isPlayNext) {
                            currentPlayDetailListener?.onVoiceCompletion(mediaPlayer, areaCode, isCompletion)
                        }
                    }

                    override fun onVoicePrepared(mediaPlayer: MediaPlayer?, type: String?, areaCode: String?) {
                        voiceListenerMap[areaCode]?.let { list ->
                            for (i in 0 until list.size) {
                                list[i]?.onVoicePrepared(mediaPlayer, type, areaCode)
                            }
                        }
                        currentPlayDetailListener?.onVoicePrepared(mediaPlayer, type, areaCode)
                    }
                }
                currentPlayListener = osMediaVoicePlayListener
                playVoiceListenerMap.put(areaCode, osMediaVoicePlayListener)
            }
            TsLog.v(
                "》》》》 playVoiceAndBgMusic   areaCode: $areaCode + MainApp: ${XwMainApp.getContext()}  " + "speechAudioEntity:  $speechAudioEntity "
            )


            VoicePlayManager.getInstance().playVoice(
                XwMainApp.getContext(), speechAudioEntity, currentPlayListener, !fromOtherProcess
            )

            // Cleared only after playVoice returns, so callbacks raised during the switch stay
            // suppressed; an area code not in the map skips this block and leaves the flag as it
            // was.
            isPlayNext = false

        }
    }

    override fun removeVoicePlayEntity(areaCode: String) {
        if (voiceMap.containsKey(areaCode)) {
            voiceMap.remove(areaCode)
            TsMmkvUtils.getInstance().putString("VOICE_ENTITY_LIST", TsGsonUtils.toJson(voiceMap))
        }
    }

    override fun setVoicePlayListener(areaCode: String, voicePlayListener: OsMediaVoicePlayListener) {
        if (voiceListenerMap[areaCode] != null) {
            voiceListenerMap[areaCode]!!.add(voicePlayListener)
        } else {
            val listener = mutableListOf<OsMediaVoicePlayListener>()
            listener.add(voicePlayListener)
            voiceListenerMap.put(areaCode, listener)
        }
    }

    override fun setVoicePlayDetailListener(voicePlayListener: OsMediaVoicePlayListener?) {
        currentPlayDetailListener = voicePlayListener

    }

    override fun stopPlayVoice() {
        // Does nothing until some area code has been played.
        currentPlayAreaCode?.let {
            VoicePlayManager.getInstance().stopVoice(currentPlayListener, it)
        }
    }

    override fun playVoiceNext(): Boolean {
        currentPlayAreaCode?.let {
            val keys = voiceMap.keys
            val keyList = keys.toList()
            // With keys A, B, C and current C, index 2 + 1 equals the size, so it wraps to 0 and A
            // plays. With one key, 0 + 1 wraps back to 0, equals oldIndex, and false is returned.
            val oldIndex = keyList.indexOf(it)
            var newIndex = oldIndex + 1
            if (newIndex == keyList.size) {
                newIndex = 0
            }
            if (newIndex != oldIndex) {
                isPlayNext = true
                stopPlayVoice()
                val key = keyList[newIndex]
                playVoiceByAreaCode(key, false)
                return true
            }
        }
        return false
    }

    override fun playVoicePre(): Boolean {
        currentPlayAreaCode?.let {
            val keys = voiceMap.keys
            val keyList = keys.toList()
            val oldIndex = keyList.indexOf(it)
            // From A in A, B, C, index -1 wraps to the last index 2, so C plays.
            var newIndex = oldIndex - 1
            if (newIndex < 0) {
                newIndex = keyList.size - 1
            }
            if (newIndex != oldIndex) {
                isPlayNext = true
                stopPlayVoice()
                val key = keyList[newIndex]
                playVoiceByAreaCode(key, false)
                return true
            }
        }
        return false
    }

    override fun hasNextCity(): Boolean {
        // True only when at least two area codes are stored, the case in which next or previous
        // can move.
        return voiceMap.size > 1

    }

    override fun getCurrentPlaySpeechContent(): String {
        // The entity is looked up, but no speech content is exposed
        val entity = voiceMap[currentPlayAreaCode]
        return ""
    }


}
