/*
 * Dagger module whose bodiless @Binds method supplies XwQuickAddModel wherever
 * XwQuickAddContract.Model is injected.
 */
package com.component.modifycity.di.module

import com.component.modifycity.mvp.contract.XwQuickAddContract
import com.component.modifycity.mvp.model.XwQuickAddModel

import dagger.Binds
import dagger.Module

@Module
abstract class XwQuickAddModule {

    @Binds
    abstract fun bindQuickAddModel(model: XwQuickAddModel?): XwQuickAddContract.Model?
}
