/*
 * Loads the quick-add tab's recommended areas through the model, marks every city the user already
 * follows by checking the local database, and hands grouped beans to the view. It also saves a
 * picked area. saveAttentionCity is shared with XwStepFindPresenter, so both tabs apply the same
 * duplicate and limit rules.
 */
package com.component.modifycity.mvp.presenter

import android.app.Activity
import com.comm.common_sdk.base.response.BaseResponse
import com.component.modifycity.callbacks.XwRefreshCallback
import com.component.modifycity.entitys.XwAreaEntity
import com.component.modifycity.entitys.XwQuickAddCityBean
import com.component.modifycity.entitys.XwRecommendAreaResponseEntityNew
import com.component.modifycity.mvp.contract.XwQuickAddContract
import com.component.modifycity.service.XwDBSubDelegateService
import com.component.modifycity.service.XwEdSubDelegateService
import com.component.modifycity.utils.XwRxHelper
import com.component.modifycity.utils.XwWeatherCityHelper
import com.jess.arms.mvp.BasePresenter
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.dbcitys.entity.event.AddAttentionDistrictEvent
import com.service.dbcitys.entity.event.SwichAttentionDistrictEvent
import com.sun.moon.weather.R
import com.zalrilor.libary.utils.TsToastUtils
import javax.inject.Inject
import kotlin.jvm.JvmField
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

/**
 * Quick add tab: the recommended areas (hot cities, scenic spots) from the server, marked when already followed,
 * and saving the tapped one.
 */
class XwQuickAddPresenter @Inject constructor(model: XwQuickAddContract.Model?, rootView: XwQuickAddContract.View?) :
        BasePresenter<XwQuickAddContract.Model, XwQuickAddContract.View>(model, rootView) {
    /**
     * XwQuickAddPresenter_Factory injects this after construction, so it is still null while the
     * constructor runs. It is the handler ErrorHandleSubscriber reports failures to.
     */
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null

    fun getRecommendArea(activity: Activity?, refreshCallback: XwRefreshCallback?) {
        // A null model means no request is made, and the refresh callback is never completed.
        val request = mModel?.getRecommendArea() ?: return
        request.compose(XwRxHelper.rxSchedulerHelper<BaseResponse<List<XwRecommendAreaResponseEntityNew>>>())
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<List<XwRecommendAreaResponseEntityNew>>>(mErrorHandler) {
                    override fun onNext(response: BaseResponse<List<XwRecommendAreaResponseEntityNew>>) {
                        // The refresh is completed before the view check, so the indicator stops
                        // even when the view is already gone.
                        refreshCallback?.complete()
                        val view = mRootView ?: return
                        if (!response.isSuccess || response.data == null) {
                            view.onError()
                            return
                        }
                        // The followed cities' codes are read once per response. A null query
                        // result counts as none followed.
                        val followed = XwDBSubDelegateService.getInstance().queryAllAttentionCitys().orEmpty().map { it.areaCode }.toSet()
                        view.showHotCityScene(response.data.map { tag ->
                            val cities = tag.recommendCityList.orEmpty().toMutableList()
                            // Flags are set on the city objects themselves: the list is copied,
                            // its elements are not. Example: followed {A} and tag list [A, B]
                            // marks A and leaves B unmarked.
                            cities.forEach { it.isHasAttentioned = it.areaCode in followed }
                            // A missing tag name or tag icon url becomes an empty string.
                            XwQuickAddCityBean(tag.tag ?: "", tag.tagUrl ?: "", cities)
                        })
                    }

                    // super.onError lets the RxErrorHandler report the failure first. Then the
                    // refresh stops and the view shows its error state.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        refreshCallback?.complete()
                        mRootView?.onError()
                    }
                })
    }

    fun requestSaveAttentionCity(areaEntity: XwAreaEntity, activity: Activity?) {
        saveAttentionCity(XwWeatherCityHelper.getUserAttentionCityEntity(areaEntity), activity)
    }

    companion object {
        /** The most cities one can follow. */
        const val MAX_CITY_COUNT = 9

        /**
         * Saves a city picked on the add-city page and tells the home page (switch to it when already followed,
         * else add it, at most [MAX_CITY_COUNT]); the add-city page then closes.
         */
        @JvmStatic
        fun saveAttentionCity(city: AttentionCityEntity, activity: Activity?) {
            val db = XwDBSubDelegateService.getInstance()
            // With the limit of 9, an already followed city always switches, even at 9 cities. A
            // new city with 8 followed is inserted. A new city with 9 followed only shows the
            // limit toast.
            if (db.queryCityByAreaCode(city.areaCode) != null) {
                EventBus.getDefault().post(SwichAttentionDistrictEvent(city))
            } else if (db.queryAttentionCityCounts() >= MAX_CITY_COUNT) {
                activity?.let {
                    TsToastUtils.setToastStrShortCenter(it.getString(R.string.xt_add_city_max_hint_prefix) + MAX_CITY_COUNT
                            + it.getString(R.string.xt_add_city_max_hint_suffix))
                }
                // Returning here skips finish, so the add-city page stays open after the limit
                // toast.
                return
            } else {
                // The city is stored first. The watch notification and the add event follow, in
                // that order.
                db.insertCity(city)
                XwEdSubDelegateService.getInstance().notificationHWWatch()
                EventBus.getDefault().post(AddAttentionDistrictEvent(city))
            }
            activity?.finish()
        }
    }
}
