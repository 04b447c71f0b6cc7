/*
 * Activity-scoped Dagger component that combines AppComponent's exposed bindings with XwMainModule
 * to inject fields into XwFortyFiveDaysActivity.
 */
package com.module.fortyfivedays.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.module.fortyfivedays.di.module.XwMainModule
import com.module.fortyfivedays.mvp.ui.activity.XwFortyFiveDaysActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [XwMainModule::class])
interface XwMainComponent {

    fun inject(activity: XwFortyFiveDaysActivity)
}
