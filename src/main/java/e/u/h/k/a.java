package e.u.h.k;

import com.zalrilor.libary.utils.log.TsLog;

/**
 * Told by TTsHelper whether the text-to-speech engine started with Chinese; nothing else listens, so the outcome is logged.
 */
public final class a {
    private a() {
    }

    public static void a(boolean available) {
        TsLog.i("TTsHelper", "tts available: " + available);
    }
}
