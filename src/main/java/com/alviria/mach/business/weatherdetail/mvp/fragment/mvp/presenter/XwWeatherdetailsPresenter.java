/*
 * Loads hourly forecast items for the weather-detail screen and hands them to the view through
 * show24HourData. The selected date string is parsed to millis and checked against today. For
 * today, the data are built from local caches: the 72-hour cache keyed by area code and the cached
 * real-time weather, combined by AreaCodeParser. For other days, the model's observable runs on
 * the io scheduler, is observed on the main thread and is bound to the view's lifecycle. Errors
 * and unsuccessful responses send null to the view.
 */
package com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import core.common.base.widget.floating.FloatAdController;
import com.comm.common_sdk.base.response.BaseResponse;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.contract.XwWeatherdetailsContract;
import com.alviria.mach.entitys.XwRealTimeWeatherBean;
import com.alviria.mach.helper.parser.AreaCodeParser;
import com.alviria.mach.main.bean.XwHours72Bean;
import com.alviria.mach.main.listener.XwHour72Callback;
import com.alviria.mach.utils.XwDateUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import module.weather.app.util.cache.Hours72CacheHelper;
import shared.weather.app.data.cache.WeatherCache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class XwWeatherdetailsPresenter extends BasePresenter<XwWeatherdetailsContract.Model, XwWeatherdetailsContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public XwWeatherdetailsPresenter(XwWeatherdetailsContract.Model model, XwWeatherdetailsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base presenter is torn down before the injected helpers are cleared, so none of them
        // outlive this presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取24小时预报数据
     */
    public void requestHour24Data(String areaCode, String congestion, boolean isTabCheck) {
        TsLog.d(TAG, TAG + "->requestOneDay24HourData()->areaCode:" + areaCode);
        //分割出时间
        Date date = new Date();
        // congestion carries the selected date. XwDateUtils turns it into epoch millis, which the
        // Date then holds for the today check.
        long dateToLong = XwDateUtils.parseToMillis(congestion);
        date.setTime(dateToLong);
        // Only the current calendar day takes the cache branch; every other date goes through the
        // model's request.
        if (TsTimeUtils.isToday(TsTimeUtils.parseYyyyMmDd(date))) {
            //当天选择--获取24小时预报数据
            XwHours72Bean savedCity = Hours72CacheHelper.get(areaCode+"");
            XwRealTimeWeatherBean weatherTabBean = WeatherCache.getRealTimeWeather(mRootView.getActivity(), areaCode, "");
            // The parser reports both a 24-hour and a 72-hour list through the callback, and only
            // the 24-hour list reaches the view.
            AreaCodeParser.parseHours72(mRootView.getActivity(), weatherTabBean, savedCity, new XwHour72Callback() {
                @Override
                public void hour24Data(ArrayList<XwHours72Bean.HoursEntity> data) {
                    mRootView.show24HourData(data);
                }

                @Override
                public void hour72Data(ArrayList<XwHours72Bean.HoursEntity> data) {
                }
            });


        } else {
            //非当天选定--获取小时预报数据
            mModel.requestHours72Data(areaCode, congestion)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<List<XwHours72Bean.HoursEntity>>>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            // The super call passes the error to mErrorHandler before the view is
                            // told there is no data.
                            super.onError(t);
                            TsLog.d(TAG, TAG + "->requestOneDay24HourData()->onError()->" + t.getMessage());
                            mRootView.show24HourData(null);
                        }

                        @Override
                        public void onNext(BaseResponse<List<XwHours72Bean.HoursEntity>> model) {
                            if (model.isSuccess()) {
                                List<XwHours72Bean.HoursEntity> data = model.getData();
                                // A successful but null or empty list only logs and returns,
                                // leaving the view as it was. Failures, by contrast, push null to
                                // the view.
                                if (null == data || data.isEmpty()) {
                                    TsLog.d(TAG, TAG + "->requestOneDay24HourData()->onNext(),data.size=null");
                                    return;
                                }
                                TsLog.d(TAG, TAG + "->requestOneDay24HourData()->onNext(),data.size=" + data.size());
                                mRootView.show24HourData(data);
                            } else {
                                // An unsuccessful response is handled like an error: the view
                                // receives null.
                                mRootView.show24HourData(null);
                            }
                        }
                    });
        }
    }

    public void loadFloatAd(Activity activity, FloatAdController adParams, FrameLayout loadContainer) {


    }
}
