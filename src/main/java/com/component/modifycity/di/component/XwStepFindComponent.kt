/*
 * Declares the step-by-step fragment's Dagger component, fragment-scoped and depending on
 * AppComponent. DaggerXwStepFindComponent implements it, and its builder rejects build when
 * appComponent was not set.
 */
package com.component.modifycity.di.component

import com.component.modifycity.di.module.XwStepFindModule
import com.component.modifycity.mvp.contract.XwStepFindContract
import com.component.modifycity.mvp.ui.fragment.XwStepFindFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(modules = [XwStepFindModule::class], dependencies = [AppComponent::class])
interface XwStepFindComponent {
    fun inject(fragment: XwStepFindFragment)

    @Component.Builder
    interface Builder {
        // Binds the caller's view instance into the graph. It may be null, as the nullable type
        // allows.
        @BindsInstance
        fun view(view: XwStepFindContract.View?): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): XwStepFindComponent
    }
}
