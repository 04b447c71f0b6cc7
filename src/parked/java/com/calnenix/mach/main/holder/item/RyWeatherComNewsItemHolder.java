/*
 * Places a news feed view from NewsServiceManager, chosen by newsType, inside layoutContainer. The
 * first bind adds that view and registers a scroll listener that forwards tab-for-more and
 * scroll-state events to the HomeItemCallback. Later binds change nothing, because the container
 * already has a child. The feed's inner list and its flag are also reached through the manager by
 * newsType.
 */
package com.calnenix.mach.main.holder.item;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.service.news.listener.OnScrollCallbackListener;
import com.sun.moon.weather.R;

import java.util.List;

import unnamed.NewsServiceManager;
import unnamed.HomeItemCallback;

public class RyWeatherComNewsItemHolder extends CommItemHolder<CommItemBean> {

    private final FrameLayout layoutContainer;

    private final String newsType;
    public Fragment fragment;

    /**
     * Read inside the scroll listener at event time, so a callback set after the first bind still
     * gets events; while null, events are dropped.
     */
    private HomeItemCallback mCallback;


    public RyWeatherComNewsItemHolder(@NonNull View itemView, String newsType, Fragment fragment) {
        super(itemView);
        this.newsType = newsType;
        this.fragment = fragment;
        layoutContainer = itemView.findViewById(R.id.layoutContainer);

    }

    public ChildRecyclerView getRecyclerView() {
        return NewsServiceManager.getInstance().getChildRecyclerView(newsType);
    }

    public void setFragmentCallback(HomeItemCallback callback) {
        mCallback = callback;
    }

    @Override
    public void bindData(CommItemBean data, List<Object> payLoads) {
        super.bindData(data, payLoads);
        if (layoutContainer != null) {
            // The child-count check means the feed view and its listener are set up once per
            // holder, however often the row is rebound.
            if (layoutContainer.getChildCount() == 0) {
                FrameLayout view = NewsServiceManager.getInstance().getNewsFragmentView(fragment,
                        "home_page", 999, newsType, true);
                layoutContainer.addView(view);

                NewsServiceManager.getInstance().setScrollCallback(newsType, new OnScrollCallbackListener() {
                    @Override
                    public void onClickTabForMore() {
                        if (mCallback != null) {
                            mCallback.onClickTabForMore();
                        }
                    }

                    @Override
                    public void onScrollStateChanged(int videoPlaySource) {
                        if (mCallback != null) {
                            mCallback.onScrollStateChanged(videoPlaySource);
                        }
                    }
                });
            }
        }
    }

    /**
     * hasBoot is only passed to the manager as the feed's flag; the container background is set to
     * the same drawable either way.
     */
    public void setNewsBackground(boolean hasBoot) {
        NewsServiceManager.getInstance().setNewsFlag(newsType, hasBoot);
        if (layoutContainer != null) {
            layoutContainer.setBackgroundResource(R.drawable.common_bg_black_top_corner_14);
        }
    }
}
