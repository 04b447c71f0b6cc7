/*
 * MVP contract for the angling-site screen: the Model fetches an XwAnglingSiteBean as an RxJava
 * Observable for a key and parameter map, and the View receives the possibly null result.
 */
package com.module.fishing.mvp.contract

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.module.fishing.bean.XwAnglingSiteBean
import io.reactivex.Observable

interface XwAnglingSiteContract {
    interface View : IView {
        fun setAnglingSiteData(data: XwAnglingSiteBean?)
    }

    interface Model : IModel {
        fun getAnglingSiteData(keys: String,map: MutableMap<String, String>):
                Observable<BaseResponse<XwAnglingSiteBean?>>
    }
}
