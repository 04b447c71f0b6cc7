/*
 * Loads the 45-day forecast and hands it to the view. getWeather45Days subscribes to the model's
 * Observable and sends each reply to either setWeatherData or setNoWeatherData. The model and view
 * come in through the constructor, and the other dependencies are field-injected. Of those, only
 * the error handler is used here, by the subscriber.
 */
package com.module.fortyfivedays.mvp.presenter

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.module.fortyfivedays.mvp.contract.XwMainContract
import com.module.fortyfivedays.mvp.entity.RyD45AllWeather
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
        // The request runs on the io scheduler and the reply is delivered on the main thread,
        // because the view callbacks touch widgets. A failed request goes to RxErrorHandler, and
        // the view then gets setNoWeatherData.
        mModel!!.getWeatherData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<RyD45AllWeather>>(mErrorHandler) {
                override fun onNext(response: BaseResponse<RyD45AllWeather>) {
                    // A reply with isSuccess false means the server answered without usable data.
                    // The view gets the same empty state as for a failed request.
                    if (response.isSuccess) {
                        // The safe call skips the update when mRootView is null.
                        mRootView?.setWeatherData(response.data)
                    } else {
                        mRootView?.setNoWeatherData()
                    }
                }

                override fun onError(t: Throwable) {
                    // Calling super passes the throwable to RxErrorHandler first. Only after that
                    // is the view switched to the empty state.
                    super.onError(t)
                    mRootView?.setNoWeatherData()
                }
            })
    }

}
