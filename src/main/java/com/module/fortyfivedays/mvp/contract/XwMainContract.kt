package com.module.fortyfivedays.mvp.contract

import android.app.Activity
import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.module.fortyfivedays.mvp.entity.XwD45AllWeather
import io.reactivex.Observable

/**
 * The 45-day page: the view shows the days or the empty state, the model asks the server.
 */
interface XwMainContract {
    interface View : IView {
        fun setWeatherData(data: XwD45AllWeather)

        fun setNoWeatherData()

        fun getActivity(): Activity?
    }

    interface Model : IModel {
        fun getWeatherData(): Observable<BaseResponse<XwD45AllWeather>>
    }
}
