/*
 * Collects the calls other modules make on the main screen: tab selection and visibility, the
 * drawer layout, widget refresh, upgrade check, feedback view and page, and today's weather
 * refresh. Tabs are named by String values, both when read and when set.
 */
package com.service.main;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.upgrade.listener.OsShowNewDialogCallback;

/**
 * The main screen's face to the other modules; looked up through ARouter.
 */
public interface WeatherMainService extends IProvider {
    void requestAPiData(Context context);

    String currentSelectTab();

    void setSelectTab(String value);

    void onTabVisibility(boolean show);

    boolean getBackgroundStatus();

    DrawerLayout getMainDrawerLayout();

    void firstAddWidgetRequest(Application application);

    void reportTag();

    void saveIsneedStopYuyinPlay();

    void refreshWidgetData(Context context);

    String getOaid();

    boolean isHotStart();

    ViewGroup getFeedBackView(FragmentActivity activity);

    void taskPhotoResult(int requestCode, int resultCode);

    /**
     * Takes the two-method OsShowNewDialogCallback, not the fuller OsShowNewCallback that
     * OsUpgradeServiceDelegate uses.
     */
    void checkUpgrade(FragmentActivity activity, boolean isUserManualCheck, OsShowNewDialogCallback callback);

    void requestSwitchToHomeTab();

    void startFeedbackActivity(Context context, int parentId);

    /**
     * The weather arrives as a plain String keyed by area code, so reading it is the
     * implementation's job.
     */
    void refreshTodayWeather(String areaCode, String weatherJson);
}
