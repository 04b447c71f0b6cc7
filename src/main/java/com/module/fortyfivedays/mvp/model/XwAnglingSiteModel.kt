/*
 * Fetches the fishing spots. getAnglingSiteData obtains XwAnglingSiteService from the repository
 * manager, passes keys and the parameter map through unchanged, and returns the service's
 * Observable for the presenter to subscribe to.
 */
package com.module.fortyfivedays.mvp.model

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.module.fishing.bean.XwAnglingSiteBean
import com.module.fishing.mvp.contract.XwAnglingSiteContract
import com.module.fortyfivedays.mvp.model.api.XwAnglingSiteService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class XwAnglingSiteModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    XwAnglingSiteContract.Model {
    override fun getAnglingSiteData(keys: String, map: MutableMap<String, String>): Observable<BaseResponse<XwAnglingSiteBean?>> =
        mRepositoryManager.obtainRetrofitService(XwAnglingSiteService::class.java).getAnglingSiteData(keys, map)
}
