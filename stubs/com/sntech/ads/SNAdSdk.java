// Stand-in for the SN ad SDK (ad statistics): starts nothing, asks for no permission and sends no
// event.
package com.sntech.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.sntech.ads.api.event.SNEvent;

public final class SNAdSdk {
    private static final AdManager AD_MANAGER = new AdManager();
    private static final EventManager EVENT_MANAGER = new EventManager();

    private SNAdSdk() {
    }

    public static void onApplicationAttachBaseContext(Application application, SNAdConfig config) {
    }

    public static void onApplicationCreate(Application application) {
    }

    public static void onApplicationLowMemory(Application application) {
    }

    public static void updatePrivacyAgreed(Context context, boolean agreed) {
    }

    public static AdManager getAdManager() {
        return AD_MANAGER;
    }

    public static EventManager getEventManager() {
        return EVENT_MANAGER;
    }

    public static final class AdManager {
        public void requestPermissionsIfNeed(Activity activity) {
        }

        public void onRequestPermissionResult(Activity activity, int requestCode, String[] permissions,
                                              int[] grantResults) {
        }
    }

    public static final class EventManager {
        public void onAdShow(SNEvent.AdPlatform platform, String placementId, double ecpm) {
        }

        public void onAdClick(SNEvent.AdPlatform platform, String placementId, String sessionId) {
        }
    }
}
