package com.dranoza.main.start;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.robolectric.shadows.ShadowTextToSpeech;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's speech engine, what a phone's text-to-speech service does, on Robolectric's ShadowTextToSpeech: it
 * speaks Chinese, tells an engine the app made that it is ready (onInit) a moment later, and takes a speaker's time
 * over an utterance before it is done (a quarter of a second a character); a stopped or replaced utterance is never
 * done. What it says is what a person hears from the phone's speaker.
 */
final class HostSpeech {
    private static final long MILLIS_PER_CHARACTER = 250;
    private TextToSpeech answered;
    private final Map<TextToSpeech, Integer> heard = new HashMap<>();

    void install() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINESE);
    }

    /** Answers onInit to the engine the app made last, once; true when it did. */
    boolean answer() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts == null || tts == answered || shadowOf(tts).getOnInitListener() == null) return false;
        answered = tts;
        heard.put(tts, shadowOf(tts).getSpokenTextList().size()); // what was asked before it was ready is lost
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        UtteranceProgressListener app = shadowOf(tts).getUtteranceProgressListener();
        if (app != null) tts.setOnUtteranceProgressListener(new Paced(tts, app));
        return true;
    }

    /** The utterances the engines began since the last call. */
    List<String> heard() {
        List<String> out = new ArrayList<>();
        for (Map.Entry<TextToSpeech, Integer> e : heard.entrySet()) {
            List<String> all = shadowOf(e.getKey()).getSpokenTextList();
            out.addAll(all.subList(e.getValue(), all.size()));
            e.setValue(all.size());
        }
        return out;
    }

    /** Hands the app's listener the start at once and the end after the utterance's speaking time. */
    private static final class Paced extends UtteranceProgressListener {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final TextToSpeech tts;
        private final UtteranceProgressListener app;
        private int started;
        private long speaking;

        Paced(TextToSpeech tts, UtteranceProgressListener app) {
            this.tts = tts;
            this.app = app;
        }

        @Override
        public void onStart(String id) {
            started++;
            String text = shadowOf(tts).getLastSpokenText();
            speaking = MILLIS_PER_CHARACTER * (text == null ? 0 : text.length());
            app.onStart(id);
        }

        @Override
        public void onDone(String id) {
            int utterance = started;
            main.postDelayed(() -> {
                if (utterance == started && !shadowOf(tts).isStopped()) app.onDone(id);
            }, speaking);
        }

        @Override
        public void onError(String id) {
            app.onError(id);
        }
    }
}
