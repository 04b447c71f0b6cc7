/*
 * Drives the weather-details fragment: it requests a floating ad for the page and loads the hourly
 * forecast for a chosen date, handing the results to the view contract. For the current day the
 * hours are assembled on the spot from the 72-hour and real-time weather loaders. For any other
 * day they come from the model's observable, run on an IO thread and delivered on the main thread.
 * Errors and unsuccessful responses reach the view as show24HourData(null), while an empty
 * successful list leaves the view untouched.
 */
package com.calnenix.mach.business.weatherdetail.mvp.fragment.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;
import com.comm.common_sdk.base.response.BaseResponse;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calnenix.mach.entitys.RyRealTimeWeatherBean;
import com.calnenix.mach.main.bean.RyHours72Bean;
import com.calnenix.mach.main.listener.RyHour72Callback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AdManager;
import unnamed.DateUtils;
import unnamed.FloatAdHolder;
import unnamed.Hours72Loader;
import unnamed.RealTimeWeatherLoader;
import unnamed.WeatherDetailsContract;
import unnamed.WeatherHoursLoader;

@FragmentScope
public class RyWeatherdetailsPresenter extends BasePresenter<WeatherDetailsContract.WeatherDetailsModelContract, WeatherDetailsContract.WeatherDetailsViewContract> {
    public static final String TAG = "RyWeatherdetailsPresenter ";
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * Dagger injects the model and view contracts, and the base class exposes them as mModel and
     * mRootView for the request methods below.
     */
    @Inject
    public RyWeatherdetailsPresenter(WeatherDetailsContract.WeatherDetailsModelContract modelContract, WeatherDetailsContract.WeatherDetailsViewContract viewContract) {
        super(modelContract, viewContract);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected collaborators after the base cleanup releases them along with the
        // fragment scope.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Asks AdManager for the ad at a fixed position string. The holder shows or closes the float,
     * and adView is only checked to decide whether a success is used.
     */
    public void requestFloatPushAd(Activity activity, FloatAdHolder floatAdHolder, FrameLayout adView) {
        OsAdRequestParams requestParams = new OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition("ry_edweather_icon");
        AdManager.getInstance().requestAd(requestParams, new OsAdListener() {


            @Override
            public void onAdError(OsAdCommModel osAdCommModel, int errorCode, String message) {
                // Error and close are handled the same way: the holder's float is closed, and a
                // null holder is ignored.
                if (floatAdHolder != null) {
                    floatAdHolder.closeAd();
                }
            }

            @Override
            public void onAdClose(OsAdCommModel osAdCommModel) {
                if (floatAdHolder != null) {
                    floatAdHolder.closeAd();
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel osAdCommModel) {
                // A success is dropped when there is no container or the ad has no view, so showAd
                // is only ever called with a non-null view.
                if (adView == null) {
                    return;
                }
                if (osAdCommModel == null || osAdCommModel.getAdView() == null) {
                    return;
                }

                if (floatAdHolder != null) {
                    floatAdHolder.showAd(osAdCommModel.getAdView());
                }
                TsLog.e("txs", "首页悬浮请求成功");
            }

            @Override
            public void onAdClicked(OsAdCommModel osAdCommModel) {
            }

            @Override
            public void onAdExposed(OsAdCommModel osAdCommModel) {
            }
        });
    }


    /**
     * 使用此方法获取24小时气象信息
     */
    public void requestOneDay24HourData(String cityId, String selectTimes, boolean isToDay) {
        TsLog.d(TAG, TAG+"->requestOneDay24HourData()->areaCode:"+cityId);

        // The chosen time is parsed to milliseconds and turned into a Date. The day check on that
        // date then picks between local assembly and a network request.
        Date date = new Date();
        date.setTime(DateUtils.parseTimeMillis(selectTimes));
        if (TsTimeUtils.isToday(TsTimeUtils.parseYyyyMmDd(date))){


            // Concatenating with an empty string turns a null cityId into the text "null" instead
            // of passing null to the loader.
            RyHours72Bean mRyHours72Bean = Hours72Loader.getHours72Bean(cityId+"");

            RyRealTimeWeatherBean realTimeWeatherBean = RealTimeWeatherLoader.getRealTimeWeather(mRootView.getActivity(),cityId,"");
            // The loader receives the real-time reading and the 72-hour bean and answers through
            // the callback. Only the 24-hour result is used here; the 72-hour callback is empty.
            WeatherHoursLoader.loadHourData(mRootView.getActivity(),realTimeWeatherBean,mRyHours72Bean, new RyHour72Callback() {

                @Override
                public void hour24Data(ArrayList<RyHours72Bean.HoursEntity> hours) {
                    // Both branches forward the list to the view, and a null list reaches it the
                    // same way as on the network failure paths.
                    if (hours != null) {
                        mRootView.show24HourData(hours);
                    } else {

                        mRootView.show24HourData(null);
                    }
                }

                @Override
                public void hour72Data(ArrayList<RyHours72Bean.HoursEntity> hours) {

                }
            });
        }else {

            // The request runs on the IO scheduler and its results arrive on the main thread. The
            // subscription is bound to the view's lifecycle so callbacks stop once the view is
            // destroyed.
            mModel.requestOneDay24HourData(cityId,selectTimes).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RyHours72Bean.HoursEntity>>>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            // The superclass routes the error to the injected RxErrorHandler
                            // first, then the view is told there is no data.
                            super.onError(t);
                            TsLog.d(TAG, TAG + "->requestOneDay24HourData()->onError()->"+t.getMessage());
                            mRootView.show24HourData(null);
                        }

                        @Override
                        public void onNext(BaseResponse<List<RyHours72Bean.HoursEntity>> hoursEntity) {
                            // A response whose isSuccess is false is reported to the view as null
                            // data, the same as an error.
                            if (hoursEntity.isSuccess()) {

                                List<RyHours72Bean.HoursEntity> mList = hoursEntity.getData();
                                // A successful but null or empty list only logs and returns,
                                // leaving whatever the view already shows.
                                if (mList == null || mList.isEmpty()) {
                                    TsLog.d(TAG, TAG+"->requestOneDay24HourData()->onNext(),data.size=null");
                                    return;
                                }

                                TsLog.d(TAG, TAG+"->requestOneDay24HourData()->onNext(),data.size="+mList.size());
                                mRootView.show24HourData(mList);
                            } else {
                                mRootView.show24HourData(null);
                            }
                        }
                    });
        }



    }


}
