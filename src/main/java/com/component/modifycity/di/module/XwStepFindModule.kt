/*
 * Dagger module whose bodiless @Binds method supplies XwStepFindModel wherever
 * XwStepFindContract.Model is injected.
 */
package com.component.modifycity.di.module

import com.component.modifycity.mvp.contract.XwStepFindContract
import com.component.modifycity.mvp.model.XwStepFindModel

import dagger.Binds
import dagger.Module

@Module
abstract class XwStepFindModule {

    @Binds
    abstract fun bindStepFindModel(model: XwStepFindModel?): XwStepFindContract.Model?
}
