package com.component.modifycity.widget

import com.jess.arms.mvp.IPresenter

/**
 * The settings tab's presenter type; the tab does its work itself (its component injects nothing).
 */
class XwSettingTabPresenter : IPresenter {
    override fun onStart() {}

    override fun onDestroy() {}
}
