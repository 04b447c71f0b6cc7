/*
 * Static helpers for the player: dp-to-px conversion, time text, and music-stream volume.
 */
package com.component.osvideoplayer;

import android.content.Context;
import android.media.AudioManager;

import java.util.Locale;

public class Util {
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. Example: 3 dp at density 1.5
        // is 4.5, which becomes 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * mm:ss, or h:mm:ss from one hour on.
     */
    public static String stringForTime(int timeMs) {
        // Negative times count as zero. Example: 3725000 ms is 3725 s, which gives 1:02:05, while
        // 65000 ms gives 01:05. Locale.US keeps the digits ASCII.
        int totalSeconds = Math.max(timeMs, 0) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    public static int getMaxMusicStreamVolume(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Never below 1, so using it as a divisor cannot divide by zero.
        return Math.max(am.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 1);
    }

    public static int getCurrentMusicStreamVolume(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return am.getStreamVolume(AudioManager.STREAM_MUSIC);
    }
}
