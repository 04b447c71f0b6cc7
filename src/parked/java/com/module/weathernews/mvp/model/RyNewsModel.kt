/*
 * News model that adds nothing to BaseModel beyond the contract type, so it supplies the
 * repository manager and no data methods.
 */
package com.module.weathernews.mvp.model

import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.module.weathernews.mvp.contract.RyNewsContract

import dagger.Module

import javax.inject.Inject

/**
 * 资讯Model
 */
@Module
class RyNewsModel @Inject constructor(repositoryManager: IRepositoryManager?) :
    BaseModel(repositoryManager), RyNewsContract.Model {
    companion object {
        private const val TAG = "NewsModel"
    }
}
