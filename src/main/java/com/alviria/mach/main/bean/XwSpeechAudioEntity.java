/*
 * Holds speech audio data for one area: its area code, the voice segments to merge, the network
 * address of the merged audio, and a list of speech content URLs, exposed through plain getters
 * and setters with no further logic.
 */
package com.alviria.mach.main.bean;

import app.oss.voice.data.VoiceSegment;

import java.util.List;

public class XwSpeechAudioEntity {
    public String getMergeUrl() {
        return mergeUrl;
    }

    public List<VoiceSegment> getSpeechMergeList() {
        return speechMergeList;
    }

    public void setSpeechMergeList(List<VoiceSegment> speechMergeList) {
        this.speechMergeList = speechMergeList;
    }

    /**
     * 地区编码
     */
    public String areaCode;
    public List<VoiceSegment> speechMergeList;

    /**
     * 合并后的音频网络地址
     */
    public String mergeUrl;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }


    public void setMergeUrl(String mergeUrl) {
        this.mergeUrl = mergeUrl;
    }

    public List<String> speechContentUrls;
}
