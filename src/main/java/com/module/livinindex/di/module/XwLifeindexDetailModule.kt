/*
 * Keeps the view passed in at construction. It hands that view, and the injected model typed as
 * the detail contract, to DaggerXwLifeindexDetailComponent, which calls both provider methods
 * directly when building the presenter.
 */
package com.module.livinindex.di.module

import com.jess.arms.di.scope.ActivityScope
import com.module.livinindex.contract.XwLifeindexDetailContract
import com.module.livinindex.model.XwLifeindexDetailModel
import dagger.Module
import dagger.Provides

/** Supplies the page's view and model to its presenter. */
@Module
class XwLifeindexDetailModule(@JvmField val view: XwLifeindexDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideView(): XwLifeindexDetailContract.View = view

    @ActivityScope
    @Provides
    fun provideModel(model: XwLifeindexDetailModel): XwLifeindexDetailContract.Model = model
}
