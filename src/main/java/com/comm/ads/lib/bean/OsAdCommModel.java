package com.comm.ads.lib.bean;

import android.view.View;

/**
 * An ad as the ad library reports it: its position, its view (null when there is none) and its
 * landing target.
 */
public class OsAdCommModel<T extends View> {
    private final String adPosition;
    private T adView;
    private String dst;

    public OsAdCommModel(String adPosition) {
        this.adPosition = adPosition;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public T getAdView() {
        return adView;
    }

    public String getDst() {
        return dst;
    }
}
