/*
 * Passes location, navigation and app-level calls from the city module to an
 * EditCityServerDelegateSub provider that ARouter finds, through one shared instance created on
 * first use. Each public method fetches the provider with getDBServerDelegate and passes its
 * arguments through unchanged. With no provider, the two string getters return "", getAppContext
 * returns null and every other method does nothing.
 */
package com.component.modifycity.service;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.service.editcity.EditCityServerDelegateSub;
import com.service.editcity.callback.AddCityListener;

import com.service.dbcitys.entity.AttentionCityEntity;

public class XwEdSubDelegateService {

    public static XwEdSubDelegateService delegateService;
    public EditCityServerDelegateSub edServerDelegate;

    /**
     * Fetches the edit-city provider, not a storage one, whatever the method name suggests. Only a
     * non-null result is cached, so a missing provider is looked up again on every call.
     */
    private EditCityServerDelegateSub getDBServerDelegate(){
        if (edServerDelegate == null){
            edServerDelegate = ARouter.getInstance().navigation(EditCityServerDelegateSub.class);
        }
        return edServerDelegate;
    }

    /**
     * The same double-checked creation as the storage delegate service, with the lock taken on
     * this class.
     */
    public static XwEdSubDelegateService getInstance() {
        if (delegateService == null){
            synchronized (XwEdSubDelegateService.class){
                if (delegateService == null){
                    delegateService = new XwEdSubDelegateService();
                }
            }
        }
        return delegateService;
    }

    /**
     * The activity and listener go to the provider as given. Without a provider the listener is
     * never handed on, so nothing reaches it.
     */
    public void startLocation(FragmentActivity activity, AddCityListener addCityListener) {
        if (getDBServerDelegate() == null){
        }else{
            getDBServerDelegate().startLocation(activity,addCityListener);
        }
    }

    /**
     * Returns "" when there is no provider, so an empty result does not show that the provider
     * itself reported an empty district.
     */
    public String getLocationDistrict() {
        if (getDBServerDelegate() == null){
            return "";
        }
        return getDBServerDelegate().getLocationDistrict();
    }

    public String getLocationDetailAddress() {
        if (getDBServerDelegate() == null){
            return "";
        }
        return getDBServerDelegate().getLocationDetailAddress();
    }

    public void notificationHWWatch() {
        if (getDBServerDelegate() == null){
        }else{
            getDBServerDelegate().notificationHWWatch();
        }
    }

    public void dealDeskPushCityInfo(AttentionCityEntity attentionCityEntity) {
        if (getDBServerDelegate() == null){
        }else{
            getDBServerDelegate().dealDeskPushCityInfo(attentionCityEntity);
        }
    }

    public void locationCityChangeEvent(String adName,String cityName) {
        if (getDBServerDelegate() == null){
        }else{
            getDBServerDelegate().locationCityChangeEvent(adName,cityName);
        }
    }

    public void destroyLocation() {
        if (getDBServerDelegate() == null){

        }else{
            getDBServerDelegate().destroyLocation();
        }
    }

    /**
     * Returns null without a provider, so callers that need a Context must check the result before
     * using it.
     */
    public Context getAppContext() {
        if (getDBServerDelegate() == null){
            return null;
        }
        return getDBServerDelegate().getAppContext();
    }

    public void resetLatLonEmpty() {
        if (getDBServerDelegate() == null){
        }else{
            getDBServerDelegate().resetLatLonEmpty();
        }
    }

    /**
     * The caller's Context is passed through as is. Without a provider the call is skipped and no
     * error is raised, as with every void method here.
     */
    public void goToFeedBackActivity(Context context){
        if (getDBServerDelegate() == null){
        }else{
            getDBServerDelegate().goToFeedBackActivity(context);
        }
    }

    public void goToSettingActivity(Context context){
        if (getDBServerDelegate() == null){
        }else{
            getDBServerDelegate().goToSettingActivity(context);
        }
    }

    public void  exitApp(Context context){
        if (getDBServerDelegate() == null){
        }else{
            getDBServerDelegate().exitApp(context);
        }
    }

}
