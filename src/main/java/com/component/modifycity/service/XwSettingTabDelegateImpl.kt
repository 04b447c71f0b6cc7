/*
 * Implements SettingTabDelegate under an ARouter route path, so callers can drive the settings
 * fragment without referring to its class. It keeps a reference to the current
 * XwSettingTabFragment, set only through setCurrentFragment. It forwards drawer-listener,
 * attention-city and weather updates to that fragment, and those calls do nothing while no
 * fragment has been set. The drawer listener is also stored, so one set before the fragment
 * arrives is applied when the fragment is attached.
 */
package com.component.modifycity.service

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.component.modifycity.widget.XwSettingTabFragment
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.setting.SettingTabDelegate

import com.service.dbcitys.entity.AttentionCityEntity
import app.city.ui.listener.LeftDrawerListener

/**
 * 设置界面通信接口 实现类
 */
@Route(path = "/setting/settingServiceImpl")
class XwSettingTabDelegateImpl : SettingTabDelegate {

    /**
     * 设置界面 fragment
     */
    var xwSettingTabFragment: XwSettingTabFragment? = null

    override fun init(context: Context?) {
    }

    /**
     * 设置抽屉监听事件
     */
    private var leftDrawerListener: LeftDrawerListener? = null

    /**
     * 设置抽屉监听事件
     */
    override fun setLeftDrawerListener(leftDrawerListener: LeftDrawerListener?) {
        // Stored so that setCurrentFragment can hand it to a fragment attached later.
        this.leftDrawerListener = leftDrawerListener

        xwSettingTabFragment?.setLeftListener(leftDrawerListener)
    }

    /**
     * 更新左侧 关注城市列表UI
     */
    override fun updateLeftDrawerUI(mAttentionList: List<AttentionCityEntity>) {
        // toMutableList gives the fragment its own copy, so changes it makes do not touch the
        // caller's list.
        xwSettingTabFragment?.updateAttentionCityUI(mAttentionList.toMutableList())
    }

    /**
     * 更新左侧架上 关注城市天气
     */
    override fun refreshLeftViewTodayWeather(
        areaCode: String?,
        editUpDateEntity: EditUpDateEntity?
    ) {
        xwSettingTabFragment?.refreshTodayWeather(areaCode, editUpDateEntity)
    }

    /**
     * 提供设置界面 fragment
     */
    override fun provideSettingFragment(context: Context): Class<Fragment> {
        // Returns the class rather than an instance, so the host creates the fragment itself. The
        // context argument is not used.
        return XwSettingTabFragment::class.java as Class<Fragment>
    }

    /**
     * 主页面当前的Fragment
     */
    override fun setCurrentFragment(fragment: Fragment) {
        // Any other fragment type leaves the previous reference as it was.
        if (fragment is XwSettingTabFragment) {
            xwSettingTabFragment = fragment
            // Replays the stored listener onto the newly attached fragment. A null listener is
            // skipped here, unlike in setLeftDrawerListener.
            leftDrawerListener?.let { xwSettingTabFragment?.setLeftListener(it) }
        }
    }

    /**
     * 关注城市的位置信息定位成功 更新关注城市数据
     */
    override fun locationSuccessUpdateAttentionCitys() {
        xwSettingTabFragment?.locationSuccessUpdate()
    }
}
