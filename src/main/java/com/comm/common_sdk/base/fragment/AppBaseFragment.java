package com.comm.common_sdk.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * Base of the tab and page fragments: the view comes from getBindView (view binding) or getLayoutId,
 * setupView runs on it, lazyFetchData runs on the first resume, and the main screen can hand the
 * back key and its scroll callback to the current page.
 */
public abstract class AppBaseFragment<P extends IPresenter> extends BaseFragment<P> {

    protected MainCallback mMainCallback;
    /** True once the first lazy fetch has run. */
    protected boolean hasFetchData;
    /** A refresh was asked for while the page was not shown. */
    protected boolean forceUpdate;

    /** Back key handled by the page: the page either goes home or consumes it. */
    public interface KeyBackCallback {
        void onBackHome();

        void onHandled();
    }

    public interface BackCallback {
        void onBackToHome();

        void onHandled();
    }

    public interface MainCallback {
        void scrollStateChanged(int newState);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getBindView(inflater, container);
        if (view == null && getLayoutId() != 0) {
            view = inflater.inflate(getLayoutId(), container, false);
        }
        setupView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasFetchData) {
            hasFetchData = true;
            lazyFetchData();
        }
    }

    public int getLayoutId() {
        return 0;
    }

    public View getBindView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void setupView(View view) {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /** Runs once, on the first resume. */
    public void lazyFetchData() {
    }

    /** True until the first lazy fetch has run. */
    public boolean enableLazyFetch() {
        return !hasFetchData;
    }

    public boolean enableLazyFetchForNetwork() {
        return !hasFetchData;
    }

    public void updateNetwork(boolean isNetworkAvailable, boolean isFirst) {
    }

    public String getCurrentPageId() {
        return "";
    }

    public void onStatisticResume(String page, String content) {
    }

    public void initCurrentData(int type) {
    }

    public void initCurrentData(int type, String source) {
    }

    public void initCurrentData(String areaCode, String cityName, boolean isPosition) {
    }

    public void setMainCallback(MainCallback mainCallback) {
        mMainCallback = mainCallback;
    }

    /** Default: the page has nothing to go back from, so the main screen goes home. */
    public void toKeyCodeBack(KeyBackCallback callback) {
        if (callback != null) {
            callback.onBackHome();
        }
    }

    public void toKeyCodeBack(BackCallback callback) {
        if (callback != null) {
            callback.onBackToHome();
        }
    }
}
