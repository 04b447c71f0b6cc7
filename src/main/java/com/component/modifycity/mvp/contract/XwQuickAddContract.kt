/*
 * Contract for quick-add city selection: the model supplies recommended areas and the cities
 * already followed, both as Observables, and the view either shows a hot-city list or reports an
 * error.
 */
package com.component.modifycity.mvp.contract

import com.comm.common_sdk.base.response.BaseResponse
import com.component.modifycity.entitys.XwQuickAddCityBean
import com.component.modifycity.entitys.XwRecommendAreaResponseEntityNew
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.service.dbcitys.entity.AttentionCityEntity
import io.reactivex.Observable

interface XwQuickAddContract {
    //View
    interface View : IView {
        fun onError()
        fun showHotCityScene(list: List<XwQuickAddCityBean>?)
    }

    //Model
    interface Model : IModel {
        fun getRecommendArea(): Observable<BaseResponse<List<XwRecommendAreaResponseEntityNew>>>?

        val localHasAttentionedCitys: Observable<List<AttentionCityEntity?>?>?
    }
}
