/*
 * Drives the step-by-step tab. Each level's areas are fetched through the model as a compressed
 * string, decompressed, parsed with Gson, and given to the view along with their level. Clicking
 * an area fetches its children, and when none come back the view is told the clicked area has
 * none. Saving a picked area goes through XwQuickAddPresenter.saveAttentionCity, so the follow
 * limit and duplicate rules are shared.
 */
package com.component.modifycity.mvp.presenter

import android.app.Activity
import com.comm.common_res.resUtils.GZipUtils
import com.comm.common_sdk.base.response.BaseResponse
import com.component.modifycity.entitys.XwAreaInfoResponseEntity
import com.component.modifycity.mvp.contract.XwStepFindContract
import com.component.modifycity.utils.XwWeatherCityHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import kotlin.jvm.JvmField
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Step-by-step tab: province -> city -> district from GET /weatapi/city/get (gzip JSON), and saving the picked area.
 */
class XwStepFindPresenter @Inject constructor(model: XwStepFindContract.Model?, rootView: XwStepFindContract.View?) :
        BasePresenter<XwStepFindContract.Model, XwStepFindContract.View>(model, rootView) {
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null

    /** The first level: the provinces (the areas under no code). */
    fun parseData(activity: Activity?) {
        // An empty code, level 0 and no clicked area ask for the top level. For this request even
        // a failed response reaches showAreaInfo, with null areas.
        requestAreas("", 0, null)
    }

    fun getLocalHasAttentionedCitys() {
        // Passes along whatever the model returns, null included, or nothing when there is no
        // model.
        mRootView?.localHasAttentionedCitys(mModel?.localHasAttentionedCitys)
    }

    /** The areas under the clicked one; when it has none, the view is told so (and saves it). */
    fun getAreaInfo(activity: Activity?, areaInfoResponseEntity: XwAreaInfoResponseEntity, level: Int) {
        // An area without a code requests nothing and leaves the view unchanged.
        requestAreas(areaInfoResponseEntity.areaCode ?: return, level, areaInfoResponseEntity)
    }

    fun requestSaveAttentionCity(areaInfoResponseEntity: XwAreaInfoResponseEntity?, activity: Activity?) {
        areaInfoResponseEntity ?: return
        XwQuickAddPresenter.saveAttentionCity(XwWeatherCityHelper.getUserAttentionCityEntity(areaInfoResponseEntity), activity)
    }

    private fun requestAreas(areaCode: String, level: Int, clicked: XwAreaInfoResponseEntity?) {
        // With no model, nothing is requested and loading is never shown, so no hideLoading is
        // owed.
        val request = mModel?.getAreaInfo(areaCode) ?: return
        mRootView?.showLoading()
        request.subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            override fun onNext(response: BaseResponse<String>) {
                val view = mRootView ?: return
                view.hideLoading()
                // For a child request, a failed response is dropped without telling the view.
                // Loading was already hidden just above.
                if (!response.isSuccess && clicked != null) return
                val json = if (response.isSuccess) GZipUtils.decompress(response.data) else null
                val areas: List<XwAreaInfoResponseEntity>? = if (json.isNullOrEmpty()) null
                        else Gson().fromJson(json, object : TypeToken<List<XwAreaInfoResponseEntity>>() {}.type)
                // Example: clicking a district whose data decompresses to "[]" or to nothing calls
                // noChildrenCitys(district, level) instead of showing an empty level.
                if (areas.isNullOrEmpty() && clicked != null) {
                    view.noChildrenCitys(clicked, level)
                } else {
                    view.showAreaInfo(level, areas)
                }
            }

            // After the handler reports the error, only loading is hidden, and the view keeps its
            // current list.
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView?.hideLoading()
            }
        })
    }
}
