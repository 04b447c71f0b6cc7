package com.module.livinindex.contract

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.module.livinindex.bean.LifeIndexDetailBean
import io.reactivex.Observable

/** The life index detail: one index of the city for the coming days. */
interface XwLifeindexDetailContract {
    interface View : IView {
        fun getLifeIndexDetailSuccess(detailData: LifeIndexDetailBean)

        fun getLifeIndexDetailError()
    }

    interface Model : IModel {
        fun getLifeIndexDetailData(areaCode: String, livingCode: String): Observable<BaseResponse<LifeIndexDetailBean>>
    }
}
