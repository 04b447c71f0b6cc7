/*
 * Holds a UUID key, a product id and web page URLs. Each URL joins a base from UrlHelper with a
 * fixed path, and because the fields are static final, each base is read once, when the class is
 * initialized. The private constructor prevents instances.
 */
package com.calnenix.mach.constant;

import com.comm.common_sdk.base.http.UrlHelper;

public class RyGlobalConstant {
    private RyGlobalConstant(){

    }
    //设置保存UUID的Key
    public static final String UuidKey = "UuidKey";
    //公共参数中用了productId
    public static final String ProductID = "1107";
    //隐私政策-用户协议
    public static final String PRIVACY_USER_H5 = UrlHelper.getWwwBaseUrl() + "/agreement/user?product=riyue";
    //隐私政策-隐私政策
    public static final String PRIVACY_NEW_PROTOCOL_H5 = UrlHelper.getWwwBaseUrl() + "/agreement/privacy?product=riyue";
    //合同到账查询
    public static final String CONTRACT_H5 = UrlHelper.getGoodsHostUrl() + "/transfer?f=/activity/monthBreak";
    //空气质量
    public static final String AQI_H5 = UrlHelper.getWwwBaseUrl() + "/aqi?product=riyue";
    /**
     * This is a format string. For example, String.format(AQI_ITEM_H5, 2, 5) fills %1$d and %2$d
     * to give ".../airOptions?index=2&&count=5&product=...".
     */
    public static final String AQI_ITEM_H5 = UrlHelper.getWwwBaseUrl() + "/airOptions?index=%1$d&&count=%2$d&product=riyue";
    //活动说明-Personal
    public static final String PERSONAL_RANKING_RULE = UrlHelper.getWwwBaseUrl() + "/agreement/activityRule?product=riyue";
    //活动说明-LuckDraw
    public static final String LUCK_DRAW_RULE = UrlHelper.getWwwBaseUrl() + "/agreement/activityRule?product=riyue";
    /**
     * This URL and the next use getActivitysBaseUrl instead of getWwwBaseUrl, so they follow a
     * different host from the agreement pages above.
     */
    public static final String LUCK_DRAW_RULE2 = UrlHelper.getActivitysBaseUrl()+ "/drawRule?product=riyue";
    public static final String LUCK_DRAW_RULE3 = UrlHelper.getActivitysBaseUrl()+ "/groupRule?product=riyue";
}
