/*
 * Holds remote app configuration read from JSON. Each field's @SerializedName gives the short key
 * Gson reads it from, so renaming a Java field is harmless, but changing an annotation value
 * breaks the mapping. Keys absent from the JSON leave ints at 0 and Strings at null, and most
 * getters return those values unchanged. The exception is getApht, which turns a missing or
 * non-positive interval into 60. Fields are public, so callers can read them directly as well as
 * through the accessors, and several fields have a getter but no setter.
 */
package com.comm.common_res.config.bean;

import com.google.gson.annotations.SerializedName;

public class GlobalEntity {

    @SerializedName("ret")
    public int ret;//删除桌面百分比
    @SerializedName("rrt")
    public int rrt;//替换桌面百分比
    @SerializedName("apidl")
    public int apidl;//在列表页,在开机页,是否显示广告
    @SerializedName("apnid")
    public int apnid;//右滑返回的广告
    @SerializedName("apgt")
    public int apgt;//请求online接口的http请求超时时间,秒为单位
    @SerializedName("apht")
    public int apht;//后台间隔多长时间去online接口,未配置时为60
    @SerializedName("ridh")
    public int ridh;//按后退键是否弹出强插广告,0关闭,1开启
    @SerializedName("ridd")
    public int ridd;//删除的时候是否弹出强插广告,0关闭,1开启
    @SerializedName("aprt")
    public int aprt;
    @SerializedName("appn")
    public int appn;
    @SerializedName("assc")
    public int assc;//搜索按钮控制: 0:不显示;1:显示
    @SerializedName("apvfdt")
    public int apvfdt;//启动之后的广告显示多长时间,秒为单位
    @SerializedName("apgdt")
    public int apgdt;//方案2-1-1-1型号只有插屏的开启,点击左滑多长时间弹出插屏广告,秒为单位
    @SerializedName("d45cd")
    public int d45cd; //5天返回是否, 1:是;0:否
    @SerializedName("hcd")
    public int hcd; //banner关闭X出现时间间隔,秒为单位,0为不显示关闭按钮
    @SerializedName("apwrt")
    public int apwrt; //多长时间更新一下广告位
    @SerializedName("news_type")
    public int newsType;//新闻tab类型
    @SerializedName("qq_group_number")
    public String qqGroupNumber;
    @SerializedName("qq_group_key")
    public String qqGroupKey;
    @SerializedName("app_source")
    public String app_source;
    @SerializedName("app_website")
    public String app_website;
    @SerializedName("app_email")
    public String app_email;
    @SerializedName("app_code")
    public int app_code;

    /**
     * 速搜栏 间隔天数内弹窗
     */
    @SerializedName("suspended_dialog_interval_day")
    public int suspendedDialogIntervalDay;
    /**
     * push模拟点击弹窗间隔
     */
    @SerializedName("push_pop_time")
    public int pushPopTime;
    /**
     * 1.启动 2.滑动到新闻
     * 当配置为{"apply_start_hot_location":"1,2","slide_start_hot_time":0}
     * 为启动,和滑动到新闻tab均拉取实况，滑动3秒内为有效拉取次数，若不想拉取，则配置为{"apply_start_hot_location":"","slide_start_hot_time":0}
     */
    @SerializedName("apply_start_hot_location")
    public String applyStartHotLocation;
    /**
     * 滑动多长时间内有效
     */
    @SerializedName("slide_start_hot_time")
    public int slideStartHotTime;

    /**
     * Gson can create instances through this no-arg constructor, so every field starts at its Java
     * default before the JSON values are applied.
     */
    public GlobalEntity() {
    }

    public int getApgdt() {
        return apgdt;
    }

    public void setApgdt(int apgdt) {
        this.apgdt = apgdt;
    }

    public void setApgt(int apgt) {
        this.apgt = apgt;
    }

    /**
     * Stores the raw value; a stored 0 or negative number still reads back as 60 through getApht.
     */
    public void setApht(int apht) {
        this.apht = apht;
    }

    public int getApidl() {
        return apidl;
    }

    public void setApidl(int apidl) {
        this.apidl = apidl;
    }

    public int getApnid() {
        return apnid;
    }

    public void setApnid(int apnid) {
        this.apnid = apnid;
    }


    /**
     * Returns the raw timeout, which is 0 when the key was absent, with no default applied.
     */
    public int getApgt() {
        return apgt;
    }


    /**
     * Falls back to 60 for any value at or below zero: apht = 0 or -5 returns 60, while apht = 30
     * returns 30. Reading the public field directly skips this fallback.
     */
    public int getApht() {
        return apht <= 0 ? 60 : apht;
    }


    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public int getRrt() {
        return rrt;
    }

    public void setRrt(int rrt) {
        this.rrt = rrt;
    }

    /**
     * There is no setter for ridh, so it changes only through parsing or by writing the public
     * field.
     */
    public int getRidh() {
        return ridh;
    }


    public int getRidd() {
        return ridd;
    }


    public int getAprt() {
        return aprt;
    }

    public void setAprt(int aprt) {
        this.aprt = aprt;
    }

    public int getAppn() {
        return appn;
    }

    public void setAppn(int appn) {
        this.appn = appn;
    }

    public int getAssc() {
        return assc;
    }


    public int getApvfdt() {
        return apvfdt;
    }


    public int getD45cd() {
        return d45cd;
    }


    public int getHcd() {
        return hcd;
    }


    public int getApwrt() {
        return apwrt;
    }

    public void setApwrt(int apwrt) {
        this.apwrt = apwrt;
    }


    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public String getQqGroupNumber() {
        return qqGroupNumber;
    }

    public void setQqGroupNumber(String qqGroupNumber) {
        this.qqGroupNumber = qqGroupNumber;
    }

    public String getQqGroupKey() {
        return qqGroupKey;
    }

    public void setQqGroupKey(String qqGroupKey) {
        this.qqGroupKey = qqGroupKey;
    }

    /**
     * Returns the comma-separated location list as stored, such as "1,2". It is null when the key
     * was missing, so check for null before splitting it.
     */
    public String getApplyStartHotLocation() {
        return applyStartHotLocation;
    }

    public void setApplyStartHotLocation(String applyStartHotLocation) {
        this.applyStartHotLocation = applyStartHotLocation;
    }

    /**
     * Returns 0 when the key is absent; no default is substituted here the way getApht does.
     */
    public int getSlideStartHotTime() {
        return slideStartHotTime;
    }

    public void setSlideStartHotTime(int slideStartHotTime) {
        this.slideStartHotTime = slideStartHotTime;
    }

    public int getPushPopTime() {
        return pushPopTime;
    }

    public void setPushPopTime(int pushPopTime) {
        this.pushPopTime = pushPopTime;
    }

    public String getApp_source() {
        return app_source;
    }

    public void setApp_source(String app_source) {
        this.app_source = app_source;
    }

    public String getApp_website() {
        return app_website;
    }

    public void setApp_website(String app_website) {
        this.app_website = app_website;
    }

    public String getApp_email() {
        return app_email;
    }

    public void setApp_email(String app_email) {
        this.app_email = app_email;
    }

    public int getApp_code() {
        return app_code;
    }

    public void setApp_code(int app_code) {
        this.app_code = app_code;
    }

    /**
     * Day count read from "suspended_dialog_interval_day"; it reads 0 when the key is absent.
     */
    public int getSuspendedDialogIntervalDay() {
        return suspendedDialogIntervalDay;
    }

    public void setSuspendedDialogIntervalDay(int suspendedDialogIntervalDay) {
        this.suspendedDialogIntervalDay = suspendedDialogIntervalDay;
    }
}
