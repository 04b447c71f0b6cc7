/*
 * Builds and controls news feed views for other pages. createNewsLayout takes a newsFlag String.
 * The scroll callback, the background switch and the RecyclerView lookup take that same String as
 * their key.
 */
package com.service.news;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.news.listener.OnScrollCallbackListener;

/**
 * The news feed part's face to the other pages; looked up through ARouter.
 */
public interface NewsServerDelegate extends IProvider {
    View createNewsLayout(Activity activity, String pageId, int index, String newsFlag, boolean isCache);

    void registerScrollCallback(String newsFlag, OnScrollCallbackListener callback);

    void setNewsBackground(String newsFlag, boolean isNewsShow);

    /**
     * Returns the list view for one flag, so callers can observe or scroll it directly.
     */
    RecyclerView getNewsRecyclerView(String newsFlag);

    void reportNewsClick(String source, int type, String videoId);

    void openVideo(String cacheKey, int type, String videoId);

    void putBoolean(String key, boolean value);

    void setBooleanFlag(String key, boolean value);
}
