package com.comm.common_res.holder;

import android.content.Context;
import android.view.View;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.moon.weather.R;

import java.util.List;

/**
 * Holder of the shared multi-type lists: binds one row and hears when it enters or leaves the window.
 */
public class CommItemHolder<T> extends RecyclerView.ViewHolder {
    public final String TAG = getClass().getSimpleName();
    public Context mContext;
    public Fragment mFragment;
    /** The row shows cached data (set by the adapter before each bind). */
    public boolean isCacheData;
    /** The row keeps the page's side margins. */
    public boolean isEnableMargin;

    public CommItemHolder(@NonNull View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public CommItemHolder(@NonNull View itemView, Fragment fragment) {
        this(itemView);
        mFragment = fragment;
    }

    public void bindData(T bean, List<Object> payloads) {
    }

    public void onAttachedToWindow() {
    }

    public void onDetachFromWindow() {
    }

    public void setIsCacheData(boolean isCacheData) {
        this.isCacheData = isCacheData;
    }

    /** The row's params as a full-width, content-high LinearLayout child (its margins kept). */
    public android.widget.LinearLayout.LayoutParams getCustomLayoutParams(View view) {
        ViewGroup.LayoutParams old = view.getLayoutParams();
        android.widget.LinearLayout.LayoutParams params = old instanceof ViewGroup.MarginLayoutParams
                ? new android.widget.LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) old)
                : new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return params;
    }

    public Context getContext() {
        return mContext;
    }

    public Lifecycle getLifecycle() {
        return mFragment.getLifecycle();
    }

    /** Hides the row: gone and no height. */
    public void setViewGone(View view) {
        view.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = 0;
            view.setLayoutParams(params);
        }
    }

    /** Shows the row again after setViewGone: visible, height from its content. */
    public void setViewVisible(View view) {
        view.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(params);
        }
    }

    public void setHomeViewGone(View view) {
        setViewGone(view);
    }

    /** The row's bottom margin between cards. */
    public void setNormalBottomMargin(View view) {
        setBottomMargin(view, mContext.getResources().getDimensionPixelSize(R.dimen.common_top_or_bottom_margin));
    }

    /** The last row before the news tabs: no bottom margin. */
    public void setTabBottomMargin(View view) {
        setBottomMargin(view, 0);
    }

    private void setBottomMargin(View view, int margin) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.bottomMargin = margin;
            view.setLayoutParams(params);
        }
    }
}
