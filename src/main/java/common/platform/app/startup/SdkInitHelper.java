package common.platform.app.startup;

import android.app.Activity;
import android.app.Application;

import ext.app.base.sdk.SdkManager;

/**
 * SDK set-up that may only run once the privacy agreement is accepted (the same steps XwMainApp runs at start
 * when the agreement was accepted before).
 */
public final class SdkInitHelper {
    private static final SdkInitHelper INSTANCE = new SdkInitHelper();

    public static SdkInitHelper getInstance() {
        return INSTANCE;
    }

    public void initWithActivity(Application application, Activity activity) {
        SdkManager.getInstance().init(application);
    }

    public void initApplication(Application application) {
        SdkManager.getInstance().initServices(application);
    }
}
