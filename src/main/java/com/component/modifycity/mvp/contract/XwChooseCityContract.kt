/*
 * Empty choose-city contract: the view exposes only its activity, and the model adds nothing.
 */
package com.component.modifycity.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

class XwChooseCityContract {
    //View
    interface View : IView {
        val activity: Activity?
    }

    //Model
    interface Model : IModel
}
