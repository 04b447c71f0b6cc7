/*
 * Playback callbacks that carry the MediaPlayer. Implementers must supply the three abstract
 * methods, while onVoiceError and stopPlay default to doing nothing.
 */
package com.jalriria.ossservice.listener;

import android.media.MediaPlayer;

public interface OsMediaVoicePlayListener {
    void onVoicePrepared(MediaPlayer mediaPlayer, String mediaId, String data);

    void onVoiceCompletion(MediaPlayer mediaPlayer, String mediaId, boolean isManual);

    void onStopIsPlayingBackMusic(MediaPlayer mediaPlayer, String mediaId);

    default void onVoiceError(MediaPlayer mediaPlayer, int errorCode, int extra) {
    }

    default void stopPlay() {
    }
}
