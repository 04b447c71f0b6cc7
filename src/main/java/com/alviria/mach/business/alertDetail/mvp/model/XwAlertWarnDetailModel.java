/*
 * Serves the alert page's data request by asking the repository manager for the
 * XwWeatherApiService Retrofit service and passing the area code and keys straight through.
 * Nothing is cached or transformed here.
 */
package com.alviria.mach.business.alertDetail.mvp.model;

import com.alviria.mach.business.weather.api.XwWeatherApiService;
import com.alviria.mach.entitys.XwWeatherCombinationBean;
import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.weather.app.business.alertdetail.mvp.contract.AlertWarnContract;

import io.reactivex.Observable;

/**
 * 预警页面MODEL
 */
@ActivityScope
public class XwAlertWarnDetailModel extends BaseModel implements AlertWarnContract.AlertWarnModel {

    public XwAlertWarnDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<XwWeatherCombinationBean>> getWeatherCombination(String areaCode, String keys) {
        // The Observable that Retrofit returns is cold: no request is sent until someone
        // subscribes, and each subscription sends a new request.
        return mRepositoryManager.obtainRetrofitService(XwWeatherApiService.class)
                .requestWeatherCombination(areaCode, keys);
    }
}
