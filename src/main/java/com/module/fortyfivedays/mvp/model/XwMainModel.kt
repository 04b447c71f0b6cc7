/*
 * Fetches the 45-day forecast for the presenter. getWeatherData reads the shared request
 * parameters from RequestParamHelper and passes them, with a fixed keys string, to the Retrofit
 * service that the repository manager provides. The Observable is returned unsubscribed, so the
 * caller chooses the threads and runs the request.
 */
package com.module.fortyfivedays.mvp.model

import android.app.Application
import com.comm.common_res.helper.RequestParamHelper
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.module.fortyfivedays.mvp.contract.XwMainContract
import com.module.fortyfivedays.mvp.entity.RyD45AllWeather
import com.module.fortyfivedays.mvp.model.api.RyD45WeatherService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class XwMainModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    XwMainContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun getWeatherData(): Observable<BaseResponse<RyD45AllWeather>> {
        val requestParam = RequestParamHelper.get().requestParam
        // The comma-separated keys value names the data sets that this one request returns. The
        // activity builds its list from the 45-day, rain and temperature parts of the reply.
        return mRepositoryManager!!.obtainRetrofitService(RyD45WeatherService::class.java).getWeatherD45("d45_weather,d15_rain_trend,d15_temp_trend", requestParam)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
