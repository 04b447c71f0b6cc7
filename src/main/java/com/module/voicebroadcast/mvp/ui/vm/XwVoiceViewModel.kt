package com.module.voicebroadcast.mvp.ui.vm

import android.app.Activity
import android.app.Application
import android.media.MediaPlayer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.module.voice.helper.VoiceDataHelper
import app.oss.voice.data.VoiceSegment
import com.alibaba.android.arouter.launcher.ARouter
import com.alviria.mach.main.bean.XwSpeechAudioEntity
import com.jalriria.ossservice.listener.OsMediaVoicePlayListener
import com.jalriria.ossservice.listener.OsVoiceDownListener
import com.jalriria.ossservice.service.OssServerDelegate
import com.jess.arms.integration.AppManager
import com.module.weathernews.api.XwNewsService
import com.module.weathernews.bean.XwInfoItemBean
import com.service.voiceplay.VoicePlayService
import com.service.weather.data.VoiceDayEntity
import com.service.weather.data.VoiceMonthEntity
import com.service.weather.listener.VoiceNewCallback
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.netlibrary.OsOkHttpWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import news.data.channel.NewsChannelManager

/**
 * The voice play page: the city's today/tomorrow broadcast, assembled from the server's weather and played
 * through the voice play service (/voiceplay/service), its text, play/stop, and today's hot news.
 */
class XwVoiceViewModel(application: Application) : AndroidViewModel(application) {
    val pageFinish = MutableLiveData<Boolean>()
    val toSettingPage = MutableLiveData<Boolean>()
    val isPlay = MutableLiveData<Boolean>()
    val showVideoGuideWindow = MutableLiveData<Boolean>()
    val newsList = MutableLiveData<List<XwInfoItemBean>>()
    val speechContent = MutableLiveData<String>()

    /** Whether the page has been left (back, a link or the settings); false while it is shown. */
    var isPageBack = false
        private set

    private var areaCode: String? = null
    private var segments: List<VoiceSegment>? = null
    private var newsRequest: Disposable? = null

    private val service: VoicePlayService?
        get() = ARouter.getInstance().navigation(VoicePlayService::class.java)

    private val playListener = object : OsMediaVoicePlayListener {
        override fun onVoicePrepared(mediaPlayer: MediaPlayer?, mediaId: String?, data: String?) {
            isPlay.postValue(true)
        }

        override fun onVoiceCompletion(mediaPlayer: MediaPlayer?, mediaId: String?, isManual: Boolean) {
            isPlay.postValue(false)
        }

        override fun onStopIsPlayingBackMusic(mediaPlayer: MediaPlayer?, mediaId: String?) {
            isPlay.postValue(false)
        }
    }

    fun setAreaCode(areaCode: String?) {
        this.areaCode = areaCode
    }

    /** Assembles the city's broadcast from the server's answer, hands it to the play service and plays it. */
    fun startPlayVoice() {
        val code = areaCode ?: return
        val activity: Activity = AppManager.getAppManager().topActivity ?: return
        VoiceDataHelper.getInstance().requestVoiceData(activity, object : VoiceNewCallback {
            override fun onFinish(dayInfo: VoiceDayEntity?, monthInfo: VoiceMonthEntity?) {
                val dayModel = dayInfo?.dayModel ?: return
                ARouter.getInstance().navigation(OssServerDelegate::class.java)
                    ?.assembleDayAndTommoryInfo(code, dayModel, object : OsVoiceDownListener {
                        override fun onComplete(data: List<VoiceSegment>?) {
                            if (data.isNullOrEmpty()) return
                            segments = data
                            val entity = XwSpeechAudioEntity()
                            entity.setAreaCode(code)
                            entity.setSpeechMergeList(data)
                            service?.addVoicePlayEntity(code, TsGsonUtils.toJson(entity))
                            playVoice()
                            refreshCurrentSpeechContent()
                        }
                    })
            }
        })
    }

    private fun playVoice() {
        val code = areaCode ?: return
        service?.setVoicePlayDetailListener(playListener)
        service?.playVoiceByAreaCode(code, false)
    }

    /** The text of the broadcast now assembled for the city. */
    fun refreshCurrentSpeechContent() {
        speechContent.postValue(segments?.joinToString("") { it.content ?: "" } ?: "")
    }

    fun onPlayClick() {
        if (isPlay.value == true) {
            service?.stopPlayVoice()
        } else if (segments != null) {
            playVoice()
        } else {
            startPlayVoice()
        }
    }

    fun onBackClick() {
        pageFinish.value = true
    }

    fun pageFinishComplete() {
        pageFinish.value = false
    }

    fun onSettingClick() {
        toSettingPage.value = true
    }

    fun turnToSettingPageComplete() {
        toSettingPage.value = false
    }

    fun setPageBackStatus(isBack: Boolean = true) {
        isPageBack = isBack
    }

    /** Leaving the page (home key, another page on top) stops the broadcast. */
    fun onHomeClick() {
        service?.stopPlayVoice()
    }

    /** The page's video ad: no ad SDK is here, so there is none to preload (the code's no-ad path). */
    fun preloadVideoAd(activity: Activity) {
    }

    /** The first page of the hot-news channel ("1"). */
    fun requestNews() {
        newsRequest = OsOkHttpWrapper.getInstance().retrofit!!.create(XwNewsService::class.java)
            .getInformationData("", "1", 1, 1, 1, "", 2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccess) {
                    newsList.value = NewsChannelManager.getInstance().convertHotInfoList(response.data)
                }
            }, { it.printStackTrace() })
    }

    override fun onCleared() {
        newsRequest?.dispose()
        service?.setVoicePlayDetailListener(null)
    }
}
