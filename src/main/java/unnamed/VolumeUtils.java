/*
 * Reads and sets the music-stream volume through the platform AudioManager; setMusicVolume checks
 * the target against getMaxMusicVolume before applying it.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public class VolumeUtils {

    /**
     * 设置多媒体音量
     */
    public static void setMusicVolume(Context context, int volume) {
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (mAudioManager == null) {
            return;
        }
        // Targets above the maximum are dropped rather than clamped: with a maximum of 15, a
        // request of 20 leaves the volume unchanged.
        if (volume <= getMaxMusicVolume(context)) {
            //AudioManager.STREAM_MUSIC，音量类型；volume，目标音量值；0表示不显示调整音量的UI，1表示显示UI；
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        }
    }

    /**
     * 获取当前多媒体音量
     */
    public static int getMusicVolume(Context context) {
        // Returns 0 for a null context, for a missing service, and when the lookup throws.
        if (context == null) {
            return 0;
        }
        int current = 0;
        try {
            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audio != null) {
                current = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
            }
        } catch (Exception exception) {
            exception.printStackTrace();

        }
        return current;
    }

    /**
     * 获取多媒体最大音量
     */
    public static int getMaxMusicVolume(Context context) {
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (mAudioManager != null) {
            return mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
        // Fallback bound returned when the service lookup gives null.
        return 15;
    }

}
