/*
 * Dagger module that makes RyVideosModel the object injected wherever RyVideosContract.Model is
 * requested.
 */
package com.module.weathernews.mvp.di.module

import com.module.weathernews.mvp.contract.RyVideosContract
import com.module.weathernews.mvp.model.RyVideosModel

import dagger.Binds
import dagger.Module

@Module
abstract class RyInFosVideoModule {
    @Binds
    abstract fun bindInFosVideoModel(model: RyVideosModel?): RyVideosContract.Model?
}
