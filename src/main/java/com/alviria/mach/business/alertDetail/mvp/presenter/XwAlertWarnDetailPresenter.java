/*
 * Loads the alert warnings for one area and hands them to the warning view. loadWarnData asks the
 * model for combined weather data with the area code and the fixed type "alert". It runs the
 * request on the io scheduler and delivers the result on the main thread. Delivery is tied to the
 * view's lifecycle, and errors go through the injected RxErrorHandler. A successful response's
 * warning list is passed to AlertWarnView.onWarnListLoaded, and a failed one passes null.
 */
package com.alviria.mach.business.alertDetail.mvp.presenter;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.alviria.mach.entitys.XwWeatherCombinationBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import com.weather.app.business.alertdetail.mvp.contract.AlertWarnContract;
import module.weather.app.push.entity.WarnWeatherPushEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @desc 预警页面
 */
@ActivityScope
public class XwAlertWarnDetailPresenter extends BasePresenter<AlertWarnContract.AlertWarnModel, AlertWarnContract.AlertWarnView> {
    /**
     * Filled by the activity's injection component; mErrorHandler is handed to every subscriber in
     * loadWarnData, and all four fields are set to null in onDestroy.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public XwAlertWarnDetailPresenter(AlertWarnContract.AlertWarnModel model, AlertWarnContract.AlertWarnView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() so a destroyed presenter keeps no references to app-wide
        // objects; any later loadWarnData call would give its subscriber a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadWarnData(String areaCode) {
        // bindToLifecycle ends delivery when the view's lifecycle ends, so a response arriving
        // after the activity is gone never reaches onNext or mRootView.
        mModel.getWeatherCombination(areaCode, "alert")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<XwWeatherCombinationBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Only delegates to ErrorHandleSubscriber, which passes the error to
                        // mErrorHandler; the view is not called, so the page keeps what it already
                        // shows.
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseResponse<XwWeatherCombinationBean> response) {
                        // Stays null when isSuccess() is false, so the view receives null and
                        // marks every warning it already holds as overdue.
                        List<WarnWeatherPushEntity> filteredList = null;
                        if (response.isSuccess()) {
                            XwWeatherCombinationBean bean = response.getData();
                            if (bean == null) {
                                // A successful response without data returns without calling the
                                // view at all, unlike a failed response, which calls it with null.
                                return;
                            }
                            List<WarnWeatherPushEntity> warnWeatherPushEntities = bean.getWarnList();
                            filteredList = warnWeatherPushEntities;
                        }
                        mRootView.onWarnListLoaded(filteredList);
                    }
                });
    }
}
