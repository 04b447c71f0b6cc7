/*
 * Sends the detail request on the io scheduler and reports to the view on the main thread. Good
 * data goes to getLifeIndexDetailSuccess. A refused answer, an empty answer or a thrown error each
 * lead to getLifeIndexDetailError, as long as a view is attached.
 */
package com.module.livinindex.presenter

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.module.livinindex.bean.LifeIndexDetailBean
import com.module.livinindex.contract.XwLifeindexDetailContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class XwLifeindexDetailPresenter @Inject constructor(model: XwLifeindexDetailContract.Model, rootView: XwLifeindexDetailContract.View) :
    BasePresenter<XwLifeindexDetailContract.Model, XwLifeindexDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /** Asks for one life index of the city; a failed or refused answer shows the error state. */
    fun getLifeIndexDetailData(areaCode: String, livingCode: String) {
        mModel!!.getLifeIndexDetailData(areaCode, livingCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<LifeIndexDetailBean>>(mErrorHandler) {
                override fun onNext(response: BaseResponse<LifeIndexDetailBean>) {
                    // Success alone is not enough: a successful answer whose data is null also
                    // goes to the error branch.
                    if (response.isSuccess && response.data != null) {
                        mRootView?.getLifeIndexDetailSuccess(response.data)
                    } else {
                        mRootView?.getLifeIndexDetailError()
                    }
                }

                override fun onError(t: Throwable) {
                    // super.onError passes the throwable to mErrorHandler. The view call after it
                    // lets the page learn of the failure as well.
                    super.onError(t)
                    mRootView?.getLifeIndexDetailError()
                }
            })
    }
}
