package com.jalriria.ossservice.listener;

import java.util.List;

import app.oss.voice.data.VoiceSegment;

/**
 * Hears an assembly of the voice broadcast: the spoken segments, or a merged file with its parts, and the
 * downloads on the way.
 */
public interface OsVoiceDownListener {
    default void onComplete(List<? extends VoiceSegment> data) {
    }

    default void onComplete(String url, List<String> list, List<String> urls) {
    }

    default void onDownloading(String url) {
    }
}
