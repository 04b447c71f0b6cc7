/*
 * Supplies the air-quality screen's network data. getWeatherGroup turns a city id, optional
 * coordinates and a language code into an Observable of the combined weather response from the
 * weather API service. It sends a position flag of 1 only when both latitude and longitude are
 * non-empty. The injected Gson and Application references are released in onDestroy.
 */
package com.alviria.mach.business.airquality.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.alviria.mach.business.airquality.mvp.contract.XwAirQualityFragmentContract;
import com.alviria.mach.business.weather.api.XwWeatherApiService;
import com.alviria.mach.entitys.XwWeatherCombinationBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/****
 * 空气质量页MODEL
 */
@FragmentScope
public class XwAirQutalityFragmentModel extends BaseModel implements XwAirQualityFragmentContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public XwAirQutalityFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<BaseResponse<XwWeatherCombinationBean>> getWeatherGroup(String cityId, String lat, String lon, String languageCode) {
        boolean needPosition = false;
        // Example: a lat of "30.1" with an empty lon leaves the flag at 0.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
            needPosition = true;
        }
        // The service Observable is created as soon as this method runs; Observable.just wraps it
        // and flatMap subscribes to it, passing its items and errors through unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(XwWeatherApiService.class)
                .requestWeatherGroup(cityId, lat, lon, needPosition ? 1 : 0, languageCode))
                .flatMap(new Function<Observable<BaseResponse<XwWeatherCombinationBean>>, ObservableSource<BaseResponse<XwWeatherCombinationBean>>>() {//获取服务器数据
                    @Override
                    public ObservableSource<BaseResponse<XwWeatherCombinationBean>> apply(Observable<BaseResponse<XwWeatherCombinationBean>> weatherGroupBeanObservable) throws Exception {
                        return weatherGroupBeanObservable;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the injected references means the destroyed model no longer holds these
        // objects.
        this.gson = null;
        this.application = null;
    }
}
