/*
 * Static entry point for analytics: every event method forwards a name and a property map to
 * RyAppLogUtil.onEvent, and login and logout set or clear the user ID on the same SDK instance.
 * The init overloads hand the application, a context or activity and the channel name to
 * RyAppLogUtil.init, then switch off RyStatisticHelperLog debug output. Init has to run first,
 * because RyAppLogUtil drops events and user IDs while its SDK instance is still null.
 */
package com.component.statistic.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.component.statistic.applog.RyAppLogUtil;
import com.component.statistic.utils.RyStatisticHelperLog;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RyStatisticApi {
    /**
     * The desc value is sent unchanged as the event name; onClick and onShow build the same event,
     * so only the name tells a click from a show.
     */
    public static void onClick(String desc, HashMap params) {
        RyAppLogUtil.onEvent(desc, params);
    }

    public static void onShow(String desc, HashMap params) {
        RyAppLogUtil.onEvent(desc, params);
    }

    /**
     * The Context overload is picked here; only the first init across both overloads creates the
     * SDK instance, and later calls only turn debug logging off again.
     */
    public static void init(Application application, Context context, String channelName) {
        RyAppLogUtil.init(application, context, channelName);
        RyStatisticHelperLog.setDebug(false);
    }

    /**
     * The Activity overload reaches RyAppLogUtil's Activity overload, which hands the activity to
     * the SDK as an extra init argument.
     */
    public static void init(Application application, Activity ctx, String channelName) {
        RyAppLogUtil.init(application, ctx, channelName);
        RyStatisticHelperLog.setDebug(false);
    }

    public static void onSlide(String page, HashMap<String, Object> map) {
        RyAppLogUtil.onEvent(page, map);
    }

    public static void onCustom(String page, HashMap<String, Object> map) {
        RyAppLogUtil.onEvent(page, map);
    }

    /**
     * Sends the fixed event "page_start" with pageTitle "page_start", pageName set to page and an
     * empty from; for example onViewPageStart("home") sends {pageTitle: page_start, pageName:
     * home, from: ""}.
     */
    public static void onViewPageStart(String page) {
        onViewPageEvent("page_start", "page_start", page, "");
    }

    public static void onViewPageEnd(String page, String str) {
        onViewPageEvent("page_end", "page_end", page, str);
    }

    /**
     * The map overloads use page as the event name itself, not "page_start" or "page_end", so a
     * start and an end for one page produce the same event name.
     */
    public static void onViewPageStart(String page, HashMap hashMap) {
        onViewPageEvent(page, hashMap);
    }

    public static void onViewPageEnd(String page, HashMap hashMap) {
        onViewPageEvent(page, hashMap);
    }

    /**
     * 精确打点事件
     */
    public static void onViewPageEvent(String eventName, HashMap<String, Object> eventMap) {
        // Gson turns a null map into the text null, which JSONObject rejects, so onEvent would
        // drop the event; an empty map sends it with no properties.
        if (eventMap == null) eventMap = new HashMap<>();
        RyAppLogUtil.onEvent(eventName, eventMap);
    }
    public static void onViewPageEvent(String eventName, String pageTitle,
                                       String pageName, String from) {
        // eventName is used as the event name, and the page fields are sent as its properties.
        HashMap<String,Object> eventMap=new HashMap<>();
        eventMap.put("pageTitle", pageTitle);
        eventMap.put("pageName", pageName);
        eventMap.put("from", from);
        RyAppLogUtil.onEvent(eventName, eventMap);
    }


    /**
     * 新用户数据打点事件
     */
    public static void onDataEvent(@Nullable String eventName, @NotNull Map<Object, ?> map) {
        // The map goes through Gson, so its keys and values end up as JSON properties of the
        // event.
        RyAppLogUtil.onEvent(eventName, map);
    }


    // rom&权限授权部分事件打点
    public static void onGrand(HashMap<String, Object> map) {
        RyAppLogUtil.onEvent("app_grant", map);
    }


    public static void onAfterPrivacy(HashMap<String, Object> map) {
        RyAppLogUtil.onEvent("after_privacy", map);
    }

    /**
     * 用户登录
     */
    public static void onLogin(String bddid) {
        // This has no effect before init, because setUserUniqueID does nothing while the SDK
        // instance is null; onLogout passes null to clear the ID.
        RyAppLogUtil.setUserUniqueID(bddid);
    }



    /**
     * 用户登出
     */
    public static void onLogout() {
        RyAppLogUtil.setUserUniqueID(null);
    }
}
