/*
 * Nests the view and model interfaces of one MVP pair on top of the jess.arms IView and IModel
 * types.
 */
package com.alviria.mach.business.weatherdetail.mvp.fragment.mvp.contract;

import android.app.Activity;

import com.alviria.mach.main.bean.XwHours72Bean;
import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import io.reactivex.Observable;

/**
 * 15日详情的单日页：M 层取某天24小时，V 层展示
 */
public interface XwWeatherdetailsContract {

    interface View extends IView {
        Activity getActivity();

        void show24HourData(List<XwHours72Bean.HoursEntity> hour24Data);
    }

    interface Model extends IModel {
        /**
         * Same parameters and return type as XwWeatherDetailService.requestHours72Data;
         * show24HourData takes the list this Observable carries.
         */
        Observable<BaseResponse<List<XwHours72Bean.HoursEntity>>> requestHours72Data(String areaCode, String date);
    }
}
