package com.service.editcity.setting;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * What the settings tab asks of the app shell; looked up through ARouter.
 */
public interface SettingTabCallBackDelegate extends IProvider {
    void appLogout(FragmentActivity activity);

    void checkAppUpdate(FragmentActivity activity);

    void gotoPrivacyAgreementActivity(Context context);

    void gotoWebpageActivity(Context context, String url);

    void refreshWeatherNotify();

    void reportTag();
}
