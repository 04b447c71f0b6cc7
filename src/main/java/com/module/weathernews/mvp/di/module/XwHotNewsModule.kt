/*
 * Dagger module that binds XwHotNewsModel as the object injected wherever HotNewsContract.Model is
 * requested.
 */
package com.module.weathernews.mvp.di.module

import com.module.weathernews.mvp.contract.HotNewsContract
import com.module.weathernews.mvp.model.XwHotNewsModel
import dagger.Binds
import dagger.Module

@Module //使用Dagger中的Module标签，构建一个用于提供数据的Module
abstract class XwHotNewsModule {//必须是抽象类

    @Binds
    abstract fun bindHotNewsModel(model: XwHotNewsModel?): HotNewsContract.Model?
}
