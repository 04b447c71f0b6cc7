package core.app.main.manager;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Decides whether a page may load an ad now.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** An ad is held back while the page's activity is gone or finishing, or the page is not shown. */
    public boolean isIntercepted(Activity activity, Fragment fragment) {
        return activity == null || activity.isFinishing() || fragment == null || !fragment.isResumed();
    }
}
