/*
 * Turns page show and click calls into RyEventBean events. optionParams unescapes a JSON string,
 * copies up to five fields into the bean and fills missing ones with "", and only then is the bean
 * sent through onShow or onClick.
 */
package com.component.statistic.helper;

import android.text.TextUtils;

import com.component.statistic.base.RyStatistic;
import com.component.statistic.bean.RyEventBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.apache.commons.lang3.StringEscapeUtils;

public class RyH5StatisticHelper {
    public static void onPageShow(String pageId, String eventCode, String eventName, String clickContent) {
        RyEventBean bean = new RyEventBean();
        bean.pageId = pageId;
        bean.eventCode = eventCode;
        bean.eventName = eventName;
        // The parameters are parsed before sending, so the fields from clickContent are already on
        // the bean when onShow receives it.
        optionParams(clickContent, bean);
        RyStatistic.Companion.onShow(bean);
    }

    public static void onPageClick(String pageId, String eventCode, String eventName, String clickContent) {
        RyEventBean bean = new RyEventBean();
        bean.pageId = pageId;
        bean.eventCode = eventCode;
        bean.eventName = eventName;
        optionParams(clickContent, bean);
        RyStatistic.Companion.onClick(bean);
    }

    /**
     * Parse errors never reach the caller. The event is still sent with whatever fields were set
     * before the failure.
     */
    private static void optionParams(String paramsJson, RyEventBean eventBean) {
        // A null string skips parsing entirely, so the five fields keep their defaults from
        // RyEventBean.
        if (paramsJson != null) {
            try {
                // unescapeJava turns sequences such as \" into plain quotes, so an escaped JSON
                // string from a page becomes parseable text.
                String jsonStr = StringEscapeUtils.unescapeJava(paramsJson);
                if (!TextUtils.isEmpty(jsonStr)) {
                    JsonParser parser = new JsonParser();
                    // getAsJsonObject throws if the top level is not an object, for example an
                    // array, and the catch below handles it.
                    JsonObject jsonObject = parser.parse(jsonStr).getAsJsonObject();

                    // A missing key gives "", not null. For example, {"element_content":"a"} sets
                    // elementContent to "a" and the other four fields to "".
                    eventBean.goodName = jsonObject.has("good_name") ? jsonObject.get("good_name").getAsString() : "";
                    eventBean.elementContent = jsonObject.has("element_content") ? jsonObject.get("element_content").getAsString() : "";
                    eventBean.clickContent = jsonObject.has("click_content") ? jsonObject.get("click_content").getAsString() : "";
                    eventBean.is0Yuan = jsonObject.has("is_0yuan") ? jsonObject.get("is_0yuan").getAsString() : "";
                    eventBean.isPrayPay = jsonObject.has("is_pray_pay") ? jsonObject.get("is_pray_pay").getAsString() : "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
