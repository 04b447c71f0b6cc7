/*
 * Loads the fishing spots for the page. getAnglingSiteData subscribes to the model's Observable
 * and hands the result to the view's setAnglingSiteData. Null stands for every answer that has
 * nothing to show.
 */
package com.module.fortyfivedays.mvp.presenter

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.module.fishing.bean.XwAnglingSiteBean
import com.module.fishing.mvp.contract.XwAnglingSiteContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class XwAnglingSitePresenter @Inject constructor(model: XwAnglingSiteContract.Model, rootView: XwAnglingSiteContract.View) :
    BasePresenter<XwAnglingSiteContract.Model, XwAnglingSiteContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /** Asks for the spots near the city; a refused or failed answer reaches the view as null. */
    fun getAnglingSiteData(keys: String, map: MutableMap<String, String>) {
        // The request runs on the io scheduler, and the result arrives on the main thread because
        // the view updates widgets.
        mModel!!.getAnglingSiteData(keys, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<XwAnglingSiteBean?>>(mErrorHandler) {
                override fun onNext(response: BaseResponse<XwAnglingSiteBean?>) {
                    val data = response.data
                    // Both a reply with isSuccess false and a successful reply whose fish_farm is
                    // empty or absent give null. If the view is gone (mRootView null), the result
                    // is dropped.
                    mRootView?.setAnglingSiteData(if (response.isSuccess && !data?.fish_farm.isNullOrEmpty()) data else null)
                }

                override fun onError(t: Throwable) {
                    // super.onError passes the error to RxErrorHandler before the view is told.
                    super.onError(t)
                    mRootView?.setAnglingSiteData(null)
                }
            })
    }
}
