/*
 * Pairs the alert page's view and model contracts. The model returns an Observable of the combined
 * weather response for an area code and a key string, and the view receives the resulting warning
 * list.
 */
package com.weather.app.business.alertdetail.mvp.contract;

import com.alviria.mach.entitys.XwWeatherCombinationBean;
import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import module.weather.app.push.entity.WarnWeatherPushEntity;

import java.util.List;

import io.reactivex.Observable;

/**
 * 预警详情页：M 层按城市取预警，V 层展示预警分页
 */
public interface AlertWarnContract {

    interface AlertWarnView extends IView {
        void onWarnListLoaded(List<WarnWeatherPushEntity> warnWeatherPushEntities);
    }

    interface AlertWarnModel extends IModel {
        Observable<BaseResponse<XwWeatherCombinationBean>> getWeatherCombination(String areaCode, String keys);
    }
}
