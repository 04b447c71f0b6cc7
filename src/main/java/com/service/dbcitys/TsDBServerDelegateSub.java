/*
 * Declares the city-store operations that other modules call through ARouter as an IProvider. It
 * covers adding, updating, deleting and querying followed cities, and setting the default city.
 */
package com.service.dbcitys;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.listener.TsDBWorkListener;

import java.util.List;

/**
 * City storage service (ARouter provider, implemented at /dbComponent/component).
 */
public interface TsDBServerDelegateSub extends IProvider {

    void init(Context context);

    boolean deleteCity(AttentionCityEntity attentionCityBean);

    void insertCity(AttentionCityEntity attentionCityBean);

    boolean insertOrUpdateAllCitys(List<AttentionCityEntity> attentionCitys);

    boolean isManualSettingDefaultCity();

    void optionWorkInTransaction(TsDBWorkListener listener);

    List<AttentionCityEntity> queryAllAttentionCitys();

    long queryAttentionCityCounts();

    AttentionCityEntity queryCityByAreaCode(String areaCode);

    AttentionCityEntity queryDefaultedCity();

    AttentionCityEntity queryLocationedCity();

    void saveManualSetDefaultCityFlag(boolean flag);

    void updateCity(AttentionCityEntity attentionCityBean);

    /**
     * Takes both the current and the new default city.
     */
    void updateDefaultCity(AttentionCityEntity oldDefaultCity, AttentionCityEntity newDefaultCity);
}
