/*
 * Supplies the weather-details screen with hourly forecast data for one city and date by calling a
 * service obtained from the repository manager. The presenter subscribes to the returned
 * observable. The injected Gson and Application fields are held only until onDestroy clears them.
 */
package com.calnenix.mach.business.weatherdetail.mvp.fragment.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calnenix.mach.main.bean.RyHours72Bean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import unnamed.OneDay24HourService;
import unnamed.WeatherDetailsContract;

@FragmentScope
public class RyWeatherdetailsModel extends BaseModel implements WeatherDetailsContract.WeatherDetailsModelContract {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    /**
     * Dagger builds this with the shared repository manager, which the base class keeps as
     * mRepositoryManager for the service lookup below.
     */
    @Inject
    public RyWeatherdetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the injected references after the base cleanup lets them be released together
        // with the fragment scope.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<RyHours72Bean.HoursEntity>>> requestOneDay24HourData(String cityId, String selectTime) {
        // The service observable is wrapped with just and flattened by an identity function, so
        // subscribers get the service's responses unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(OneDay24HourService.class)
                .requestOneDay24HourData(cityId, selectTime))
                .flatMap(new Function<Observable<BaseResponse<List<RyHours72Bean.HoursEntity>>>, ObservableSource<BaseResponse<List<RyHours72Bean.HoursEntity>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<RyHours72Bean.HoursEntity>>> apply(@NonNull Observable<BaseResponse<List<RyHours72Bean.HoursEntity>>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }
}
