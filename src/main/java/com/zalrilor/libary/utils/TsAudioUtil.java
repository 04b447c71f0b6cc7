/*
 * Reads and sets the STREAM_MUSIC volume through AudioManager, looked up anew on each call.
 */
package com.zalrilor.libary.utils;

import android.content.Context;
import android.media.AudioManager;

/** The music stream's volume. */
public class TsAudioUtil {

    private static AudioManager audio(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static int getMaxMusicStreamVolume(Context context) {
        return audio(context).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public static int getCurrentMusicStreamVolume(Context context) {
        return audio(context).getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /** Sets the volume, kept within 0..max. */
    public static void adjustMusicStreamVolume(Context context, int volume) {
        int max = getMaxMusicStreamVolume(context);
        // Clamped first: with max 15, a request of 20 sets 15 and -3 sets 0. Flags 0 means no
        // volume panel is shown.
        audio(context).setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(volume, max)), 0);
    }
}
