/*
 * Pairs the air quality page's model and view. Model.getWeatherGroup returns an Rx stream of the
 * combined weather response for a city and its coordinates, and View receives the result as an
 * XwAirQualityCollection together with status flags. View also gets network and Wi-Fi state
 * updates through updateNetwork.
 */
package com.alviria.mach.business.airquality.mvp.contract;

import android.app.Activity;

import com.alviria.mach.business.airquality.bean.XwAirQualityCollection;
import com.alviria.mach.entitys.XwWeatherCombinationBean;
import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 空气质量页：M 层取组合数据，V 层按类型刷新各卡片
 */
public interface XwAirQualityFragmentContract {

    interface View extends IView {
        Activity getActivity();

        /**
         * Besides the collection, a call passes an int type and four booleans for success, error,
         * cached data and the no-real-time case.
         */
        void setAirQualityCollection(XwAirQualityCollection airQualityCollection, int type, boolean success, boolean isError, boolean isCacheData, boolean isNoRealTime);

        void updateNetwork(boolean networkOpen, boolean isWifiOpen);
    }

    interface Model extends IModel {
        Observable<BaseResponse<XwWeatherCombinationBean>> getWeatherGroup(String cityId, String lat, String lon, String languageCode);
    }
}
