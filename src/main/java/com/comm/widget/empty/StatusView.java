/*
 * Overlay that covers a page with one of three panels (a loading animation, an empty notice or an
 * error notice) or hides itself entirely for content. All panels are inflated once in the
 * constructor as children, and every public show method funnels into show. show records the state,
 * toggles each panel's visibility and starts or stops the loading animation. Retry taps on the
 * empty and error panels go to the listeners from the last config call.
 */
package com.comm.widget.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.widget.databinding.XwCommonEmptyLayoutBinding;
import com.comm.widget.databinding.XwCommonLoadingLayoutBinding;
import com.sun.moon.weather.R;

/**
 * Loading / empty / error cover of a page. One state shows at a time; showContentView hides the cover.
 */
public class StatusView extends FrameLayout {
    public static final int STATE_CONTENT = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_ERROR = 3;

    private final XwCommonLoadingLayoutBinding loading;
    private final XwCommonEmptyLayoutBinding empty;
    /**
     * The error panel reuses the empty layout; the constructor replaces only its tip text.
     */
    private final XwCommonEmptyLayoutBinding error;
    private StatusViewBuilder builder;
    private int state = STATE_CONTENT;

    public StatusView(@NonNull Context context) {
        this(context, null);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        loading = XwCommonLoadingLayoutBinding.inflate(inflater, this, true);
        empty = XwCommonEmptyLayoutBinding.inflate(inflater, this, true);
        error = XwCommonEmptyLayoutBinding.inflate(inflater, this, true);
        error.tip.setText(R.string.comm_status_error);
        // The builder is read at click time, so config may come before or after construction, and
        // a later config replaces both listeners. With no builder or a null listener the tap is
        // ignored.
        empty.retry.setOnClickListener(v -> {
            if (builder != null && builder.emptyRetryClickListener != null) {
                builder.emptyRetryClickListener.onClick(v);
            }
        });
        error.retry.setOnClickListener(v -> {
            if (builder != null && builder.errorRetryClickListener != null) {
                builder.errorRetryClickListener.onClick(v);
            }
        });
        // Starting in STATE_CONTENT leaves the overlay GONE until a show method is called.
        show(STATE_CONTENT, false);
    }

    public void config(StatusViewBuilder builder) {
        this.builder = builder;
    }

    public int getState() {
        return state;
    }

    public void showLoadingView() {
        show(STATE_LOADING, false);
    }

    public void showEmptyView() {
        // The no-argument empty and error variants offer the retry button.
        showEmptyView(true);
    }

    /** showRetry: whether the retry button is offered. */
    public void showEmptyView(boolean showRetry) {
        show(STATE_EMPTY, showRetry);
    }

    public void showErrorView() {
        showErrorView(true);
    }

    public void showErrorView(boolean showRetry) {
        show(STATE_ERROR, showRetry);
    }

    public void showContentView() {
        show(STATE_CONTENT, false);
    }

    private void show(int newState, boolean showRetry) {
        state = newState;
        // In the content state the whole overlay is GONE, so the page beneath is visible.
        setVisibility(newState == STATE_CONTENT ? GONE : VISIBLE);
        loading.getRoot().setVisibility(newState == STATE_LOADING ? VISIBLE : GONE);
        empty.getRoot().setVisibility(newState == STATE_EMPTY ? VISIBLE : GONE);
        error.getRoot().setVisibility(newState == STATE_ERROR ? VISIBLE : GONE);
        (newState == STATE_EMPTY ? empty : error).retry.setVisibility(showRetry ? VISIBLE : GONE);
        // The animation runs only while loading; every other state cancels it, so switching from
        // loading to empty stops it.
        if (newState == STATE_LOADING) {
            loading.lottie.playAnimation();
        } else {
            loading.lottie.cancelAnimation();
        }
    }
}
