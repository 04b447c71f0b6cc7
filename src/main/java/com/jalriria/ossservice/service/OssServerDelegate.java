/*
 * Extends IProvider, so ARouter creates an implementation registered under a route path and calls
 * its init(Context) once before first use. Callers reach it through ARouter rather than
 * constructing it.
 */
package com.jalriria.ossservice.service;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetFileDescriptor;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.jalriria.ossservice.data.OsSpeechMonthModel;
import com.jalriria.ossservice.listener.OsVideoDownListener;
import com.jalriria.ossservice.listener.OsVoiceDownListener;

/**
 * Downloads and assembles the voice, background and video files; looked up through ARouter.
 */
public interface OssServerDelegate extends IProvider {
    void initOss(Application application, String appId, int environment);

    void checkUpdateOrDownloadBackGroundFiles(Context context, String type);

    void checkUpdateOrDownloadFiles(Context context, String type);

    void checkUpdateOrDownloadVoiceFiles(Context context);

    /**
     * The assemble methods answer through the listener, not a return value.
     * OsOssServerDelegateImpl calls onComplete with the segments at once, on the calling thread.
     */
    void assembleDayInfo(String key, OsSpeechDayModel dayModel, OsVoiceDownListener listener);

    void assembleDayAndTommoryInfo(String key, OsSpeechDayModel dayModel, OsVoiceDownListener listener);

    void assembleDay15Info(String key, OsSpeechMonthModel monthModel, OsVoiceDownListener listener);

    String getBgLottieFilePathName();

    String getBgFilePathName();

    /**
     * Polled download states; OsOssServerDelegateImpl returns false for each of them.
     */
    boolean isDayDownloading();

    boolean isMonthDownloading();

    boolean isAudioDownloadState();

    AssetFileDescriptor openAssetFileDescriptor(Context context);

    boolean isVideoDownloading();

    void downLoadVideoInfo(String url, OsVideoDownListener listener);
}
