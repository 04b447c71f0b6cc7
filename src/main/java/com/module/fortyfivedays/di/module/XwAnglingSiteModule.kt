/*
 * Dagger module that binds the angling-site view given to its constructor and the injected
 * XwAnglingSiteModel to the XwAnglingSiteContract types. Each binding is cached once per activity
 * scope.
 */
package com.module.fortyfivedays.di.module

import com.jess.arms.di.scope.ActivityScope
import com.module.fishing.mvp.contract.XwAnglingSiteContract
import com.module.fortyfivedays.mvp.model.XwAnglingSiteModel
import dagger.Module
import dagger.Provides

@Module
class XwAnglingSiteModule(@JvmField val view: XwAnglingSiteContract.View) {

    @ActivityScope
    @Provides
    fun provideMainView(): XwAnglingSiteContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideMainModel(model: XwAnglingSiteModel): XwAnglingSiteContract.Model {
        return model
    }
}
