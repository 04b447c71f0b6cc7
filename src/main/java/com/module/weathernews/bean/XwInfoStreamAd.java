package com.module.weathernews.bean;

/**
 * An ad slot in a news list: the row it goes in, its slot name and channel.
 */
public class XwInfoStreamAd implements Comparable<XwInfoStreamAd> {
    private final int itemId;
    private final String adPosition;
    private final String channelId;
    private boolean showBottomLine = true;

    public XwInfoStreamAd(int itemId, String adPosition, String channelId) {
        this.itemId = itemId;
        this.adPosition = adPosition;
        this.channelId = channelId;
    }

    public int getItemId() {
        return itemId;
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
