package com.module.weathernews.bean;

import android.view.View;

/**
 * An ad slot in a news list: the row it goes in, its slot name and channel.
 */
public class XwInfoStreamAd implements Comparable<XwInfoStreamAd> {
    private final int itemId;
    private final String adPosition;
    private final String channelId;
    private boolean showBottomLine = true;
    /** The loaded ad's view; none is served here. */
    private View adView;

    public XwInfoStreamAd(int itemId, String adPosition) {
        this(itemId, adPosition, null);
    }

    public XwInfoStreamAd(int itemId, String adPosition, String channelId) {
        this.itemId = itemId;
        this.adPosition = adPosition;
        this.channelId = channelId;
    }

    public int getItemId() {
        return itemId;
    }

    /** The slot's id (its ad position). */
    public String getId() {
        return adPosition;
    }

    public View getAdView() {
        return adView;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
    }

    /** Slots are inserted in row order. */
    @Override
    public int compareTo(XwInfoStreamAd other) {
        return Integer.compare(itemId, other.itemId);
    }
}
