/*
 * Offers StatusViewHelper's state switching under other method names, through a second shared
 * instance reachable by get or getInstance. Each method forwards straight to the StatusViewHelper
 * singleton, so behaviour, including ignoring a null StatusView, is defined there.
 */
package app.common.widget.status;

import android.content.Context;

import com.comm.widget.empty.StatusView;
import com.comm.widget.empty.StatusViewListener;

/**
 * The same page status handling as StatusViewHelper, under the names some pages use.
 */
public final class StatusViewManager {
    private static final StatusViewManager INSTANCE = new StatusViewManager();

    private StatusViewManager() {
    }

    public static StatusViewManager get() {
        return INSTANCE;
    }

    public static StatusViewManager getInstance() {
        return INSTANCE;
    }

    /**
     * Configures the retry buttons through StatusViewHelper.init; bindStatusView is the same call.
     */
    public void bind(Context context, StatusView statusView, StatusViewListener listener) {
        StatusViewHelper.getInstance().init(context, statusView, listener);
    }

    public void bindStatusView(Context context, StatusView statusView, StatusViewListener listener) {
        bind(context, statusView, listener);
    }

    /**
     * Passing false shows the content view, not just hides the empty state.
     */
    public void setEmptyVisible(boolean visible, StatusView statusView) {
        StatusViewHelper.getInstance().showEmpty(visible, statusView);
    }

    public void setLoading(boolean visible, StatusView statusView) {
        StatusViewHelper.getInstance().showLoading(visible, statusView);
    }

    public void setError(boolean visible, StatusView statusView) {
        StatusViewHelper.getInstance().showError(visible, statusView);
    }
}
