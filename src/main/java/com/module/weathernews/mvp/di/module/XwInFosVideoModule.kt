/*
 * Dagger module whose @Binds method makes XwVideosModel the object injected for
 * XwVideosContract.Model, so any injection site asking for the contract gets the Retrofit-backed
 * model.
 */
package com.module.weathernews.mvp.di.module

import com.module.weathernews.mvp.contract.XwVideosContract
import com.module.weathernews.mvp.model.XwVideosModel
import dagger.Binds
import dagger.Module

@Module //使用Dagger中的Module标签，构建一个用于提供数据的Module
abstract class XwInFosVideoModule {//必须是抽象类
    //用于在Model层绑定ModelContract
    @Binds
    abstract fun bindInFosVideoModel(model: XwVideosModel?): XwVideosContract.Model?

}
