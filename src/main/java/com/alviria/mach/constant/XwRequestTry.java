/*
 * Retry counters for the home weather request: a mutable count, its default of 0, and a cap of 1.
 */
package com.alviria.mach.constant;

public class XwRequestTry {
    /** 主页天气获取   请求重试次数 */
    public static int REQUEST_WEATHER_COUNT = 0;

    /** 请求默认次数 */
    public static final int REQUEST_DEF_COUNT = 0;

    /** 天气最大请求次数 */
    public static final int REQUEST_MAX_COUNT = 1;

}
