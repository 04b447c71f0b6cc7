/*
 * Declares the quick-add fragment's Dagger component, scoped to the fragment and depending on
 * AppComponent. DaggerXwQuickAddComponent implements it, and its builder requires appComponent
 * before build.
 */
package com.component.modifycity.di.component

import com.component.modifycity.di.module.XwQuickAddModule
import com.component.modifycity.mvp.contract.XwQuickAddContract
import com.component.modifycity.mvp.ui.fragment.XwQuickAddFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(modules = [XwQuickAddModule::class], dependencies = [AppComponent::class])
interface XwQuickAddComponent {
    fun inject(fragment: XwQuickAddFragment)

    @Component.Builder
    interface Builder {
        // The view is bound as given. Null is accepted and reaches the presenter unchanged.
        @BindsInstance
        fun view(view: XwQuickAddContract.View?): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): XwQuickAddComponent
    }
}
