/*
 * Presenter for the choose-city screen that only receives injected Application and AppManager
 * references and declares an empty ON_CREATE hook. It overrides no cleanup, so those references
 * are not nulled as they are in the add-city presenter.
 */
package com.component.modifycity.mvp.presenter

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.component.modifycity.mvp.contract.XwChooseCityContract
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import kotlin.jvm.JvmField

class XwChooseCityPresenter @Inject constructor(model: XwChooseCityContract.Model?, rootView: XwChooseCityContract.View?) :
        BasePresenter<XwChooseCityContract.Model, XwChooseCityContract.View>(model, rootView) {
    @Inject
    @JvmField
    var mApplication: Application? = null

    @Inject
    @JvmField
    var mAppManager: AppManager? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {

    }

}
