package com.alviria.mach.plugs

import com.alibaba.android.arouter.launcher.ARouter
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.setting.SettingTabDelegate
import app.city.ui.listener.LeftDrawerListener

/**
 * The home part's way to the city screens: the settings tab with the city list (the side drawer,
 * SettingTabDelegate) and the add-city screen.
 */
class XwSettingTabDelegateService private constructor() {

    private val delegate: SettingTabDelegate?
        get() = ARouter.getInstance().navigation(SettingTabDelegate::class.java)

    /** Opens the add-city screen with the number of cities already followed. */
    fun goToAddCityActivity(isClickAdd: Boolean, attentionList: List<AttentionCityEntity>?) {
        ARouter.getInstance().build("/editModule/addCityActivity")
            .withInt("fragment_size", attentionList?.size ?: 0)
            .navigation()
    }

    fun setLeftDrawerListener(listener: LeftDrawerListener?) {
        delegate?.setLeftDrawerListener(listener)
    }

    fun updateLeftDrawerUI(attentionList: List<AttentionCityEntity>?) {
        delegate?.updateLeftDrawerUI(attentionList)
    }

    fun locationSuccessUpdateAttentionCitys() {
        delegate?.locationSuccessUpdateAttentionCitys()
    }

    companion object {
        private val instance by lazy { XwSettingTabDelegateService() }

        fun getINSTENCE(): XwSettingTabDelegateService = instance
    }
}
