/*
 * Model for step-by-step area lookup: network area queries go through the Retrofit-built city
 * service, while followed cities come straight from the database delegate. The injected Gson and
 * Application are released in onDestroy.
 */
package com.component.modifycity.mvp.model

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.component.modifycity.mvp.contract.XwStepFindContract
import com.component.modifycity.service.XwCityService
import com.component.modifycity.service.XwDBSubDelegateService
import com.component.modifycity.utils.XwRxHelper
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.service.dbcitys.entity.AttentionCityEntity
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.jvm.JvmField

@FragmentScope
class XwStepFindModel @Inject constructor(repositoryManager: IRepositoryManager?) : BaseModel(repositoryManager), XwStepFindContract.Model {
    @Inject
    @JvmField
    var mApplication: Application? = null

    @Inject
    @JvmField
    var mGson: Gson? = null
    companion object {
        const val TAG = "StepFindModel"
    }

    override fun getAreaInfo(areaCode: String): Observable<BaseResponse<String>>? {
        TsLog.d(TAG, "getAreaInfo()")
        // Built the same way as the search model: it throws if Retrofit is missing and returns
        // null when the service yields no Observable.
        return OsOkHttpWrapper.getInstance().retrofit!!.create(
                XwCityService::class.java).getAreaInfo(areaCode)?.compose(XwRxHelper.rxSchedulerHelper<BaseResponse<String>>())
    }

    /**
     * Queried anew on every access and run on the caller's thread, unlike the Observable form in
     * the quick-add contract.
     */
    override val localHasAttentionedCitys: List<AttentionCityEntity>?
        get() = XwDBSubDelegateService.getInstance().queryAllAttentionCitys()

    override fun onDestroy() {
        super.onDestroy()
        mGson = null
        mApplication = null

    }

}
