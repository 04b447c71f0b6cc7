package core.voice.play.media.manager;

import android.content.Context;
import android.text.TextUtils;

import com.alviria.mach.main.bean.XwSpeechAudioEntity;
import com.jalriria.ossservice.listener.OsMediaVoicePlayListener;
import com.module.voicenew.helper.TTsManager;

import java.util.ArrayList;
import java.util.List;

import app.module.voice.listener.VoicePlayCallback;
import app.oss.voice.data.VoiceSegment;

/**
 * Plays an assembled voice broadcast: the segments of an XwSpeechAudioEntity are spoken one after
 * the other through TTsManager (Android's TextToSpeech). The listener hears prepared, completion
 * and stop under the entity's area code.
 */
public class VoicePlayManager {
    /**
     * The play type TTsManager starts from and returns to after a stop.
     */
    private static final int PLAY_TYPE = 82;

    private static final VoicePlayManager INSTANCE = new VoicePlayManager();

    private static boolean playing;

    private TTsManager ttsManager;

    public static VoicePlayManager getInstance() {
        return INSTANCE;
    }

    public static boolean isPlaying() {
        return playing;
    }

    /**
     * @param playBackMusic no background music track is played here, so it changes nothing
     */
    public void playVoice(Context context, XwSpeechAudioEntity entity, OsMediaVoicePlayListener listener, boolean playBackMusic) {
        List<String> contents = new ArrayList<>();
        if (entity.getSpeechMergeList() != null) {
            for (VoiceSegment segment : entity.getSpeechMergeList()) {
                if (segment != null && !TextUtils.isEmpty(segment.getContent())) {
                    contents.add(segment.getContent());
                }
            }
        }
        if (contents.isEmpty()) {
            return;
        }
        if (ttsManager == null || ttsManager.getContext() != context.getApplicationContext()) {
            ttsManager = new TTsManager(context.getApplicationContext());
            ttsManager.initTTs();
        }
        String areaCode = entity.getAreaCode();
        ttsManager.setVoicePlayCallback(new VoicePlayCallback() {
            @Override
            public void onStart(int currentId, int type) {
                if (currentId == 0 && listener != null) {
                    listener.onVoicePrepared(null, String.valueOf(type), areaCode);
                }
            }

            @Override
            public void onComplete(int type) {
                playing = false;
                if (listener != null) {
                    listener.onVoiceCompletion(null, areaCode, true);
                }
            }

            @Override
            public void onError(int type) {
                playing = false;
                if (listener != null) {
                    listener.onVoiceError(null, type, 0);
                }
            }
        });
        playing = true;
        ttsManager.playVoice(PLAY_TYPE, contents);
    }

    public void stopVoice(OsMediaVoicePlayListener listener, String areaCode) {
        if (ttsManager != null) {
            ttsManager.stopVoice();
        }
        playing = false;
        if (listener != null) {
            listener.onStopIsPlayingBackMusic(null, areaCode);
        }
    }
}
