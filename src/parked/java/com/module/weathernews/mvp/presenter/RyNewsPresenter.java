/*
 * Base presenter for news lists that picks the ad position name a list slot should request and the
 * Activity to use. Each getAdPositionADn starts from a default name for slot n. It replaces that
 * name when the item type is the angling flag or, failing that, when setInfoSource has marked the
 * list as hot information. Last, it replaces the name again whenever the global page id is the
 * video page. The source string is per-presenter state, so setInfoSource must be called before the
 * slot lookups for the hot-news names to apply. RyCommonNewsPresenter reuses the TAG and the view
 * reference held here.
 */
package com.module.weathernews.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.component.statistic.RyPageId;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.module.weathernews.mvp.contract.RyNewsContract;

import javax.inject.Inject;

/**
 * 资讯列表的Presenter
 */
public class RyNewsPresenter extends BasePresenter<RyNewsContract.Model, RyNewsContract.View> {

    /**
     * Uses the runtime class name, so log lines from a subclass carry the subclass name, e.g.
     * RyCommonNewsPresenter.
     */
    public final String TAG = getClass().getSimpleName();

    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;

    private final boolean hotNewsFirstAdState = false;

    /**
     * Null until setInfoSource is called; a null source never matches the hot-information check,
     * so the default names are returned.
     */
    private String infoSource;

    @Inject
    public RyNewsPresenter(RyNewsContract.Model model, RyNewsContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Runs on the lifecycle's ON_CREATE event when this presenter observes a lifecycle; the body
     * is empty, so the event has no effect here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

    }


    /**
     * 获取当前页面的Activity，取不到时返回栈顶Activity
     */
    public Activity getActivity() {
        Activity activity;
        // Prefers the view's own Activity; if there is no view or it has no Activity, falls back
        // to the top of the app's Activity stack, which may belong to another screen.
        if (mRootView != null && mRootView.getActivity() != null) {
            activity = mRootView.getActivity();
        } else {
            activity = AppManager.getAppManager().getTopActivity();
        }
        return activity;
    }


    /**
     * 按资讯类型、来源和当前页面获取第1个广告位
     */
    public String getAdPositionAD1(String type) {
        String adPositionName = "ry_info_ad1";

        // TextUtils.equals accepts null on either side, so a null type or source falls through to
        // the default names without an exception.
        if (TextUtils.equals(type, "news_angling_flag")) {
            adPositionName = "ry_fish_fishinfo_AD1";

        } else {

            if (TextUtils.equals(infoSource, "hot_information")) {//  热门资讯来源
                adPositionName = "ry_hot_news_AD1";//  热门资讯信息流
            }

        }


        // Checked last so it overrides both branches above: e.g. type news_angling_flag on the
        // video page yields ry_video_AD1, not the fishing name.
        if (TextUtils.equals(RyPageId.getInstance().getPageId(), "video_page")) {//  视频列表

            adPositionName = "ry_video_AD1";
        }

        return adPositionName;
    }

    /**
     * 按资讯类型、来源和当前页面获取第2个广告位
     */
    public String getAdPositionAD2(String type) {
        String adPositionName = "ry_info_ad2";

        // Same precedence as getAdPositionAD1; the angling type maps to the same fishing name that
        // slot 1 uses.
        if (TextUtils.equals(type, "news_angling_flag")) {
            adPositionName = "ry_fish_fishinfo_AD1";

        } else {

            if (TextUtils.equals(infoSource, "hot_information")) {//  热门资讯来源
                adPositionName = "ry_hot_news_AD2";//  热门资讯信息流
            }

        }


        if (TextUtils.equals(RyPageId.getInstance().getPageId(), "video_page")) {//  视频列表

            adPositionName = "ry_video_AD2";
        }

        return adPositionName;
    }

    /**
     * 按资讯类型、来源和当前页面获取第3个广告位
     */
    public String getAdPositionAD3(String type) {
        String adPositionName = "ry_info_ad3";

        if (TextUtils.equals(type, "news_angling_flag")) {
            adPositionName = "ry_fish_fishinfo_AD1";

        } else {

            // The source check applies only when the type is not the angling flag: source
            // hot_information with type news_angling_flag gives ry_fish_fishinfo_AD1.
            if (TextUtils.equals(infoSource, "hot_information")) {//  热门资讯来源
                adPositionName = "ry_hot_news_AD3";//  热门资讯信息流
            }
        }

        if (TextUtils.equals(RyPageId.getInstance().getPageId(), "video_page")) {//  视频列表
            adPositionName = "ry_video_AD3";
        }

        return adPositionName;
    }

    /**
     * 按资讯类型、来源和当前页面获取第4个广告位
     */
    public String getAdPositionAD4(String type) {
        String adPositionName = "ry_info_ad4";

        if (TextUtils.equals(type, "news_angling_flag")) {
            adPositionName = "ry_fish_fishinfo_AD1";

        } else {
            if (TextUtils.equals(infoSource, "hot_information")) {//  热门资讯来源
                adPositionName = "ry_hot_news_AD4";//  热门资讯信息流
            }
        }


        // Reads a process-wide page id singleton, so the result depends on which page last set it,
        // not on this presenter.
        if (TextUtils.equals(RyPageId.getInstance().getPageId(), "video_page")) {//  视频列表

            adPositionName = "ry_video_AD4";
        }

        return adPositionName;
    }


    /**
     * 按资讯类型、来源和当前页面获取第5个广告位
     */
    public String getAdPositionAD5(String type) {
        String adPositionName = "ry_info_ad5";
        if (TextUtils.equals(type, "news_angling_flag")) {
            adPositionName = "ry_fish_fishinfo_AD1";

        } else {

            if (TextUtils.equals(infoSource, "hot_information")) {//  热门资讯来源
                adPositionName = "ry_hot_news_AD4";//  热门资讯信息流
            }
        }
        // On the video page this gives ry_video_AD5 whatever the type or source.
        if (TextUtils.equals(RyPageId.getInstance().getPageId(), "video_page")) {//  视频列表

            adPositionName = "ry_video_AD5";
        }

        return adPositionName;
    }

    /**
     * Affects every later getAdPositionADn call on this presenter; passing hot_information selects
     * the hot-news names.
     */
    public void setInfoSource(String infoSource) {
        this.infoSource = infoSource;
    }

}
