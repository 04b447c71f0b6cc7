/*
 * Each model turns a contract call into a Retrofit request. On every call it asks the repository
 * manager for the XwLifeIndexApi service and passes its arguments through unchanged. The returned
 * Observable sends nothing until a presenter subscribes.
 */
package com.module.livinindex.model

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.module.livinindex.bean.LifeIndexDetailBean
import com.module.livinindex.bean.LifeIndexRootBean
import com.module.livinindex.contract.XwLifeIndexTabContract
import com.module.livinindex.contract.XwLifeindexDetailContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class XwLifeIndexTabModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    XwLifeIndexTabContract.Model {
    /**
     * No scheduler is set here; the presenter adds subscribeOn and observeOn.
     */
    override fun getLifeIndexData(keys: String, areaCode: String, lat: String, lon: String): Observable<BaseResponse<LifeIndexRootBean>> =
        mRepositoryManager.obtainRetrofitService(XwLifeIndexApi::class.java).getLifeIndexData(keys, areaCode, lat, lon)
}

@ActivityScope
class XwLifeindexDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    XwLifeindexDetailContract.Model {
    /**
     * areaCode and livingCode go through unchanged; the presenter chooses the threads.
     */
    override fun getLifeIndexDetailData(areaCode: String, livingCode: String): Observable<BaseResponse<LifeIndexDetailBean>> =
        mRepositoryManager.obtainRetrofitService(XwLifeIndexApi::class.java).getLifeIndexDetailData(areaCode, livingCode)
}
