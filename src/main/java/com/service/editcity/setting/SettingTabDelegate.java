/*
 * Lets the main screen drive this tab. It hands over a drawer listener, pushes the attention list
 * and per-area today weather, and obtains the tab's fragment class.
 */
package com.service.editcity.setting;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.editcity.bean.EditUpDateEntity;

import java.util.List;

import app.city.ui.listener.LeftDrawerListener;

/**
 * The settings (side drawer) tab's face to the main screen; looked up through ARouter.
 */
public interface SettingTabDelegate extends IProvider {
    void setLeftDrawerListener(LeftDrawerListener leftDrawerListener);

    void updateLeftDrawerUI(List<AttentionCityEntity> attentionList);

    void refreshLeftViewTodayWeather(String areaCode, EditUpDateEntity editUpDateEntity);

    /**
     * A Class comes back, not an instance, so creating the fragment is left to the caller, who can
     * then pass it to setCurrentFragment.
     */
    Class<Fragment> provideSettingFragment(Context context);

    void setCurrentFragment(Fragment fragment);

    void locationSuccessUpdateAttentionCitys();
}
