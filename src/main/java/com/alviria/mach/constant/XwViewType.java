package com.alviria.mach.constant;

/**
 * 视图类别
 */
public interface XwViewType {
    /**
     * 首页
     */
    int TYPE_HOME = 1;
    /**
     * 15天预报
     */
    int TYPE_16_DAYS = 2;
    /**
     * 72小时趋势
     */
    int TYPE_72_HOURS = 3;
    /**
     * 天气视频
     */
    int TYPE_WEATHER_VIDEO = 4;
    /**
     * 生活指数
     */
    int TYPE_LIVING = 5;
    /**
     * 生活指数RecycleView头部
     */
    int TYPE_LIVING_OPERATE = 6;
    /**
     * 资讯
     */
    int TYPE_NEWS = 7;
    /**
     * 资讯广告
     */
    int TYPE_AD_HALF = 8;
    /**
     * 资讯运营广告
     */
    int TYPE_AD_LARGE = 9;
    /**
     * 资讯运营通底广告
     * */
    int TYPE_AD_THREE = 10;
    /**
     * 首页资讯
     */
    int TYPE_MIDDLE_NEWS = 12;
    /**
     * 三日预报
     */
    int TYPE_THREE_DAYS = 15;
    /**
     * 统计图表
     */
    int TYPE_WEATHER_CHART = 16;
    /**
     * 天气全景
     */
    int TYPE_WEATHER_PANORAMA = 17;


    /** 历史上的今天 */
    int TYPE_HISTORY_TODAY = 24;

    /** 天气播报 */
    int TYPE_WEATHER_VIDEO_BANNER = 41;

    /**
     * 45日预报
     */
    int TYPE_45_DAY = 20;
}
