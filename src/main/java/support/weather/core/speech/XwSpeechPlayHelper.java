package support.weather.core.speech;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * Holds the voice tab's page (pager position 1), which plays the weather broadcast.
 */
public final class XwSpeechPlayHelper {
    private static final XwSpeechPlayHelper INSTANCE = new XwSpeechPlayHelper();
    private WeakReference<Fragment> fragment = new WeakReference<>(null);

    public static XwSpeechPlayHelper getInstance() {
        return INSTANCE;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = new WeakReference<>(fragment);
    }
}
