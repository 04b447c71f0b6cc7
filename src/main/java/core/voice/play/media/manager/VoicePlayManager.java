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
 * the other through TTsManager (Android's TextToSpeech), once its engine is ready. The listener hears,
 * under the entity's area code, each segment as it starts (with the segment's id), the completion,
 * an error (also an engine that can't speak) and the stop.
 */
public class VoicePlayManager {
    /**
     * The play type TTsManager starts from and returns to after a stop.
     */
    private static final int PLAY_TYPE = 82;

    private static final VoicePlayManager INSTANCE = new VoicePlayManager();

    private static boolean playing;

    private TTsManager ttsManager;

    /** The broadcast asked for before the engine was ready: spoken when it is. */
    private Runnable pending;

    /** The manager whose engine has answered: a broadcast asked of it is played or refused at once. */
    private TTsManager answered;

    public static VoicePlayManager getInstance() {
        return INSTANCE;
    }

    /** Whether a broadcast is being spoken (from its first segment's start to its end or stop). */
    public static boolean isPlaying() {
        return playing;
    }

    /**
     * @param playBackMusic no background music track is played here, so it changes nothing
     */
    public void playVoice(Context context, XwSpeechAudioEntity entity, OsMediaVoicePlayListener listener, boolean playBackMusic) {
        List<String> ids = new ArrayList<>();
        List<String> contents = new ArrayList<>();
        if (entity.getSpeechMergeList() != null) {
            for (VoiceSegment segment : entity.getSpeechMergeList()) {
                if (segment != null && !TextUtils.isEmpty(segment.getContent())) {
                    ids.add(segment.getId());
                    contents.add(segment.getContent());
                }
            }
        }
        if (contents.isEmpty()) {
            return;
        }
        if (ttsManager == null || ttsManager.getContext() != context.getApplicationContext()) {
            TTsManager manager = new TTsManager(context.getApplicationContext());
            manager.setInitCallback(() -> {
                answered = manager;
                onEngineReady(manager);
            });
            ttsManager = manager;
            manager.initTTs();
        }
        TTsManager manager = ttsManager;
        String areaCode = entity.getAreaCode();
        manager.setVoicePlayCallback(new VoicePlayCallback() {
            @Override
            public void onStart(int currentId, int type) {
                playing = true;
                if (listener != null) {
                    listener.onVoicePrepared(null, currentId < ids.size() ? ids.get(currentId) : null, areaCode);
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
        pending = () -> manager.playVoice(PLAY_TYPE, contents);
        if (manager == answered) {
            onEngineReady(manager);
        }
    }

    /** The engine answered: what waits is spoken, or, when the engine can't speak, reported as an error. */
    private void onEngineReady(TTsManager manager) {
        Runnable play = pending;
        if (manager != ttsManager || play == null) {
            return;
        }
        pending = null;
        if (manager.getAvailable()) {
            play.run();
        } else if (manager.getVoicePlayCallback() != null) {
            manager.getVoicePlayCallback().onError(PLAY_TYPE);
        }
    }

    public void stopVoice(OsMediaVoicePlayListener listener, String areaCode) {
        pending = null;
        if (ttsManager != null) {
            // callbacks of the stopped broadcast still on their way are dropped
            ttsManager.setVoicePlayCallback(null);
            ttsManager.stopVoice();
        }
        playing = false;
        if (listener != null) {
            listener.onStopIsPlayingBackMusic(null, areaCode);
        }
    }
}
