/*
 * Dagger module whose bodiless @Binds method supplies XwAddCityModel wherever
 * XwAddCityContract.Model is injected.
 */
package com.component.modifycity.di.module

import com.component.modifycity.mvp.contract.XwAddCityContract
import com.component.modifycity.mvp.model.XwAddCityModel

import dagger.Binds
import dagger.Module

@Module
abstract class XwAddCityModule {

    @Binds
    abstract fun bindSelectCityModel(model: XwAddCityModel?): XwAddCityContract.Model?
}
