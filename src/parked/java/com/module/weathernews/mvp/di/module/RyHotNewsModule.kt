/*
 * Dagger module that binds RyHotNewsModel as the implementation of HotNewsContract.Model.
 */
package com.module.weathernews.mvp.di.module

import com.module.weathernews.mvp.model.RyHotNewsModel

import dagger.Binds
import dagger.Module

import unnamed.HotNewsContract

@Module
abstract class RyHotNewsModule {
    @Binds
    abstract fun bindHotNewsModel(model: RyHotNewsModel?): HotNewsContract.Model?
}
