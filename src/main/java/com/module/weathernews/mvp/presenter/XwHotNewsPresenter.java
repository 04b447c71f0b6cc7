/*
 * Presenter for the hot news screen, scoped to one fragment by the injection graph. It only holds
 * the injected error handler, application and app manager, and drops them when destroyed.
 */
package com.module.weathernews.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import com.module.weathernews.mvp.contract.HotNewsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class XwHotNewsPresenter extends BasePresenter<HotNewsContract.Model, HotNewsContract.View> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public AppManager appManager;

    @Inject
    public XwHotNewsPresenter(HotNewsContract.Model model, HotNewsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base cleanup runs first, then the injected references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;

    }
}
