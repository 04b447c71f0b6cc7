package com.component.statistic.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 文件描述：统计 统一入口类，各方法均为空实现
 *
 */
public class XtStatisticApi {

    /**
     * 统计初始化入口
     *
     * @param application 入口 app
     * @param context     内容上下文
     * @param channel     渠道参数
     */
    public static void init(Application application, Context context, String channel) {

    }

    /**
     * 统计初始化入口
     *
     * @param application 入口 app
     * @param activity    当前页面
     * @param channel     渠道参数
     */
    public static void init(Application application, Activity activity, String channel) {

    }

    /**
     * 同意隐私政策协议后的统计入口
     *
     * @param data 事件参数
     */
    public static void onAfterPrivacy(HashMap<String, Object> data) {

    }

    /**
     * 自定义事件 统一入口 有key
     *
     * @param eventId  事件 id
     * @param eventMap 事件参数
     */

    public static void onCustom(String eventId, HashMap<String, Object> eventMap) {

    }

    /**
     * Empty like every method in this class. The event name and map are ignored, so nothing is
     * reported whatever is passed, including a null name. The map here takes any key type, unlike
     * the HashMap<String, Object> parameters elsewhere.
     */
    public static void onDataEvent(@Nullable String eventName, @NotNull Map<Object, ? extends Object> flattenedMap) {

    }

    /**
     * 点击事件 统一入口
     *
     * @param pageId  页面id
     * @param eventId 事件参数
     */
    public static void onClick(String pageId, HashMap eventId) {

    }

    /**
     * 事件 类型场景 页面事件 统一入口 有key
     *
     * @param eventId 事件 id
     * @param data    事件参数
     */
    public static void onShow(String eventId, HashMap data) {

    }

    /**
     * 事件 类型场景 页面事件 滑动 统一入口 有key
     *
     * @param eventId 事件 id
     * @param map     事件参数
     */
    public static void onSlide(String eventId, HashMap<String, Object> map) {

    }

    /**
     * Also empty: the data map is neither read nor kept.
     */
    public static void onGrand(HashMap<String, Object> data) {
    }


    /**
     *  页面事件 统一入口
     *
     * @param pageId     页面id
     * @param data       事件参数
     * @param event_code 事件 code
     * @param event_type 事件类型
     */

    public static void onViewPageEvent(String pageId, String data,String event_code,String event_type) {
    }

    /**
     *  页面事件开始 统一入口
     *
     * @param pageId  页面id
     */
    public static void onViewPageStart(String pageId) {
    }

    /**
     * 页面事件结束 统一入口 有key
     *
     * @param pageId 页面id
     * @param tabId  tab 切换
     */
    public static void onViewPageEnd(String pageId, String tabId) {
    }

}
