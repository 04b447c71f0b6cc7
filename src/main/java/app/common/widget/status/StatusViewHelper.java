/*
 * Switches a page's StatusView between loading, error, empty and content states through one shared
 * instance. init wires the error and empty retry buttons to a StatusViewListener, and the show
 * methods then pick a state; for showLoading, showError and showEmpty, false falls back to the
 * content view. The many alias methods forward to showLoading, showError, showEmpty or
 * showContent, so behaviour changes belong there. Every method ignores a null StatusView.
 */
package app.common.widget.status;

import android.content.Context;

import com.comm.widget.empty.StatusView;
import com.comm.widget.empty.StatusViewBuilder;
import com.comm.widget.empty.StatusViewListener;

import java.util.Collection;

/**
 * Drives a page's StatusView: loading, error (also for no network), empty, or content (the
 * status view hidden). Hiding a state shows the content.
 */
public final class StatusViewHelper {
    private static final StatusViewHelper INSTANCE = new StatusViewHelper();

    private StatusViewHelper() {
    }

    public static StatusViewHelper getInstance() {
        return INSTANCE;
    }

    /** The retry buttons of the error and empty states call the listener. */
    public void init(Context context, StatusView statusView, StatusViewListener listener) {
        // With no view there is nothing to configure, so the listener is not kept anywhere.
        if (statusView == null) {
            return;
        }
        statusView.config(new StatusViewBuilder.Builder()
                .setOnErrorRetryClickListener(v -> {
                    // The listener is checked at click time inside each lambda, so a null listener
                    // gives buttons that do nothing instead of a crash.
                    if (listener != null) {
                        listener.clickErrorRetry();
                    }
                })
                .setOnEmptyRetryClickListener(v -> {
                    if (listener != null) {
                        listener.clickEmptyRetry();
                    }
                })
                .build());
    }

    /**
     * Same as init; the context is passed along, but init does not use it.
     */
    public void setRetryListener(Context context, StatusView statusView, StatusViewListener listener) {
        init(context, statusView, listener);
    }

    public void showLoading(boolean show, StatusView statusView) {
        if (statusView == null) {
            return;
        }
        if (show) {
            statusView.showLoadingView();
        } else {
            statusView.showContentView();
        }
    }

    public void showLoadingView(boolean show, StatusView statusView) {
        showLoading(show, statusView);
    }

    public void setLoadingState(boolean show, StatusView statusView) {
        showLoading(show, statusView);
    }

    public void showError(boolean show, StatusView statusView) {
        if (statusView == null) {
            return;
        }
        if (show) {
            statusView.showErrorView();
        } else {
            statusView.showContentView();
        }
    }

    public void showErrorView(boolean show, StatusView statusView) {
        showError(show, statusView);
    }

    public void setErrorState(boolean show, StatusView statusView) {
        showError(show, statusView);
    }

    /**
     * No network has no state of its own: it shows the error view.
     */
    public void showNoNetwork(boolean show, StatusView statusView) {
        showError(show, statusView);
    }

    public void showEmpty(boolean show, StatusView statusView) {
        if (statusView == null) {
            return;
        }
        if (show) {
            statusView.showEmptyView();
        } else {
            statusView.showContentView();
        }
    }

    /** Content hides the status view; without content the current state stays. */
    public void showContent(Object data, StatusView statusView) {
        // A collection counts as content only when it is non-empty, and any other object counts
        // when it is non-null. For example, an empty list leaves a loading or error view in place,
        // while a one-item list switches to content.
        boolean hasContent = data instanceof Collection ? !((Collection<?>) data).isEmpty() : data != null;
        if (statusView != null && hasContent) {
            statusView.showContentView();
        }
    }

    public void showContentView(Object data, StatusView statusView) {
        showContent(data, statusView);
    }

    public void notifyDataChanged(Object data, StatusView statusView) {
        showContent(data, statusView);
    }

    public void setDataState(Object data, StatusView statusView) {
        showContent(data, statusView);
    }
}
