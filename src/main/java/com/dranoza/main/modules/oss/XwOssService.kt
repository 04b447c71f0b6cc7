/*
 * Gives the rest of the app one object for reaching the OSS service's background, day, month and
 * voice files. Every method forwards to a single OssServerDelegate, which is looked up through
 * ARouter on the first call of any method. The three check methods catch and print any exception
 * from the delegate. The other methods let exceptions reach the caller.
 */
package com.dranoza.main.modules.oss

import android.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor
import com.alibaba.android.arouter.launcher.ARouter
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.listener.OsVoiceDownListener
import com.jalriria.ossservice.service.OssServerDelegate
import com.comm.common_sdk.base.http.AppEnvironment as EnvironmentHelper
import com.jalriria.ossservice.data.OsSpeechMonthModel

/**
 *Oss
 */
object XwOssService {
    /**
     * Resolved once, on first access, and reused by every method below.
     */
    private val ossServerDelegate: OssServerDelegate by lazy {
        ARouter.getInstance().navigation(OssServerDelegate::class.java)
    }

    /**
     * 初始化oss
     */
    fun initOss(application: Application) {
        // Passes the ordinal of the current environment enum, so reordering that enum changes the
        // value sent.
        ossServerDelegate.initOss(application, "1", EnvironmentHelper.getEnvironment().ordinal)
    }


    /**
     *加载oss的背景资源
     */
    fun checkUpdateBackGroundFiles(context: Context) {
        try {
            ossServerDelegate.checkUpdateOrDownloadBackGroundFiles(context, "")
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    fun assembleDayInfo(
        speechDaymModel: OsSpeechDayModel,
        voiceDownListener: OsVoiceDownListener?
    ) {
        // Forwards with a fixed key string; the listener may be null.
        ossServerDelegate.assembleDayInfo("riyuetq_day", speechDaymModel, voiceDownListener)
    }


    fun assembleMonthInfo(
        speechMonthModel: OsSpeechMonthModel,
        voiceDownListener: OsVoiceDownListener?
    ) {
        // Month data goes to the delegate's assembleDay15Info, with its own fixed key.
        ossServerDelegate.assembleDay15Info("riyuetq_day15", speechMonthModel, voiceDownListener)
    }

    fun getBgLottieFilePathName(): String? {
        return ossServerDelegate.getBgLottieFilePathName()
    }


    fun getBgFilePathName(): String? {
        return ossServerDelegate.getBgFilePathName()
    }

    /**
     * 检查更新或下载文件
     */
    fun checkUpdateOrDownloadFiles(context: Context) {
        try {
            // Failures here are printed and swallowed, so callers get no sign that the update
            // failed.
            ossServerDelegate.checkUpdateOrDownloadFiles(context, "")
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 检查更新语音文件
     */
    fun checkUpdateVoiceFiles(context: Context) {
        try {
            ossServerDelegate.checkUpdateOrDownloadVoiceFiles(context)
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    fun isDayDownloading(): Boolean {
        return ossServerDelegate.isDayDownloading()
    }

    fun isMonthDownloading(): Boolean {
        return ossServerDelegate.isMonthDownloading()
    }


    fun isAudioDownloadState(): Boolean {
        return ossServerDelegate.isAudioDownloadState()
    }



    fun openAssetFileDescriptor(context: Context): AssetFileDescriptor? {
        return ossServerDelegate.openAssetFileDescriptor(context)
    }
}
