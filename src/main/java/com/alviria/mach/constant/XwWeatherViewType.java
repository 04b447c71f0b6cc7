/*
 * Int view-type codes for detail and air-quality lists. Every value here is distinct, and
 * TYPE_WEATHER_VIDEO_BANNER shares 41 with the constant of the same name in XwViewType.
 */
package com.alviria.mach.constant;

public interface XwWeatherViewType {
    /**
     * 天气
     */
    int TYPE_15DETAIL_WEATHER = 1;
    /**
     * 空气质量
     */
    int TYPE_15DETAIL_AQI = 3;

    /**
     * 24小时
     */
    int TYPE_15DETAIL_HOUR24 = 4;

    /**
     * 生活指数数据
     */
    int TYPE_15DETAIL_LIVING = 5;

    /**
     * 广告数据
     */
    int TYPE_15DETAIL_AD = 8;

    /**
     * 天气全景banner广告
     */
    int TYPE_WEATHER_VIDEO_BANNER = 41;

    /**
     * The air-quality codes run from 9 to 14 consecutively. The two 24-hour codes differ only by
     * the EVERYDAY prefix.
     */
    int TYPE_AIR_QUALITY_TOP = 9;

    int TYPE_AIR_QUALITY_HEALTH = 10;
    int TYPE_AIR_QUALITY_15DAY = 11;
    int TYPE_AIR_QUALITY_POSITION = 12;
    int TYPE_EVERYDAY_AIR_QUALITY_24HOURS = 13;
    int TYPE_AIR_QUALITY_24HOURS = 14;

    /**
     * 天气详情视频播放
     */
    int TYPE_VIDEO_PLAY = 44;
    /**
     * 天气详情 今天 天气视频模版
     */
    int TYPE_VIDEO_TODAY = 66;

    /**
     * 45日预报
     */
    int TYPE_VIDEO_45DAY = 68;

}
