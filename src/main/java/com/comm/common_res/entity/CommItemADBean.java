/*
 * Describes an ad row for the shared lists: a fixed ad position string and the view type that the
 * adapter reads through getViewType to pick the row's layout.
 */
package com.comm.common_res.entity;

/**
 * An ad row of a list: the ad position it asks for and the view type of its slot.
 */
public class CommItemADBean extends CommItemBean {
    /**
     * View type codes a caller may pass to the two-argument constructor; getViewType returns
     * whichever was given.
     */
    public static final int TYPE_AD_FIRST = 1001;
    public static final int TYPE_AD_SECOND = 1002;
    public static final int TYPE_AD_THIRD = 1003;
    public static final int TYPE_AD_FOURTH = 1004;
    public static final int TYPE_AD_FIFTH = 1005;
    public static final int TYPE_AD_TEN = 1010;
    public static final int TYPE_AD_ELEVEN = 1011;
    public static final int TYPE_AD_TWELVE = 1012;
    public static final int TYPE_AD_THIRTEEN = 1013;
    public static final int TYPE_YYW_SEVEN = 1107;

    private final String adPosition;
    private final int viewType;

    /**
     * Without a view type the row reports TYPE_AD_FIRST (1001).
     */
    public CommItemADBean(String adPosition) {
        this(adPosition, TYPE_AD_FIRST);
    }

    public CommItemADBean(String adPosition, int viewType) {
        this.adPosition = adPosition;
        this.viewType = viewType;
    }

    public String getAdPosition() {
        return adPosition;
    }

    @Override
    public int getViewType() {
        return viewType;
    }
}
