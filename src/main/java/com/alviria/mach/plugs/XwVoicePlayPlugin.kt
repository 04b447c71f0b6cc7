package com.alviria.mach.plugs

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseApplication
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

    /** Opens the voice play page of the city (XwVoicePlayDetailActivity reads "areaCode"), when the app has it. */
    fun turnToPlayDetailActivity(areaCode: String?, source: String?) {
        val context = BaseApplication.getContext()
        val intent = Intent().setClassName(context, "com.module.voicebroadcast.mvp.ui.activity.XwVoicePlayDetailActivity")
            .putExtra("areaCode", areaCode).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }

    fun stopVoice() {
        service?.stopPlayVoice()
    }

    companion object {
        private val instance by lazy { XwVoicePlayPlugin() }

        fun get(): XwVoicePlayPlugin = instance
    }
}
