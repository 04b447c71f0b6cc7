/*
 * Contract for drilling down through area levels: the model fetches an area's children by code and
 * reads followed cities synchronously. The view shows each level, handles a tapped area that has
 * no children, and receives the followed list.
 */
package com.component.modifycity.mvp.contract

import com.comm.common_sdk.base.response.BaseResponse
import com.component.modifycity.entitys.XwAreaInfoResponseEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.service.dbcitys.entity.AttentionCityEntity
import io.reactivex.Observable

interface XwStepFindContract {
    //View
    interface View : IView {
        fun showAreaInfo(currentLevel: Int, areaInfoResponseEntities: List<XwAreaInfoResponseEntity>?)
        fun noChildrenCitys(clickXwAreaInfoResponseEntity: XwAreaInfoResponseEntity, currentLevel: Int)
        fun localHasAttentionedCitys(attentionCityEntities: List<AttentionCityEntity?>?)
    }

    //Model
    interface Model : IModel {
        fun getAreaInfo(areaCode: String): Observable<BaseResponse<String>>?
        val localHasAttentionedCitys: List<AttentionCityEntity?>?
    }
}
