/*
 * Map-control actions for the typhoon and minute screens, each holding the event code it reports
 * under, a position string and a content label.
 */
package com.component.statistic.event;

public enum RyStatisticItem {
    TYPHOON_LOCATION("typhoon_click", "0", "定位"),
    TYPHOON_REFRESH("typhoon_click", "1", "刷新"),
    TYPHOON_PATH("typhoon_click", "2", "点击路径结点"),
    TYPHOON_PLUS("typhoon_click", "3", "放大"),
    TYPHOON_MINUS("typhoon_click", "4", "缩小"),

    MINUTE_LOCATION("minute_click", "0", "定位"),
    MINUTE_REFRESH("minute_click", "1", "刷新"),

    /**
     * The minute_click positions skip "2", so zoom in and zoom out use "3" and "4", the same
     * positions as the typhoon items.
     */
    MINUTE_PLUS("minute_click", "3", "放大"),
    MINUTE_MINUS("minute_click", "4", "缩小"),
    MINUTE_MAP_CLICK("minute_click", "5", "地图点击");

    public String eventCode;
    public String elementPosition;
    public String elementContent;

    RyStatisticItem(String eventCode, String elementPosition, String elementContent) {
        this.eventCode = eventCode;
        this.elementPosition = elementPosition;
        this.elementContent = elementContent;
    }
}
