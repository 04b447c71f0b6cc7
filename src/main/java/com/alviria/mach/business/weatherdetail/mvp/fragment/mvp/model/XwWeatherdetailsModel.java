/*
 * Supplies the hourly forecast list for a weather-detail fragment. It gets a Retrofit service from
 * the repository manager and calls its hour-list request with an area code and a date. The result
 * is wrapped with Observable.just and then flattened back by an identity flatMap, so callers get
 * exactly what the service's observable emits. Threading is left to the caller, and the injected
 * Gson and Application are released on destroy.
 */
package com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.alviria.mach.business.weatherdetail.api.XwWeatherDetailService;
import com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.contract.XwWeatherdetailsContract;
import com.alviria.mach.main.bean.XwHours72Bean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class XwWeatherdetailsModel extends BaseModel implements XwWeatherdetailsContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public XwWeatherdetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<XwHours72Bean.HoursEntity>>> requestHours72Data(String areaCode,String date) {
        // The service method runs as soon as requestHours72Data is called, because the argument to
        // just is evaluated eagerly. Only the emissions of the returned observable wait for a
        // subscriber.
        return Observable.just(mRepositoryManager.obtainRetrofitService(XwWeatherDetailService.class)
                .requestHours72Data(areaCode, date))
                .flatMap(new Function<Observable<BaseResponse<List<XwHours72Bean.HoursEntity>>>,
                        ObservableSource<BaseResponse<List<XwHours72Bean.HoursEntity>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<XwHours72Bean.HoursEntity>>> apply(@NonNull Observable<BaseResponse<List<XwHours72Bean.HoursEntity>>> observable) throws Exception {
                        // flatMap subscribes to this inner observable, so its items and errors
                        // pass downstream unchanged.
                        return observable;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first, then the injected references are dropped so this model no
        // longer holds them after destroy.
        this.mGson = null;
        this.mApplication = null;
    }
}
