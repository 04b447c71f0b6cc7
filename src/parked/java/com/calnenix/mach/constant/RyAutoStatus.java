/*
 * Two integer refresh codes; LOADING is defined as FINISH plus one.
 */
package com.calnenix.mach.constant;

public interface RyAutoStatus {
    //刷新流程走完,但不代表请求结束
    int REFRESH_FINISH = 1;
    //正在请求刷新
    int REFRESH_LOADING = REFRESH_FINISH + 1;
}
