/*
 * Fragment-scoped presenter for the hot-news screen that passes a HotNewsContract model and view
 * to the base presenter and adds no behaviour of its own. The app manager, application and error
 * handler are field-injected after construction and cleared in onDestroy after the base teardown.
 */
package com.module.weathernews.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.HotNewsContract;

/**
 * 热点资讯presenter
 */
@FragmentScope
public class RyHotNewsPresenter extends BasePresenter<HotNewsContract.Model, HotNewsContract.View> {
    @Inject
    public AppManager mAppManager;
    @Inject
    public Application mApplication;
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public RyHotNewsPresenter(HotNewsContract.Model model, HotNewsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
