package ext.app.base.sdk;

import android.content.Context;
import android.content.Intent;

/**
 * Third-party SDK set-up. init runs before the privacy agreement (attachBaseContext) and again once it is
 * agreed; initServices starts the background init service (action com.module.main.action.INIT), whose worker
 * thread calls initInBackground.
 */
public final class SdkManager {
    public static final String ACTION_INIT = "com.module.main.action.INIT";
    private static final SdkManager INSTANCE = new SdkManager();
    private Context context;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void initServices(Context context) {
        try {
            Intent intent = new Intent(ACTION_INIT);
            intent.setPackage(context.getPackageName());
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The SDKs are plain stand-ins, so there is nothing to load off the main thread.
     */
    public void initInBackground() {
    }
}
