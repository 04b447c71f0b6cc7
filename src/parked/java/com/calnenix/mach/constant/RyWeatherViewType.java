package com.calnenix.mach.constant;

/**
 * Numbered independently of RyViewType: 1, 3–5, 8–10 and 12 also appear there under other labels,
 * so ids from the two sets can't be told apart.
 */
public interface RyWeatherViewType {

    /** 天气视频banner ,支持视频 */
    int TYPE_WEATHER_VIDEO_BANNER = 41;

    /** 天气 */
    int TYPE_15DETAIL_WEATHER = 1;
    /** 预警 */
    int TYPE_15DETAIL_AQI = 3;
    /** 逐24小时 */
    int TYPE_15DETAIL_HOUR24 = 4;
    /** 生活 */
    int TYPE_15DETAIL_LIVING = 5;
    /** 广告 */
    int TYPE_15DETAIL_AD = 8;

    /** 空气质量 顶部*/
    int TYPE_AIR_QUALITY_TOP = 9;

    /** 空气质量 健康建议*/
    int TYPE_AIR_QUALITY_HEALTH = 10;

    /** 空气质量 15天趋势*/
    int TYPE_AIR_QUALITY_15DAY = 11;

    /** 空气质量 位置说明*/
    int TYPE_AIR_QUALITY_POSITION = 12;

    /** 空气质量 每日*/
    int TYPE_EVERYDAY_AIR_QUALITY_24HOURS = 13;


    /** 空气质量 24小时 */
    int TYPE_AIR_QUALITY_24HOURS = 14;

    /** 天气视频 */
    int TYPE_VIDEO_PLAY = 44;
    /** 天气视频 */
    int TYPE_VIDEO_TODAY = 66;
    /** 天气预报视频 */
    int TYPE_VIDEO_45DAY = 68;
}
