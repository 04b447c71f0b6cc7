/*
 * Hosts a news feed view inside a list item and manages a title bar above it. On the first bind it
 * gets a news view from NewsServiceHelper, places it in flyNews, and registers a loading-state
 * callback under the same "news_angling_flag" key. That callback forwards results to whatever
 * listener the adapter has set. setShowNewsTitle animates the title in or out and swaps the
 * container background; if the feed fails to load, the whole container is hidden.
 */
package com.module.fishing.mvp.adpater.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.comm.common_res.helper.AnimUtils;
import com.service.news.listener.OnDataLoadListener;
import com.sun.moon.weather.R;

import lib.news.feed.listener.SingleNewsRequestListener;
import core.service.news.helper.NewsServiceHelper;

import java.util.List;

/**
 * 休闲钓鱼详情 news holder
 */
public class XwAnglingSiteNewsHolder extends XwAnglingSiteHolder {

    public FragmentManager fragmentManager;
    public FrameLayout newsLayout;
    public TextView titleView;
    public final View container;
    /**
     * Makes the feed load only once per holder, so a later rebind from notifyItemChanged or
     * setData does not rebuild it.
     */
    public boolean dataLoaded = false;
    public SingleNewsRequestListener requestListener;

    public XwAnglingSiteNewsHolder(@NonNull View itemView, FragmentManager fragmentManager) {
        super(itemView);
        this.fragmentManager = fragmentManager;
        newsLayout = itemView.findViewById(R.id.flyNews);
        titleView = itemView.findViewById(R.id.tv_angling_news_title);
        container = itemView.findViewById(R.id.layout_container);

    }

    @Override
    public void bindData(Object item, List list) {
        super.bindData(item, list);
        if (!dataLoaded) {
            dataLoaded = true;
            if (newsLayout != null) {
                // Clears earlier children so the news view is the only child of flyNews.
                newsLayout.removeAllViews();
                View statisticsView = NewsServiceHelper.getInstance().getNewsView(context, "", "-1", "home_page", "hot_information", "news_angling_flag", null, new OnDataLoadListener() {

                    @Override
                    public void onLoadFailed() {
                        // A failed load hides the whole item container, title included.
                        hideView(XwAnglingSiteNewsHolder.this, getContainerView(XwAnglingSiteNewsHolder.this));
                    }

                });
                newsLayout.addView(statisticsView);

                // requestListener is read when each result arrives, so a listener set after this
                // bind still receives results; while it is null, results are dropped.
                NewsServiceHelper.getInstance().setSingleNewsRequestListener("news_angling_flag", isRequestLoading -> {
                    if (null != requestListener) {
                        requestListener.onResult(isRequestLoading);
                    }
                });

            }
        }
    }

    public void setShowNewsTitle(boolean showNewsTitle) {
        if (null == titleView) {
            return;
        }
        if (showNewsTitle) {
            // Returning early when the title is already in the requested state stops repeated
            // calls from restarting the animation.
            if (titleView.getVisibility() == View.VISIBLE) {
                return;
            }
            container.setBackgroundResource(R.drawable.xw_item_anglingsite_background);
            AnimUtils.showTips(titleView, null);
            titleView.setVisibility(View.VISIBLE);
        } else {
            if (titleView.getVisibility() == View.GONE) {
                return;
            }
            // The title is set to GONE only when the hide animation ends; if hideTips returns
            // null, no listener is added and the title keeps its current visibility.
            container.setBackgroundColor(context.getResources().getColor(R.color.white));
            ObjectAnimator objectAnimator = AnimUtils.hideTips(titleView);
            if (null != objectAnimator) {
                objectAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (null == titleView) {
                            return;
                        }
                        titleView.setVisibility(View.GONE);
                    }
                });
            }
        }


    }

    /**
     * 设置新闻单独下滑通知监听事件
     */
    public void setSingleNewsRequestListener(SingleNewsRequestListener requestListener) {
        this.requestListener = requestListener;
    }

    /**
     * 隐藏View
     *
     * @param baseHolder holder
     * @param view       要隐藏的 view
     */
    public static void hideView(XwAnglingSiteNewsHolder baseHolder, View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * 获取父布局view
     */
    public static View getContainerView(XwAnglingSiteNewsHolder homeNewsNativeControl) {
        return homeNewsNativeControl.container;
    }
}
