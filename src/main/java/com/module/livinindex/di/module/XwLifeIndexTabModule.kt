/*
 * Keeps the view given at construction. It hands that view, and the injected model typed as the
 * contract, to DaggerXwLifeIndexTabComponent, which calls both provider methods directly when
 * building the presenter.
 */
package com.module.livinindex.di.module

import com.jess.arms.di.scope.ActivityScope
import com.module.livinindex.contract.XwLifeIndexTabContract
import com.module.livinindex.model.XwLifeIndexTabModel
import dagger.Module
import dagger.Provides

/** Supplies the page's view and model to its presenter. */
@Module
class XwLifeIndexTabModule(@JvmField val view: XwLifeIndexTabContract.View) {

    @ActivityScope
    @Provides
    fun provideView(): XwLifeIndexTabContract.View = view

    @ActivityScope
    @Provides
    fun provideModel(model: XwLifeIndexTabModel): XwLifeIndexTabContract.Model = model
}
