/*
 * Data holder for a speech item's merge URL, speechBgUrl, content URL list, merge list and area
 * code. Only some fields have getters or setters. The others, such as speechBgUrl and
 * speechContentUrls when read, are reached directly as public fields.
 */
package com.dranoza.main.main.bean;

import support.audio.data.model.SpeechMergeBean;

import java.util.List;

public class XwSpeechAudioEntity {

    public String mergeUrl;
    public String speechBgUrl;
    public List<String> speechContentUrls;
    public List<SpeechMergeBean> speechMergeList;
    public String  areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public String getMergeUrl() {
        return mergeUrl;
    }

    public List<SpeechMergeBean> getSpeechMergeList() {
        return speechMergeList;
    }

    public void setMergeUrl(String mergeUrl) {
        this.mergeUrl = mergeUrl;
    }

    public void setSpeechBgUrl(String speechBgUrl) {
        this.speechBgUrl = speechBgUrl;
    }

    public void setSpeechContentUrls(List<String> speechContentUrls) {
        this.speechContentUrls = speechContentUrls;
    }

    public void setSpeechMergeList(List<SpeechMergeBean> speechMergeList) {
        this.speechMergeList = speechMergeList;
    }
}
