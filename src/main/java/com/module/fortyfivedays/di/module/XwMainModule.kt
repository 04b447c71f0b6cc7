package com.module.fortyfivedays.di.module

import com.jess.arms.di.scope.ActivityScope
import com.module.fortyfivedays.mvp.contract.XwMainContract
import com.module.fortyfivedays.mvp.model.XwMainModel
import dagger.Module
import dagger.Provides

/**
 * Dagger module that binds the XwMainContract view given to its constructor and the Dagger-built
 * XwMainModel as that contract's model. Both are cached within the activity scope.
 */
@Module
class XwMainModule(@JvmField val view: XwMainContract.View) {

    @ActivityScope
    @Provides
    fun provideMainView(): XwMainContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideMainModel(model: XwMainModel): XwMainContract.Model {
        return model
    }
}
