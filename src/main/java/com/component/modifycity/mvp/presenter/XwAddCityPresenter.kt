/*
 * Presenter for the add-city screen with two search paths. One goes through a routed map-search
 * service, whose callback result goes straight to the view. The other goes through the model's
 * network call, whose string payload is decompressed and parsed into city entries. Both paths
 * report results together with the query text. The network path reports null on error, on an
 * unsuccessful or empty response, and on any parse failure. Injected handler and manager
 * references are dropped in onDestroy, and network results arriving after that are ignored.
 */
package com.component.modifycity.mvp.presenter

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.entity.SearchCityResponseEntity
import com.comm.common_res.resUtils.GZipUtils
import com.comm.common_sdk.base.response.BaseResponse
import com.component.modifycity.mvp.contract.XwAddCityContract
import com.zalrilor.libary.utils.log.TsLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.service.gaodesearch.GaoDeSearchService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.jvm.JvmField
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class XwAddCityPresenter @Inject constructor(model: XwAddCityContract.Model?, rootView: XwAddCityContract.View?) :
        BasePresenter<XwAddCityContract.Model, XwAddCityContract.View>(model, rootView) {
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null

    @Inject
    @JvmField
    var mApplication: Application? = null

    @Inject
    @JvmField
    var mAppManager: AppManager? = null

    @JvmField
    val gaoDeSearchService: GaoDeSearchService? = ARouter.getInstance().navigation(GaoDeSearchService::class.java)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {}


    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mApplication = null
    }


    fun requestGaoDeSearchCity(cityName: String) {
        // Returns without notifying the view when no search service is available.
        val searchService = gaoDeSearchService ?: return
        searchService.searchCity(cityName) { result ->
            mRootView?.setSearchCityDatas(cityName, result)
        }
    }

    /*
     * 通过cityName搜索城市
     */
    fun requestSearchCity(cityName: String) {
        TsLog.w(TAG, TAG + "->requestSearchCity()")
        // The model is asserted non-null; the scheduling below runs the request on the IO
        // scheduler and delivers results on the main thread.
        mModel!!.requestSearchCity(cityName)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

                    // Lets the error handler process the failure first, then clears the view's
                    // results for this query.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        TsLog.w(TAG, TAG + "->requestSearchCity()->onError():" + t.message)
                        if (mRootView != null) {
                            mRootView!!.setSearchCityDatas(cityName, null)
                        }
                    }

                    override fun onNext(response: BaseResponse<String>) {
                        TsLog.w(TAG, TAG + "->requestSearchCity()->onNext()")
                        // Once onDestroy has nulled mErrorHandler, or the view is gone, the
                        // response is dropped without any view update.
                        if (mErrorHandler != null && null != mRootView) {

                            try {
                                if ((response.isSuccess)) {
                                    val data = response.data
                                    if (!TextUtils.isEmpty(data)) {
                                        var cityList: List<SearchCityResponseEntity>? = Gson().fromJson(
                                                GZipUtils.decompress(data),
                                                object : TypeToken<List<SearchCityResponseEntity>>() {}.type
                                        )

                                        if (null != mRootView) {
                                            mRootView!!.setSearchCityDatas(cityName, cityList)
                                        }
                                        // Returning here skips the fallback below, so the view
                                        // receives only the parsed list.
                                        return
                                    }
                                }
                            } catch (e: Exception) {
                                TsLog.d(TAG, TAG + "->requestSearchCity():" + e.message)
                                e.printStackTrace()
                            }

                            // Reached when the response is unsuccessful, its data is empty, or
                            // decompression or parsing threw.
                            if (null != mRootView) {
                                mRootView!!.setSearchCityDatas(cityName, null)
                            }
                        }
                    }
                })
    }


}
