/*
 * Model for city search that builds the city service from the shared Retrofit instance and returns
 * its search call.
 */
package com.component.modifycity.mvp.model

import com.comm.common_sdk.base.response.BaseResponse
import com.component.modifycity.mvp.contract.XwAddCityContract
import com.component.modifycity.service.XwCityService
import com.component.modifycity.utils.XwRxHelper
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import dagger.Module
import io.reactivex.Observable
import javax.inject.Inject

@Module
class XwAddCityModel @Inject constructor(repositoryManager: IRepositoryManager?) : BaseModel(repositoryManager), XwAddCityContract.Model {

    companion object {
        const val TAG = "XtAddCityModel"
    }


    override fun requestSearchCity(cityName: String): Observable<BaseResponse<String>>? {
        TsLog.d(TAG, "requestSearchCity()")
        // The non-null assertion throws if the shared wrapper has no Retrofit yet. The call is
        // composed with XwRxHelper's transformer only when the service returns an Observable;
        // otherwise null goes back to the presenter.
        return OsOkHttpWrapper.getInstance().retrofit!!.create(
                XwCityService::class.java).requestSearchCity(cityName)?.compose(XwRxHelper.rxSchedulerHelper<BaseResponse<String>>())
    }
}
