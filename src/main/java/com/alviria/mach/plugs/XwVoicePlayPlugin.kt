package com.alviria.mach.plugs

import com.alibaba.android.arouter.launcher.ARouter
import com.module.voicebroadcast.status.XwVoicePlayStatus
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.voiceplay.VoicePlayService

/**
 * The home part's way to the voice broadcast player (/voiceplay/service).
 */
class XwVoicePlayPlugin private constructor() {

    private val service: VoicePlayService?
        get() = ARouter.getInstance().navigation(VoicePlayService::class.java)

    /** Plays the city's broadcast when the user switched automatic playing on. */
    fun checkAndAutoPlay(areaCode: String?, source: String?) {
        if (areaCode.isNullOrEmpty() || !XwVoicePlayStatus.get().isAutoPlay) return
        service?.playVoiceByAreaCode(areaCode, false)
    }

    /** A city no longer followed has no broadcast to play. */
    fun deleteAttentionCity(city: AttentionCityEntity) {
        service?.removeVoicePlayEntity(city.areaCode)
    }

    fun stopVoice() {
        service?.stopPlayVoice()
    }

    companion object {
        private val instance by lazy { XwVoicePlayPlugin() }

        fun get(): XwVoicePlayPlugin = instance
    }
}
