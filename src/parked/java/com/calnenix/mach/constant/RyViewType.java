package com.calnenix.mach.constant;

/**
 * Values are not contiguous (-1, 1–10, 12, 15–17, 20–24, 41, 401–405); check a new id against all
 * of them. 41 also appears in RyWeatherViewType.
 */
public interface RyViewType {
    /** 占位置 */
    int TYPE_PLACE_HOLDER = -1;

    /** 首页 */
    int TYPE_HOME = 1;
    /** 16日(15日预报)（ss视频） */
    int TYPE_16_DAYS = 2;
    /** 72小时 */
    int TYPE_72_HOURS = 3;
    /** 天气视频 */
    int TYPE_WEATHER_VIDEO = 4;
    /** 生活 */
    int TYPE_LIVING = 5;
    /** 紧急运营弹窗 */
    int TYPE_LIVING_OPERATE = 6;
    /** 新闻 */
    int TYPE_NEWS = 7;
    /** AD: 信息流广告 */
    int TYPE_AD_HALF = 8;
    /** AD: 信息流广告,大图 */
    int TYPE_AD_LARGE = 9;
    /** AD: 信息流广告,三图 */
    int TYPE_AD_THREE = 10;
    /** 新闻：中间栏 */
    int TYPE_MIDDLE_NEWS = 12;

    /** 45天数据 */
    int TYPE_45_DAY = 20;

    /** 45天数据-15日卡片替换并新增图表 */
    int TYPE_45_DAY_NEW = 21;

    /** 周边城市天气 */
    int TYPE_SURROUNDING_CITY = 22;

    /** 天气列表 */
    int TYPE_WEATHER_LIST = 23;

    /** 历史上的今天 */
    int TYPE_HISTORY_TODAY = 24;

    /**  --- 403, 404, 405 ---  */
    /** 15天天气预报 */
    int TYPE_15_DAYS = 403;
    /** 空气质量 */
    int TYPE_AIR_QUALITY = 404;
    /** 2天 */
    int TYPE_2_DAYS = 405;
    /**
     * 401 and 402 belong with 403–405 despite the heading above.
     */
    int TYPE_24_HOURS = 401;// 24小时
    int TYPE_3_DAYS = 402;// 3天

    /**  --- --- 新增 weather 图表 --- ---  */
    /** 出行天气图表 */
    int TYPE_THREE_DAYS = 15;
    /** 天气图表 */
    int TYPE_WEATHER_CHART= 16;

    /** 全景天气 */
    int TYPE_WEATHER_PANORAMA = 17;

    /** 全景天气banner,支持视频 */
    int TYPE_WEATHER_VIDEO_BANNER = 41;

}
