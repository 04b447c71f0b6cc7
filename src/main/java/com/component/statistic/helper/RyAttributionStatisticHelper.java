/*
 * Builds attribution-related custom events, each from a new map with fixed keys, and sends them
 * through RyStatistic.Companion.onCustom.
 */
package com.component.statistic.helper;

import com.component.statistic.base.RyStatistic;

import java.util.HashMap;

public class RyAttributionStatisticHelper {
    /**
     * dispose_request
     * @param elementContent element_content
     * @param opportunity 调用契机
     */
    public static void disposeRequest(String elementContent,String opportunity){
        // opportunity is sent as a separate key next to element_content.
        HashMap<String,Object> params = new HashMap<>();
        params.put("element_content", elementContent);
        params.put("opportunity", opportunity);
        RyStatistic.Companion.onCustom("dispose_request",params);
    }

    /**
     * 初始化HSSDK
     */
    public static void initHsSdk(){
        // The event carries no parameters.
        HashMap<String,Object> params = new HashMap<>();
        RyStatistic.Companion.onCustom("initialize_hsSDK",params);
    }

    /**
     *  HSSDK注册上报
     * @param type 0 真实注册，1 反复注册
     * @param count 失败次数或者反复次数
     */
    public static void guiyinReport(String type,long count){
        // The count is sent under the key "time" and autoboxed to Long, while type goes under
        // "guiyin".
        HashMap<String,Object> params = new HashMap<>();
        params.put("guiyin", type);
        params.put("time", count);
        RyStatistic.Companion.onCustom("guiyin_report",params);
    }

    /**
     * 归因注册失败
     * @param type
     * @param errorCode 错误代码
     * @param errorMessage 错误信息
     */
    public static void guiyinFail(String type,int errorCode,String errorMessage){
        HashMap<String,Object> params = new HashMap<>();
        // The error text is sent under the key "error_massage" and the code under "error_code" as
        // an Integer.
        params.put("guiyin", type);
        params.put("error_code", errorCode);
        params.put("error_massage", errorMessage);
        RyStatistic.Companion.onCustom("guiyin_fail",params);
    }

    /**
     * 全通过
     * @param opportunity 调用契机
     */
    public  static void allPure(String opportunity){
        HashMap<String,Object> params = new HashMap<>();
        // The event code is all_pure_app, and opportunity is its only key.
        params.put("opportunity", opportunity);
        RyStatistic.Companion.onCustom("all_pure_app",params);
    }
}
