/*
 * Declares what the city-editing code calls on its host: starting and destroying location, reading
 * location text, handling a chosen AttentionCityEntity, reporting a city change, and opening
 * feedback, settings or app exit. Only startLocation takes a callback; each other method returns
 * void, a String or a Context.
 */
package com.service.editcity;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.editcity.callback.AddCityListener;

/**
 * What the city editing part asks of the app (location, navigation, exit); looked up through ARouter.
 */
public interface EditCityServerDelegateSub extends IProvider {
    /**
     * The AddCityListener gives the implementation a way to call finishActivity back on the
     * caller.
     */
    void startLocation(FragmentActivity activity, AddCityListener addCityListener);

    String getLocationDistrict();

    String getLocationDetailAddress();

    void notificationHWWatch();

    void dealDeskPushCityInfo(AttentionCityEntity attentionCityEntity);

    void locationCityChangeEvent(String adName, String cityName);

    void destroyLocation();

    Context getAppContext();

    void resetLatLonEmpty();

    void goToFeedBackActivity(Context context);

    void goToSettingActivity(Context context);

    void exitApp(Context context);
}
