/*
 * Sends show and click events for the warning and calendar bubbles. Each event is tagged with the
 * page id that RyPageId holds at the moment of the call.
 */
package com.component.statistic.helper;

import com.component.statistic.RyPageId;
import com.component.statistic.base.RyStatistic;
import com.component.statistic.bean.RyEventBean;

public class RyHomeBubbleStatisticHelper {

    /***
     *预警气泡曝光
     *
     */
    public static void warningShow(){
        RyEventBean bean = new RyEventBean();
        // The page id is read at call time, so an event fired during a page switch carries
        // whichever page is current then.
        bean.pageId  = RyPageId.getInstance().getPageId();
        bean.eventCode =  "warning_bubble_show";
        RyStatistic.Companion.onShow(bean);
    }
    /***
     *预警气泡点击
     *
     */
    public static void warningClick(String clickContent){
        RyEventBean bean = new RyEventBean();
        bean.pageId  = RyPageId.getInstance().getPageId();
        bean.eventCode =  "warning_bubble_click";
        // Only the click events set clickContent. The show events leave it at the bean's default.
        bean.clickContent = clickContent;
        RyStatistic.Companion.onClick(bean);
    }
    /***
     *日历气泡曝光
     *
     */
    public static void calendarShow(){
        RyEventBean bean = new RyEventBean();
        bean.pageId  = RyPageId.getInstance().getPageId();
        bean.eventCode =  "calendar_bubble_show";
        RyStatistic.Companion.onShow(bean);
    }
    /***
     *日历气泡点击
     *
     */
    public static void calendarClick(String clickContent){
        RyEventBean bean = new RyEventBean();
        bean.pageId  = RyPageId.getInstance().getPageId();
        bean.eventCode =  "calendar_bubble_click";
        bean.clickContent = clickContent;
        RyStatistic.Companion.onClick(bean);
    }

}
