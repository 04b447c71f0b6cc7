package base.weather.core.helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alviria.mach.utils.ad.XwAdSelectUtils;

/**
 * The action behind a weather chart's "watch" button: the chart opens after an ad where ads are shown,
 * at once where they are not.
 */
public class ChartActionHelper {
    private static final ChartActionHelper INSTANCE = new ChartActionHelper();

    public static ChartActionHelper getInstance() {
        return INSTANCE;
    }

    public void perform(FragmentActivity activity, Fragment chartFragment, OnFinishCallback callback) {
        if (!XwAdSelectUtils.INSTANCE.isShowAd()) {
            callback.onFinishListener();
            return;
        }
        XwAdSelectUtils.INSTANCE.toLoadAd(activity, () -> {
            callback.onFinishListener();
            return null;
        }, () -> {
            callback.onFinishListener();
            return null;
        });
    }

    public abstract static class OnFinishCallback {
        public abstract void onFinishListener();
    }
}
