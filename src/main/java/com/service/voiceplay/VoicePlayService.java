/*
 * Plays voice broadcasts keyed by area code. Entries are added and removed as Strings, listeners
 * are set per area or for the detail view, and playback can be stopped or stepped between cities.
 */
package com.service.voiceplay;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.jalriria.ossservice.listener.OsMediaVoicePlayListener;

/**
 * Plays the assembled weather voice broadcasts; looked up through ARouter.
 */
public interface VoicePlayService extends IProvider {
    void addVoicePlayEntity(String areaCode, String voiceEntity);

    void removeVoicePlayEntity(String areaCode);

    void playVoiceByAreaCode(String areaCode, boolean fromOtherProcess);

    void setVoicePlayListener(String areaCode, OsMediaVoicePlayListener voicePlayListener);

    void setVoicePlayDetailListener(OsMediaVoicePlayListener voicePlayListener);

    void stopPlayVoice();

    /**
     * playVoiceNext and playVoicePre report a boolean, and hasNextCity can be asked before
     * stepping.
     */
    boolean playVoiceNext();

    boolean playVoicePre();

    boolean hasNextCity();

    String getCurrentPlaySpeechContent();
}
