/*
 * Meteorology items, each pairing a position string from "0" to "4" with a content label used in
 * statistics events.
 */
package com.component.statistic.event;

public enum RyMeteorologyItem {
    AGRICULTURE("0", "农业"),
    FISHING("1", "钓鱼"),
    CHART("2", "气象图"),
    MOON("3", "月相"),
    TIDE("4", "潮汐");

    public String elementPosition;
    public String elementContent;

    RyMeteorologyItem(String elementPosition, String elementContent) {
        this.elementPosition = elementPosition;
        this.elementContent = elementContent;
    }
}
