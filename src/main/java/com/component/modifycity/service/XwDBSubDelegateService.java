/*
 * Sends the city module's city-storage calls to a TsDBServerDelegateSub provider that ARouter
 * finds, through one shared instance created on first use. Callers get the instance from
 * getInstance. Each public method then fetches the provider with getDBServerDelegate and passes
 * its arguments on unchanged. With no provider, the query methods return false, null or 0 and the
 * void methods do nothing, so callers must handle null lists and entities.
 */
package com.component.modifycity.service;

import com.alibaba.android.arouter.launcher.ARouter;
import com.service.dbcitys.TsDBServerDelegateSub;

import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

public class XwDBSubDelegateService {

    public static XwDBSubDelegateService delegateService;
    /**
     * Cached provider. Only a non-null lookup result is kept, so while this is null every call
     * repeats the ARouter lookup.
     */
    public TsDBServerDelegateSub dbServerDelegate;

    /**
     * Returns the cached provider or asks ARouter for one. Each public method calls this twice,
     * once to test and once to forward, so once a provider has been found the second call hits the
     * cache.
     */
    private TsDBServerDelegateSub getDBServerDelegate(){
        if (dbServerDelegate == null){
            dbServerDelegate = ARouter.getInstance().navigation(TsDBServerDelegateSub.class);
        }
        return dbServerDelegate;
    }

    /**
     * The outer test skips the lock after the first creation. The inner test, made under the class
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static XwDBSubDelegateService getInstance(){
        if (delegateService == null){
            synchronized (XwDBSubDelegateService.class){
                if (delegateService == null){
                    delegateService = new XwDBSubDelegateService();
                }
            }
        }
        return delegateService;
    }

    public boolean deleteCity(AttentionCityEntity attentionCityEntity){
        if (getDBServerDelegate() == null){
            return false;
        }
        return getDBServerDelegate().deleteCity(attentionCityEntity);
    }

    public AttentionCityEntity getDefaultedCity(){
        if (getDBServerDelegate() == null){
            return null;
        }
        return getDBServerDelegate().queryDefaultedCity();
    }

    public AttentionCityEntity getLocationedCity(){
        if (getDBServerDelegate() == null){
            return null;
        }
        return getDBServerDelegate().queryLocationedCity();
    }

    /**
     * With no provider the insert is dropped without any signal to the caller, whereas deleteCity
     * reports false.
     */
    public void insertCity(AttentionCityEntity attentionCityEntity){
        if (getDBServerDelegate() == null){

        }else{
            getDBServerDelegate().insertCity(attentionCityEntity);
        }
    }

    public boolean insertOrUpdateAllCitys(List<AttentionCityEntity> attentionCityEntityList){
        if (getDBServerDelegate() == null){
            return false;
        }
        return getDBServerDelegate().insertOrUpdateAllCitys(attentionCityEntityList);
    }

    public boolean isManualSettingDefaultCity(){
        if (getDBServerDelegate() == null){
            return false;
        }
        return getDBServerDelegate().isManualSettingDefaultCity();
    }

    public List<AttentionCityEntity> queryAllAttentionCitys(){
        if (getDBServerDelegate() == null){
            return null;
        }
        return getDBServerDelegate().queryAllAttentionCitys();
    }

    /**
     * Returns 0 both when no provider exists and when the provider reports no cities, so the count
     * alone cannot tell the two apart.
     */
    public long queryAttentionCityCounts(){
        if (getDBServerDelegate() == null){
            return 0;
        }
        return getDBServerDelegate().queryAttentionCityCounts();
    }

    public AttentionCityEntity queryCityByAreaCode(String areaCode){
        if (getDBServerDelegate() == null){
            return null;
        }
        return getDBServerDelegate().queryCityByAreaCode(areaCode);
    }

    public void saveManualSetDefaultCityFlag(boolean isManul){
        if (getDBServerDelegate() == null){
        }else{
            getDBServerDelegate().saveManualSetDefaultCityFlag(isManul);
        }
    }

    public void updateCity(AttentionCityEntity attentionCityEntity){
        if (getDBServerDelegate() == null){
        }else{
            getDBServerDelegate().updateCity(attentionCityEntity);
        }
    }

    public void updateDefaultCity(AttentionCityEntity oldCity,AttentionCityEntity newCity){
        if (getDBServerDelegate() == null){
        }else{
            getDBServerDelegate().updateDefaultCity(oldCity,newCity);
        }
    }
}
