package com.jalriria.ossservice.listener;

import java.util.List;

import app.oss.voice.data.VoiceSegment;

public interface OsVoiceDownListener {
    void onComplete(List<? extends VoiceSegment> data);
}
