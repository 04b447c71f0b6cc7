package com.module.voicenew.helper;

import com.zalrilor.libary.utils.log.TsLog;

/**
 * Told by TTsHelper whether the text-to-speech engine started with Chinese; nothing else listens, so the outcome is logged.
 */
public final class TtsAvailabilityListener {
    private TtsAvailabilityListener() {
    }

    public static void onTtsAvailable(boolean available) {
        TsLog.i("TTsHelper", "tts available: " + available);
    }
}
