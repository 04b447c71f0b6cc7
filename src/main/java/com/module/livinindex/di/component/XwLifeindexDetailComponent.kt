/*
 * Dagger component for the detail activity: AppComponent supplies the shared objects,
 * XwLifeindexDetailModule supplies the view, and inject() fills the activity's presenter.
 */
package com.module.livinindex.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.module.livinindex.activity.XwLifeindexDetailActivity
import com.module.livinindex.di.module.XwLifeindexDetailModule
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [XwLifeindexDetailModule::class])
interface XwLifeindexDetailComponent {
    fun inject(activity: XwLifeindexDetailActivity)
}
