/*
 * Lazily created process-wide singleton that forwards news view, refresh and scroll requests to a
 * NewsServerDelegate looked up through ARouter. Each forwarding method first calls getNewsServer,
 * which resolves the delegate on first use and caches it. If the lookup yields null, the view
 * factories return null and the setters do nothing, so callers must handle a null layout. The
 * cached delegate is the only state kept.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.service.news.NewsServerDelegate;
import com.service.news.listener.OnScrollCallbackListener;

public class NewsServiceManager {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    public static volatile NewsServiceManager instance;

    public NewsServerDelegate newsServer;

    public static NewsServiceManager getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (NewsServiceManager.class) {
                if (instance == null) {
                    instance = new NewsServiceManager();
                }
            }
        }
        return instance;
    }

    public ChildRecyclerView getChildRecyclerView(String tab) {
        if (getNewsServer() == null) {
            return null;
        }
        RecyclerView view = getNewsServer().getRecyclerView(tab);

        // Any other RecyclerView type gives null, and so does a null view, since instanceof is
        // false for null.
        if (view instanceof ChildRecyclerView) {
            return (ChildRecyclerView) view;
        }

        return null;
    }

    public FrameLayout getNewsFragmentView(Fragment fragment, String type, int index, String extendType, boolean isCache) {
        if (getNewsServer() == null) {
            return null;
        }

        return getNewsServer().createFragmentContainer(fragment, type, index, extendType, isCache);
    }

    public FrameLayout getNewsActivityView(FragmentActivity activity, String type, int index, String extendType, boolean isCache) {
        if (getNewsServer() == null) {
            return null;
        }

        return getNewsServer().createActivityFragmentContainer(activity, type, index, extendType, isCache);
    }

    public NewsServerDelegate getNewsServer() {
        // While the lookup keeps returning null it is retried on every call; once it returns a
        // delegate, that object is reused.
        if (newsServer == null) {
            newsServer = ARouter.getInstance().navigation(NewsServerDelegate.class);
        }

        return newsServer;
    }

    public FrameLayout getNewsView(Context context, String type, String channelCode, String province, String city, String zipCode, Lifecycle lifecycle) {
        if (getNewsServer() == null) {
            return null;
        }

        return getNewsServer().createNewsFragmentLayout(context, type, channelCode, province, city, zipCode, lifecycle);
    }

    public void setNewsVisible(boolean isVisible, String type) {
        if (getNewsServer() == null) {
            return;
        }

        // The delegate takes the type first, so the two arguments are passed in the opposite order
        // from this method's parameters.
        getNewsServer().setAutoRefresh(type, isVisible);
    }

    public void setNewsFlag(String type, boolean flag) {
        if (getNewsServer() == null) {
            return;
        }

        getNewsServer().setPullToRefreshEnabled(type, flag);
    }

    public void setScrollCallback(String type, OnScrollCallbackListener scrollCallbackListener) {
        if (getNewsServer() == null) {
            return;
        }

        getNewsServer().addScrollListener(type, scrollCallbackListener);
    }
}
