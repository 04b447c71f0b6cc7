package com.module.fortyfivedays.mvp.presenter

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.module.fortyfivedays.mvp.contract.XwMainContract
import com.module.fortyfivedays.mvp.entity.XwD45AllWeather
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class XwMainPresenter @Inject constructor(model: XwMainContract.Model, rootView: XwMainContract.View) :
    BasePresenter<XwMainContract.Model, XwMainContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mImageLoader: ImageLoader

    fun getWeather45Days() {
        // Asked on io, answered on the main thread; a failed request goes to RxErrorHandler.
        mModel!!.getWeatherData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<XwD45AllWeather>>(mErrorHandler) {
                override fun onNext(response: BaseResponse<XwD45AllWeather>) {
                    if (response.isSuccess) {
                        mRootView?.setWeatherData(response.data)
                    } else {
                        mRootView?.setNoWeatherData()
                    }
                }
            })
    }
}
