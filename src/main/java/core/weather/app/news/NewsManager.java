/*
 * Lets the home pages build, hook scrolling into, restyle and reach the feed of one news type, all
 * through the news service that ARouter returns. Every method looks the service up again and does
 * nothing, gives an empty frame or gives null when the lookup yields none, so callers never check
 * for the service. Feeds are addressed by their newsType string throughout.
 */
package core.weather.app.news;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.service.news.NewsServerDelegate;
import com.service.news.listener.OnScrollCallbackListener;

/**
 * The news feeds of the home pages, one per news type, made by the news service.
 */
public class NewsManager {
    private static final NewsManager INSTANCE = new NewsManager();

    public static NewsManager getInstance() {
        return INSTANCE;
    }

    /**
     * No reference is kept, so each call uses whatever ARouter returns at that moment, which may
     * be null.
     */
    private NewsServerDelegate server() {
        return ARouter.getInstance().navigation(NewsServerDelegate.class);
    }

    /** The feed view of newsType in a frame; an empty frame while no news service is there. */
    public FrameLayout createNewsView(Fragment fragment, String pageId, int index, String newsType, boolean isCache) {
        // requireContext throws if the fragment is not attached; the frame is made before the
        // lookup so a view is returned even without news.
        FrameLayout frame = new FrameLayout(fragment.requireContext());
        NewsServerDelegate server = server();
        View news = server == null ? null : server.createNewsLayout(fragment.getActivity(), pageId, index, newsType, isCache);
        if (news != null) {
            frame.addView(news);
        }
        return frame;
    }

    public void setScrollCallback(String newsType, OnScrollCallbackListener callback) {
        NewsServerDelegate server = server();
        if (server != null) {
            server.registerScrollCallback(newsType, callback);
        }
    }

    public ChildRecyclerView getRecyclerView(String newsType) {
        NewsServerDelegate server = server();
        RecyclerView list = server == null ? null : server.getNewsRecyclerView(newsType);
        // Null both when the service or its list is missing and when the list is not a
        // ChildRecyclerView.
        return list instanceof ChildRecyclerView ? (ChildRecyclerView) list : null;
    }

    public void setBackground(String newsType, boolean isWhite) {
        NewsServerDelegate server = server();
        if (server != null) {
            server.setNewsBackground(newsType, isWhite);
        }
    }
}
