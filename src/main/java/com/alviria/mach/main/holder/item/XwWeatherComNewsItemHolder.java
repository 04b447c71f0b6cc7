/*
 * Holds a news feed view that NewsManager builds and owns, keyed by newsType. On the first bind
 * with an empty container it creates the feed, adds it, and registers a scroll callback that
 * forwards tab-more clicks and scroll-state changes to the fragment listener and to the page's
 * item listener, whichever are set. Later binds find the container filled and change nothing.
 * getRecyclerView and setNewsBackground go through NewsManager under the same key.
 */
package com.alviria.mach.main.holder.item;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.service.news.listener.OnScrollCallbackListener;
import com.sun.moon.weather.R;

import lib.list.adapter.bean.BaseListItem;
import core.weather.app.main.listener.WeatherItemListener;
import core.weather.app.news.NewsManager;

import java.util.List;

import core.app.weather.widget.listener.ItemEventListener;

public class XwWeatherComNewsItemHolder extends CommItemHolder<BaseListItem> {

    /**
     * Key passed on every NewsManager call, so holders with the same type share one feed.
     */
    public final String newsType;
    public WeatherItemListener mCallback;
    public Fragment fragment;
    /**
     * May be null when the layout lacks the id; each use checks for that.
     */
    public final FrameLayout layoutContainer;
    /** A page's list listener (air page); hears the feed's events too. */
    public ItemEventListener itemEventListener;
    /** The feed fills the page (its row is at the top). */
    public boolean expanded;

    public XwWeatherComNewsItemHolder(@NonNull View itemView, String newsType, Fragment fragment) {
        super(itemView);
        this.newsType = newsType;
        this.fragment = fragment;
        layoutContainer = itemView.findViewById(R.id.layoutContainer);
    }


    /**
     * The recycler view comes from NewsManager for this type; the holder keeps no reference of its
     * own.
     */
    public ChildRecyclerView getRecyclerView() {
        return NewsManager.getInstance().getRecyclerView(newsType);
    }

    /**
     * Fragment的回调
     *
     * @param callback
     */
    public void setFragmentCallback(WeatherItemListener callback) {
        this.mCallback = callback;
    }


    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Passes the flag to NewsManager; the container itself gets app_theme_news_color whatever the
     * flag is.
     */
    public void setNewsBackground(boolean isWhite) {
        NewsManager.getInstance().setBackground(newsType, isWhite);
        if (layoutContainer != null) {
            if (isWhite) {
                layoutContainer.setBackgroundColor(mContext.getResources().getColor(R.color.app_theme_news_color));
            } else {
                layoutContainer.setBackgroundColor(mContext.getResources().getColor(R.color.app_theme_news_color));
            }
        }
    }

    @Override
    public void bindData(BaseListItem commListBean, List<Object> payloads) {
        super.bindData(commListBean, payloads);
        // The child-count check makes the feed and its callback get created once per container,
        // however often the row is rebound.
        if (layoutContainer != null && layoutContainer.getChildCount() == 0) {
            FrameLayout frameLayout = NewsManager.getInstance().createNewsView(fragment, "home_page", 999, newsType, true);
            layoutContainer.addView(frameLayout);
            // The callback reads mCallback and itemEventListener when each event arrives, so
            // listeners set after this bind still receive events without registering again.
            NewsManager.getInstance().setScrollCallback(newsType, new OnScrollCallbackListener() {
                @Override
                public void onClickTabForMore() {
                    // Each listener is called only when it is non-null; when both are set, both
                    // get the same event.
                    if (mCallback != null) {
                        mCallback.onClickTabForMore();
                    }
                    if (itemEventListener != null) {
                        itemEventListener.onClickTabForMore();
                    }
                }

                @Override
                public void onScrollStateChanged(int newState) {
                    if (mCallback != null) {
                        mCallback.onScrollStateChanged(newState);
                    }
                    if (itemEventListener != null) {
                        itemEventListener.onScrollStateChanged(newState);
                    }
                }
            });
        }

    }

}
