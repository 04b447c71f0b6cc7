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
        listener?.onComplete(daySentences(dayModel))
    }

    override fun assembleDayAndTommoryInfo(key: String?, dayModel: OsSpeechDayModel, listener: OsVoiceDownListener?) {
        listener?.onComplete(daySentences(dayModel))
    }

    override fun assembleDay15Info(key: String?, monthModel: OsSpeechMonthModel, listener: OsVoiceDownListener?) {
        listener?.onComplete(monthSentences(monthModel))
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

    /** A day's sky: the one description a model gives, else its day and night skies ("晴转阴", or "晴" when they are alike). */
    private fun sky(skycon: String?, daySkycon: String?, nightSkycon: String?): String {
        if (!skycon.isNullOrEmpty()) return skycon
        return listOf(daySkycon, nightSkycon).filterNot { it.isNullOrEmpty() }.distinct().joinToString("转")
    }

    /** The wind level with its unit ("2级"); a level given with its unit already stays as it is. */
    private fun windLevel(level: String?): String =
        if (level.isNullOrEmpty() || level.endsWith("级")) level ?: "" else "${level}级"

    /** Each sentence carries the id of the today card's panel that shows what it says. */
    private fun daySentences(m: OsSpeechDayModel): List<VoiceSegment> {
        val list = mutableListOf<VoiceSegment>()
        val city = cityName(m.name, m.areaCode)
        val today = sky(m.skycon, m.daySkycon, m.nightSkycon)
        list.add(VoiceSegment("day_today", (if (m.isLocationCity) "您所在的" else "") + "${city}，今天${today}，${m.minTemper}到${m.maxTemper}度，温差${m.diffTemper}度。"))
        list.add(VoiceSegment("day_current", "现在${m.currentSkycon ?: ""}，气温${m.currentTemper}度。"))
        list.add(VoiceSegment("day_wind", "${m.windDirection ?: ""}${windLevel(m.windLevel)}" + (if (TextUtils.isEmpty(m.aqi)) "。" else "，空气质量指数${m.aqi}。")))
        m.alertList?.forEach { list.add(VoiceSegment("day_warning", "${city}发布了${it}。")) }
        if (!TextUtils.isEmpty(m.today)) {
            list.add(VoiceSegment("day_next", "${m.today}。"))
        }
        val tomorrow = sky(m.skyconTmr, m.daySkyconTmr, m.nightSkyconTmr)
        if (tomorrow.isNotEmpty()) {
            list.add(VoiceSegment("day_tomorrow", "明天${tomorrow}，${m.minTmrTemper}到${m.maxTmrTemper}度，温差${m.diffTmrTemper}度。"))
        }
        return list
    }

    /** Each sentence carries the id of the part of the fifteen-day card it tells of. */
    private fun monthSentences(m: OsSpeechMonthModel): List<VoiceSegment> {
        val list = mutableListOf<VoiceSegment>()
        val city = cityName(m.name, m.areaCode)
        val day = m.dayList?.firstOrNull()
        if (!TextUtils.isEmpty(m.dayNum) && day != null) {
            list.add(VoiceSegment("month_day45", "${city}未来15天有${m.dayNum}降水，最近一次在${day.month}${day.day}，${sky(day.skycon, day.daySkycon, day.nightSkycon)}。"))
        } else {
            list.add(VoiceSegment("month_day45", "${city}未来15天没有降水。"))
        }
        if (!TextUtils.isEmpty(m.heatUpTime)) {
            list.add(VoiceSegment("month_headup", "将有${m.heatUpTime}升温，${m.heatUpMonth}${m.heatUpDay}最高气温${m.maxTemper}度。"))
        }
        if (!TextUtils.isEmpty(m.heatDownTime)) {
            list.add(VoiceSegment("month_headdown", "将有${m.heatDownTime}降温，${m.heatDownMonth}${m.heatDownDay}最低气温${m.minTemper}度。"))
        }
        if (!TextUtils.isEmpty(m.diffMonth)) {
            list.add(VoiceSegment("month_diff", "${m.diffMonth}${m.diffDay}昼夜温差最大，达${m.diffTemper}度。"))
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
