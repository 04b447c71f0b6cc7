/*
 * Loads the current city's weather data with the key "typhoon", gunzips and parses the typhoon
 * field, and passes the result to the view. The view receives null when the request fails or the
 * response is not a success, and an empty list when it succeeds without typhoons. mErrorHandler
 * and mRepositoryManager are public and must be assigned before requestTyphoonData is called;
 * onDestroy nulls them again.
 */
package com.alviria.mach.business.typhoon.mvp.presenter;

import com.alviria.mach.business.typhoon.mvp.XwWaterService;
import com.alviria.mach.business.typhoon.mvp.entity.XwTyphoonSingle;
import com.alviria.mach.helper.parser.AreaCodeParser;
import com.alviria.mach.main.bean.XwWeatherBean;
import com.comm.common_res.resUtils.GZipUtils;
import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.utils.RxLifecycleUtils;

import app.weather.core.business.typhoon.mvp.contract.XwTyphoonContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 台风详情页P层：取当前城市天气里的台风列表
 */
public class XwTyphoonDetailPresenter extends BasePresenter<IModel, XwTyphoonContract.View> {
    /**
     * Both fields are set from outside after construction, and onDestroy clears them.
     */
    public RxErrorHandler mErrorHandler;
    public IRepositoryManager mRepositoryManager;

    public XwTyphoonDetailPresenter(XwTyphoonContract.View rootView) {
        // No model is passed; the service is reached through mRepositoryManager instead.
        super(null, rootView);
    }

    public void requestTyphoonData() {
        OsCurrentCity city = OsCurrentCity.getInstance();
        // The service's parameter order is area code, longitude, latitude, so longitude is passed
        // before latitude; isGps is 1 for a located city.
        mRepositoryManager.obtainRetrofitService(XwWaterService.class)
                .requestWeatherGroupData(city.getAreaCode(), city.getLongitude(), city.getLatitude(), city.isPosition() ? 1 : 0, "typhoon")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<XwWeatherBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<XwWeatherBean> response) {
                        // Staying null when the response fails or has no data is what tells the
                        // view that the request failed.
                        ArrayList<XwTyphoonSingle> result = null;
                        if (response.isSuccess() && response.getData() != null) {
                            // 没有台风时服务端不带 typhoon，页面得到空列表
                            String typhoon = response.getData().getTyphoon();
                            // The typhoon field is gzip-compressed text and must be decompressed
                            // before parsing; an absent field counts as no typhoons.
                            List<XwTyphoonSingle> list = typhoon == null ? null : AreaCodeParser.parseTyphoonList(GZipUtils.decompress(typhoon));
                            // A null parse result becomes an empty list, and otherwise the parsed
                            // items are copied into a new ArrayList.
                            result = list == null ? new ArrayList<>() : new ArrayList<>(list);
                        }
                        mRootView.showTyphoonData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to the shared RxErrorHandler before the
                        // view is cleared.
                        super.onError(t);
                        // Errors reach the view the same way as unsuccessful responses, as a null
                        // list.
                        mRootView.showTyphoonData(null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these are nulled, calling requestTyphoonData throws NullPointerException on
        // mRepositoryManager.
        this.mErrorHandler = null;
        this.mRepositoryManager = null;
    }
}
