/*
 * Pairs the city search screen with a model whose search call returns a raw, string-bodied
 * response for the presenter to decode.
 */
package com.component.modifycity.mvp.contract

import android.app.Activity
import com.comm.common_res.entity.SearchCityResponseEntity
import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

class XwAddCityContract {
    //View
    interface View : IView {
        /**
         * The presenter passes null here when the search fails or yields nothing it can parse.
         */
        fun setSearchCityDatas(searchText: String?, searchCityResponseEntities: List<SearchCityResponseEntity>?)

        val activity: Activity?
    }

    //Model
    interface Model : IModel {
        fun requestSearchCity(cityName: String): Observable<BaseResponse<String>>?
    }
}
