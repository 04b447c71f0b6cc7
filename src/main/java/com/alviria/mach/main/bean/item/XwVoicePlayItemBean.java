/*
 * A voice-playback row pairing current conditions with a speech-audio entity, reported as view
 * type 44.
 */
package com.alviria.mach.main.bean.item;

import com.alviria.mach.entitys.XwRealTimeWeatherBean;
import com.alviria.mach.main.bean.XwSpeechAudioEntity;

import lib.list.adapter.bean.BaseListItem;

public class XwVoicePlayItemBean extends BaseListItem {
    public XwRealTimeWeatherBean realTime;
    public XwSpeechAudioEntity tsSpeechAudioEntity;

    @Override
    public int getViewType() {
        return 44;
    }
}
