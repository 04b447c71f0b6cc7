/*
 * Fragment-scoped hot news model that only holds injected Gson and Application references and
 * clears them on destroy. It declares no data methods of its own.
 */
package com.module.weathernews.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

import kotlin.jvm.JvmField

import unnamed.HotNewsContract

@FragmentScope
class RyHotNewsModel @Inject constructor(repositoryManager: IRepositoryManager?) :
    BaseModel(repositoryManager), HotNewsContract.Model {
    /**
     * Filled by field injection after the constructor runs, so it is null until then.
     */
    @JvmField
    @Inject
    var mGson: Gson? = null

    @JvmField
    @Inject
    var mApplication: Application? = null
    override fun onDestroy() {
        super.onDestroy()
        mGson = null
        mApplication = null
    }
}
