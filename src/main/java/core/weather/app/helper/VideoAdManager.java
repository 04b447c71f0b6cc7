package core.weather.app.helper;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * The ad before a weather video. No ad is served: the video goes on at once.
 */
public class VideoAdManager {
    private static final VideoAdManager INSTANCE = new VideoAdManager();

    public interface OnFinishListener {
        void onFinishListener();
    }

    public static VideoAdManager getInstance() {
        return INSTANCE;
    }

    public void showBeforePlay(Activity activity, OnFinishListener listener) {
        if (listener != null) {
            listener.onFinishListener();
        }
    }

    public void preload(Activity activity, Fragment fragment) {
    }
}
