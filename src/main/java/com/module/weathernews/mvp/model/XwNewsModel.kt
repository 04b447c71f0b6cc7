/*
 * Model for XwNewsContract that adds no behaviour beyond passing the injected repository manager
 * to BaseModel and defining a TAG constant.
 */
package com.module.weathernews.mvp.model

import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.module.weathernews.mvp.contract.XwNewsContract
import dagger.Module
import javax.inject.Inject

@Module
class XwNewsModel @Inject
constructor(repositoryManager: IRepositoryManager?) : BaseModel(repositoryManager), XwNewsContract.Model {
    companion object {
        const val TAG = "NewsModel"
    }
}
