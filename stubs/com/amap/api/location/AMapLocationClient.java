// Stand-in for AMap's AMapLocationClient (com.amap.api.location), written from this project's callers. There is no
// device here: the position comes from the system property standin.location="lat,lon" (default: Tiananmen,
// Beijing) and is delivered to the listener on the main thread. As with the SDK, a client can only be built once
// the privacy notice has been shown and agreed to.
package com.amap.api.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static final String DEFAULT_LOCATION = "39.9087,116.3975";
    private static final long INTERVAL_MS = 2000;
    /** Error code of a position that can't be read from the setting. */
    private static final int ERROR_NO_POSITION = 4;

    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private boolean mStarted;

    private final Runnable mDeliver = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) {
                return;
            }
            if (mOption.isOnceLocationLatest()) {
                mStarted = false;
            } else {
                mHandler.postDelayed(this, INTERVAL_MS);
            }
            if (mListener != null) {
                mListener.onLocationChanged(currentLocation());
            }
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("AMap privacy compliance: call updatePrivacyShow and updatePrivacyAgree first");
        }
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option == null ? new AMapLocationClientOption() : option;
    }

    public void startLocation() {
        mHandler.removeCallbacks(mDeliver);
        mStarted = true;
        mHandler.post(mDeliver);
    }

    public void stopLocation() {
        mStarted = false;
        mHandler.removeCallbacks(mDeliver);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    private static AMapLocation currentLocation() {
        AMapLocation location = new AMapLocation(LocationManager.GPS_PROVIDER);
        String setting = System.getProperty("standin.location", DEFAULT_LOCATION);
        try {
            String[] parts = setting.split(",");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setAccuracy(30f);
            location.setTime(System.currentTimeMillis());
        } catch (RuntimeException e) {
            location.setErrorCode(ERROR_NO_POSITION);
            location.setErrorInfo("no position in standin.location: " + setting);
        }
        return location;
    }
}
