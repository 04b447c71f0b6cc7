package com.module.livinindex.contract

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.module.livinindex.bean.LifeIndexRootBean
import io.reactivex.Observable

/** The life index list: the indexes of the city grouped by living type. */
interface XwLifeIndexTabContract {
    interface View : IView {
        fun getLifeIndexDataSuccess(rootIndexData: LifeIndexRootBean)
    }

    interface Model : IModel {
        fun getLifeIndexData(keys: String, areaCode: String, lat: String, lon: String): Observable<BaseResponse<LifeIndexRootBean>>
    }
}
