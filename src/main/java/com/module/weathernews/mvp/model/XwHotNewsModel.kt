/*
 * Fragment-scoped model for HotNewsContract with no request methods of its own. Dagger
 * constructor-injects the repository manager for BaseModel and field-injects Gson and Application,
 * and onDestroy clears both.
 */
package com.module.weathernews.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.module.weathernews.mvp.contract.HotNewsContract
import javax.inject.Inject

@FragmentScope //使用Dagger中的FragmentScope标签
class XwHotNewsModel @Inject constructor(repositoryManager: IRepositoryManager?) : BaseModel(repositoryManager), HotNewsContract.Model {
    @Inject
    @JvmField
    var  mGson: Gson? = null

    @Inject
    @JvmField
    var  mApplication: Application? = null

    override fun onDestroy() {
        super.onDestroy()
        mGson = null
        mApplication = null
    }
}
