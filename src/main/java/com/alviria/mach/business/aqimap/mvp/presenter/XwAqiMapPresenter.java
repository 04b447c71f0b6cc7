/*
 * Presenter linking the air-quality map model and view. Dagger constructs it with both, then
 * injects an error handler, the Application, an image loader and an app manager into its public
 * fields. onDestroy clears those fields after the base teardown so none of them outlives the
 * screen.
 */
package com.alviria.mach.business.aqimap.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import app.weather.main.business.aqimap.mvp.contract.AqiMapContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class XwAqiMapPresenter extends BasePresenter<AqiMapContract.Model, AqiMapContract.View> {

    @Inject
    public RxErrorHandler rxErrorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    /**
     * Dagger injects the fields only after this constructor returns, so all four fields are still
     * null inside it.
     */
    @Inject
    public XwAqiMapPresenter(AqiMapContract.Model model, AqiMapContract.View view) {
        super(model, view);
    }

    public void setContext(Context context) {

    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
