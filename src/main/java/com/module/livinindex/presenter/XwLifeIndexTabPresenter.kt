/*
 * Sends the list request on the io scheduler and delivers the answer on the main thread.
 * mErrorHandler must be set before getLifeIndexData is called, because the subscriber is built
 * with it.
 */
package com.module.livinindex.presenter

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.module.livinindex.bean.LifeIndexRootBean
import com.module.livinindex.contract.XwLifeIndexTabContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class XwLifeIndexTabPresenter @Inject constructor(model: XwLifeIndexTabContract.Model, rootView: XwLifeIndexTabContract.View) :
    BasePresenter<XwLifeIndexTabContract.Model, XwLifeIndexTabContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /** Asks for the city's life indexes; a successful answer goes to the view. */
    fun getLifeIndexData(keys: String, areaCode: String, lat: String, lon: String) {
        // Errors such as network failures go to ErrorHandleSubscriber's own onError, which passes
        // them to mErrorHandler. The view is not called in that case.
        mModel!!.getLifeIndexData(keys, areaCode, lat, lon).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<LifeIndexRootBean>>(mErrorHandler) {
                override fun onNext(response: BaseResponse<LifeIndexRootBean>) {
                    // An answer that is not successful, or that has no data, is dropped without a
                    // view call. The detail presenter, by contrast, reports such answers as an
                    // error.
                    if (response.isSuccess && response.data != null) {
                        // mRootView may be null, in which case the answer is ignored.
                        mRootView?.getLifeIndexDataSuccess(response.data)
                    }
                }
            })
    }
}
