/*
 * Dagger component that injects an XwAnglingSiteActivity. It builds on the app-wide AppComponent
 * and an XwAnglingSiteModule, and the activity builds it in setupActivityComponent.
 */
package com.module.fishing.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.module.fishing.mvp.ui.activity.XwAnglingSiteActivity
import com.module.fortyfivedays.di.module.XwAnglingSiteModule
import dagger.Component

/**
 * 钓鱼
 */
@ActivityScope
@Component(
    modules = [XwAnglingSiteModule::class],
    dependencies = [AppComponent::class]
)
interface XwAnglingSiteComponent {
    fun inject(activity: XwAnglingSiteActivity)
}
