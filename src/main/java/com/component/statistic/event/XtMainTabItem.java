/*
 * Enumerates the main-screen tabs for statistics events, each constant pairing a short tab label
 * with a longer content label.
 */
package com.component.statistic.event;

public enum XtMainTabItem {

    HOME_TAB("当地","当地TAB"),

    VIDEO_TAB("农渔气象","全国TAB"),

    EVERY_TAB("每天","每天TAB"),

    VOICE_TAB("语音","语音TAB"),

    PERIPHERY_TAB("周边","周边TAB"),
    FISHING_TAB("渔林","渔林TAB"),
    WEATHER_LIST_TAB("榜单","榜单TAB"),
    @Deprecated
    AQI_TAB("空气质量","空气质量TAB"),

    SET_TAB("我的","我的TAB")

    ;

    /**
     * The constructor never sets this, so it stays null until something assigns it.
     */
    public String pageId;
    public String elementName;
    public String elementContent;


    XtMainTabItem(String elementName,String elementContent){

        this.elementName = elementName;
        this.elementContent = elementContent;
    }
}
