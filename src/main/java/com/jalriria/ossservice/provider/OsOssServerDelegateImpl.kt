package com.jalriria.ossservice.provider

import android.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.text.TextUtils
import app.oss.voice.data.VoiceSegment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.jalriria.ossservice.listener.OsVideoDownListener
import com.jalriria.ossservice.listener.OsVoiceDownListener
import com.jalriria.ossservice.service.OssServerDelegate
import com.service.dbcitys.TsDBServerDelegateSub

/**
 * The voice assembly service: a speech model becomes the sentences of the broadcast, one VoiceSegment each,
 * which the players speak through TextToSpeech. No voice, background or video files are kept, so nothing is
 * ever downloading and the file paths are empty.
 */
@Route(path = "/ossservice/OssServerDelegate")
class OsOssServerDelegateImpl : OssServerDelegate {

    override fun init(context: Context?) {
    }

    override fun initOss(application: Application?, appId: String?, environment: Int) {
    }

    override fun checkUpdateOrDownloadBackGroundFiles(context: Context?, type: String?) {
    }

    override fun checkUpdateOrDownloadFiles(context: Context?, type: String?) {
    }

    override fun checkUpdateOrDownloadVoiceFiles(context: Context?) {
    }

    override fun assembleDayInfo(key: String?, dayModel: OsSpeechDayModel, listener: OsVoiceDownListener?) {
        listener?.onComplete(daySentences(dayModel).map { VoiceSegment(it) })
    }

    override fun assembleDayAndTommoryInfo(key: String?, dayModel: OsSpeechDayModel, listener: OsVoiceDownListener?) {
        listener?.onComplete(daySentences(dayModel).map { VoiceSegment(it) })
    }

    override fun assembleDay15Info(key: String?, monthModel: OsSpeechMonthModel, listener: OsVoiceDownListener?) {
        listener?.onComplete(monthSentences(monthModel).map { VoiceSegment(it) })
    }

    /**
     * The models name a followed city by its area code (a located city by its name): the code is said as the
     * city's name from the city storage.
     */
    private fun cityName(name: String?, key: String?): String? {
        if (!name.isNullOrEmpty()) return name
        val city = key?.let { ARouter.getInstance().navigation(TsDBServerDelegateSub::class.java)?.queryCityByAreaCode(it) }
        return city?.cityName ?: key
    }

    private fun daySentences(m: OsSpeechDayModel): List<String> {
        val list = mutableListOf<String>()
        val city = cityName(m.name, m.areaCode)
        list.add((if (m.isLocationCity) "您所在的" else "") + "${city}，今天${m.skycon ?: ""}，${m.minTemper}到${m.maxTemper}度，温差${m.diffTemper}度。")
        list.add("现在${m.currentSkycon ?: ""}，气温${m.currentTemper}度，${m.windDirection ?: ""}${m.windLevel ?: ""}。")
        if (!TextUtils.isEmpty(m.aqi)) {
            list.add("空气质量指数${m.aqi}。")
        }
        m.alertList?.forEach { list.add("${city}发布了${it}。") }
        if (!TextUtils.isEmpty(m.today)) {
            list.add("${m.today}。")
        }
        if (!TextUtils.isEmpty(m.skyconTmr)) {
            list.add("明天${m.skyconTmr ?: ""}，${m.minTmrTemper}到${m.maxTmrTemper}度，温差${m.diffTmrTemper}度。")
        }
        return list
    }

    private fun monthSentences(m: OsSpeechMonthModel): List<String> {
        val list = mutableListOf<String>()
        val city = cityName(m.name, m.areaCode)
        val day = m.dayList?.firstOrNull()
        if (!TextUtils.isEmpty(m.dayNum) && day != null) {
            list.add("${city}未来15天有${m.dayNum}降水，最近一次在${day.month}${day.day}，${day.skycon ?: ""}。")
        } else {
            list.add("${city}未来15天没有降水。")
        }
        if (!TextUtils.isEmpty(m.heatUpTime)) {
            list.add("将有${m.heatUpTime}升温，${m.heatUpMonth}${m.heatUpDay}最高气温${m.maxTemper}度。")
        }
        if (!TextUtils.isEmpty(m.heatDownTime)) {
            list.add("将有${m.heatDownTime}降温，${m.heatDownMonth}${m.heatDownDay}最低气温${m.minTemper}度。")
        }
        if (!TextUtils.isEmpty(m.diffMonth)) {
            list.add("${m.diffMonth}${m.diffDay}昼夜温差最大，达${m.diffTemper}度。")
        }
        return list
    }

    override fun getBgLottieFilePathName(): String? = null

    override fun getBgFilePathName(): String? = null

    override fun isDayDownloading(): Boolean = false

    override fun isMonthDownloading(): Boolean = false

    override fun isAudioDownloadState(): Boolean = false

    override fun openAssetFileDescriptor(context: Context?): AssetFileDescriptor? = null

    override fun isVideoDownloading(): Boolean = false

    override fun downLoadVideoInfo(url: String?, listener: OsVideoDownListener?) {
    }
}
