/*
 * Holds a shared retry counter for the first weather request, with 0 as its default and 1 as the
 * maximum.
 */
package com.calnenix.mach.constant;

public class RyRequestTry {

    public static int REQUEST_WEATHER_COUNT = 0;//首次启动请求天气重试计数
    public static final int REQUEST_DEF_COUNT = 0;
    public static final int REQUEST_MAX_COUNT = 1;//最大重试次数

}
