package com.alviria.mach.tips;

/**
 * The tips of the home title's status line; a higher level wins when several are pending.
 */
public enum XwTipsStatus {
    refresh_finish(1, "更新成功"),
    refresh_loading(2, "正在更新..."),
    network_cache(3, "网络较差，当前为缓存数据"),
    time_invalidate(4, "手机时间不准确，请校准时间"),
    gps(5, "GPS未开启，点击开启"),
    unnetwork_cache(6, "网络未连接，当前为缓存数据"),
    location(7, "定位权限未开启，点击开启");

    private final int level;
    private final String text;

    XwTipsStatus(int level, String text) {
        this.level = level;
        this.text = text;
    }

    public int getLevel() {
        return level;
    }

    public String getText() {
        return text;
    }
}
