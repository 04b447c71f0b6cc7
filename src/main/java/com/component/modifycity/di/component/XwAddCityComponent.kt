/*
 * Declares the add-city activity's Dagger component, scoped to the activity and depending on
 * AppComponent for app-wide objects. Dagger generates DaggerXwAddCityComponent from it, and that
 * builder insists on appComponent before build.
 */
package com.component.modifycity.di.component

import com.component.modifycity.di.module.XwAddCityModule
import com.component.modifycity.mvp.contract.XwAddCityContract
import com.component.modifycity.mvp.ui.activity.XwAddCityActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(modules = [XwAddCityModule::class], dependencies = [AppComponent::class])
interface XwAddCityComponent {
    fun inject(activity: XwAddCityActivity)

    @Component.Builder
    interface Builder {
        // @BindsInstance puts the given view straight into the graph, and the nullable type lets
        // that view be null.
        @BindsInstance
        fun view(view: XwAddCityContract.View?): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): XwAddCityComponent
    }
}
