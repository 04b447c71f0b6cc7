/*
 * Constants for the main-screen tabs, each carrying the display name and content text that
 * statistics events report for that tab. Every constant is a single shared instance, and its
 * public, non-final fields can be reassigned at run time, which changes that tab's values
 * everywhere.
 */
package com.component.statistic.event;

public enum RyMainTabItem {
    HOME_TAB("首页", "当地TAB"),//当地
    EVERY_TAB("每日", "每天TAB"),//每天
    @Deprecated
    VIDEO_TAB("全国", "全国TAB"),//视频
    @Deprecated
    LUCK_DRAW_TAB("奖池", "奖池TAB"),
    @Deprecated
    SHOPPING_TAB("电商", "电商TAB"),//购物

    /**
     * This constant and PERSONAL_RANK_TAB have identical name and content strings, so events built
     * from these two fields cannot tell the tabs apart.
     */
    SCENIC_VOTE_TAB("免费8888", "8888榜单TAB"),//景区投票

    PERSONAL_RANK_TAB("免费8888", "8888榜单TAB"),//个人排行榜

    VOICE_TAB("语音天气", "语音TAB"),//语音

    SHORT_PLAY_TAB("短剧", "剧场TAB"),//短剧

    AQI_TAB("空气", "空气TAB"),
    ACTIVITY_TAB("福利", "活动TAB"),
    SET_TAB("我的", "我的TAB"),
    SEARCH_WEATHER_TAB("添加城市", "查天气TAB"),//搜索城市
    PERIPHERY_TAB("周边", "周边TAB"),
    FISHING_TAB("渔林气象", "渔林TAB"),

    WEATHER_LIST_TAB("榜单","榜单TAB"),

    EMPTY_TAB("空","空TAB");

    /**
     * The constructor never sets this field, so it starts null on every constant.
     */
    public String pageId;
    public String elementName;
    public String elementContent;

    RyMainTabItem(String elementName, String elementContent) {
        this.elementName = elementName;
        this.elementContent = elementContent;
    }
}
