/*
 * Empty presenter whose onStart and onDestroy callbacks do nothing.
 */
package com.component.modifycity.widget

import com.jess.arms.mvp.IPresenter

class XwSettingTabPresenter : IPresenter {
    override fun onStart() {

    }

    override fun onDestroy() {

    }
}
