/*
 * Dagger component for the list activity: AppComponent supplies the shared objects,
 * XwLifeIndexTabModule supplies the view, and inject() fills the presenter.
 */
package com.module.livinindex.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.module.livinindex.activity.XwLifeIndexTabActivity
import com.module.livinindex.di.module.XwLifeIndexTabModule
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [XwLifeIndexTabModule::class])
interface XwLifeIndexTabComponent {
    fun inject(activity: XwLifeIndexTabActivity)
}
