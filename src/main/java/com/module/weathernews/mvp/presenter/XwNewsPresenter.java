/*
 * Base presenter for news lists; it picks ad slot names and finds an Activity for the view. Each
 * getAdSlotN uses the same precedence. A type of news_angling_flag wins first, then a channel of
 * hot_information, then a general information slot. Finally, a current page id of video_page
 * replaces whatever was chosen. The channel comes from setChannel, so it should be set before the
 * slot methods are called; until then it is null and the general slot is used. Subclasses use the
 * tag field for logging.
 */
package com.module.weathernews.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.component.statistic.XtPageId;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.module.weathernews.mvp.contract.XwNewsContract;

import javax.inject.Inject;

public class XwNewsPresenter extends BasePresenter<XwNewsContract.Model, XwNewsContract.View> {
    /**
     * Holds the simple name of the runtime class, so a subclass such as XwCommonNewsPresenter logs
     * under its own name.
     */
    public final String tag = this.getClass().getSimpleName();

    @Inject
    public Application application;
    @Inject
    public AppManager appManager;

    public final boolean adsEnabled = false;
    public String channel;

    @Inject
    public XwNewsPresenter(XwNewsContract.Model model, XwNewsContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

    }

    /**
     * Worked example: type null, channel hot_information and page id video_page first give
     * ry_hot_news_AD1, which the page check then replaces with ry_video_AD1. TextUtils.equals
     * accepts null on either side, so a null type or channel simply falls through to the next
     * branch.
     */
    public String getAdSlot1(String type) {
        String adSlot = "";
        if (TextUtils.equals(type, "news_angling_flag")) {
            adSlot = "ry_fish_fishinfo_AD1";
        } else if (TextUtils.equals(channel, "hot_information")) {
            adSlot = "ry_hot_news_AD1";
        } else {
            adSlot = "ry_info_ad1";
        }
        if(TextUtils.equals(XtPageId.getInstance().getPageId(), "video_page")){
            adSlot = "ry_video_AD1";
        }
        return adSlot;
    }

    public String getAdSlot2(String type) {
        String adSlot = "";
        // A news_angling_flag type yields the same ry_fish_fishinfo_AD1 slot in each of the five
        // slot methods.
        if (TextUtils.equals(type, "news_angling_flag")) {
            adSlot = "ry_fish_fishinfo_AD1";
        } else if (TextUtils.equals(channel, "hot_information")) {
            adSlot = "ry_hot_news_AD2";
        } else {
            adSlot = "ry_info_ad2";
        }
        if(TextUtils.equals(XtPageId.getInstance().getPageId(), "video_page")){
            adSlot = "ry_video_AD2";
        }
        return adSlot;
    }

    public String getAdSlot3(String type) {
        String adSlot = "";
        if (TextUtils.equals(type, "news_angling_flag")) {
            adSlot = "ry_fish_fishinfo_AD1";
        } else if (TextUtils.equals(channel, "hot_information")) {
            adSlot = "ry_hot_news_AD3";
        } else {
            adSlot = "ry_info_ad3";
        }
        if(TextUtils.equals(XtPageId.getInstance().getPageId(), "video_page")){
            adSlot = "ry_video_AD3";
        }
        return adSlot;
    }

    public String getAdSlot4(String type) {
        String adSlot = "";
        if (TextUtils.equals(type, "news_angling_flag")) {
            adSlot = "ry_fish_fishinfo_AD1";
        } else if (TextUtils.equals(channel, "hot_information")) {
            adSlot = "ry_hot_news_AD4";
        } else {
            adSlot = "ry_info_ad4";
        }
        if(TextUtils.equals(XtPageId.getInstance().getPageId(), "video_page")){
            adSlot = "ry_video_AD4";
        }
        return adSlot;
    }

    public String getAdSlot5(String type) {
        String adSlot = "";
        if (TextUtils.equals(type, "news_angling_flag")) {
            adSlot = "ry_fish_fishinfo_AD1";
        } else if (TextUtils.equals(channel, "hot_information")) {
            adSlot = "ry_hot_news_AD4";
        } else {
            adSlot = "ry_info_ad5";
        }
        if(TextUtils.equals(XtPageId.getInstance().getPageId(), "video_page")){
            adSlot = "ry_video_AD5";
        }
        return adSlot;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Prefers the view's own Activity and falls back to the top Activity tracked by AppManager.
     * The result can still be null if neither source has one.
     */
    public Activity getActivity(){
        Activity activity = null;
        if(mRootView != null && mRootView.getActivity() != null){
            activity = mRootView.getActivity();
        }
        if(activity == null){
            activity = AppManager.getAppManager().getTopActivity();
        }
        return activity;
    }
}
