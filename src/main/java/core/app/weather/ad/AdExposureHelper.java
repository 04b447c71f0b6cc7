package core.app.weather.ad;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/** Stands in for the ad exposure counter: no ad is shown, so nothing is counted. */
public final class AdExposureHelper {
    private static final AdExposureHelper INSTANCE = new AdExposureHelper();

    public static AdExposureHelper getInstance() {
        return INSTANCE;
    }

    public void onNewsShown(Activity activity, Fragment fragment) {
    }
}
