/*
 * Request object whose setters return this, so calls chain, as in new
 * OsAdRequestParams().setActivity(a).setAdPosition(p). Fields that are never set stay null.
 */
package com.comm.ads.lib.bean;

import android.app.Activity;

/**
 * An ad request: the screen that asks and the ad position.
 */
public class OsAdRequestParams {
    private Activity activity;
    private String adPosition;

    public OsAdRequestParams setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public OsAdRequestParams setAdPosition(String adPosition) {
        this.adPosition = adPosition;
        return this;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAdPosition() {
        return adPosition;
    }
}
