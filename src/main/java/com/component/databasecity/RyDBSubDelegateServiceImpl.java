/*
 * Serves the attention-city database contract by forwarding each call to one of three singletons
 * or static helpers: RyGreenDaoManager for rows, RyAttentionCityHelper for inserts and
 * RyCityManagerCacheUtils for the manual-default flag. The class keeps no state, so calls need no
 * set order and init has nothing to prepare. Only updateDefaultCity does work of its own, flipping
 * two flags and then writing both rows at once.
 */
package com.component.databasecity;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.databasecity.db.RyAttentionCityHelper;
import com.component.databasecity.db.RyGreenDaoManager;
import com.component.databasecity.utils.RyCityManagerCacheUtils;
import com.service.dbcitys.TsDBServerDelegateSub;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.listener.TsDBWorkListener;

import java.util.Arrays;
import java.util.List;

/**
 * ARouter finds this implementation by this path string, so callers must use exactly the same path
 * to obtain it.
 */
@Route(path = "/dbComponent/component")
public class RyDBSubDelegateServiceImpl implements TsDBServerDelegateSub {
    @Override
    public void init(Context context) {

    }

    /**
     * A null entity returns false without reaching the database, so false can mean either null
     * input or the result the manager reports for the delete.
     */
    @Override
    public boolean deleteCity(AttentionCityEntity attentionCityBean) {
        if (attentionCityBean != null) {
            return RyGreenDaoManager.getInstance().deleteAttentionCity(attentionCityBean);
        }
        return false;
    }

    @Override
    public void insertCity(AttentionCityEntity attentionCityBean) {
        // Inserts go through the helper instead of the manager, and the argument is passed on
        // unchecked.
        RyAttentionCityHelper.protectInsertAttentionCity(attentionCityBean);
    }

    @Override
    public boolean insertOrUpdateAllCitys(List<AttentionCityEntity> attentionCitys) {
        return RyGreenDaoManager.getInstance().directInsertOrReplaceAttentionCitys(attentionCitys);
    }

    @Override
    public boolean isManualSettingDefaultCity() {
        // The manual-default flag is read from the cache utility, not from the city table;
        // saveManualSetDefaultCityFlag writes the same flag.
        return RyCityManagerCacheUtils.getUserManualSetDefaultCityFlag();
    }

    @Override
    public void optionWorkInTransaction(TsDBWorkListener listener) {
        RyGreenDaoManager.getInstance().optionWorkInTransaction(listener);
    }

    @Override
    public List<AttentionCityEntity> queryAllAttentionCitys() {
        return RyGreenDaoManager.getInstance().selectAllAttentionCity();
    }

    @Override
    public long queryAttentionCityCounts() {
        return RyGreenDaoManager.getInstance().queryHasAttentionedCitys();
    }

    @Override
    public AttentionCityEntity queryCityByAreaCode(String areaCode) {
        return RyGreenDaoManager.getInstance().queryAttentionCityByAreaCode(areaCode);
    }

    @Override
    public AttentionCityEntity queryDefaultedCity() {
        return RyGreenDaoManager.getInstance().selectDefaultAttentionCity();
    }

    @Override
    public AttentionCityEntity queryLocationedCity() {
        return RyGreenDaoManager.getInstance().selectLocationedAttentionCity();
    }

    @Override
    public void saveManualSetDefaultCityFlag(boolean flag) {
        RyCityManagerCacheUtils.saveUserManualSetDefaultCityFlag(flag);
    }

    @Override
    public void updateCity(AttentionCityEntity attentionCityBean) {
        RyGreenDaoManager.getInstance().updateAttentionCity(attentionCityBean);
    }

    @Override
    public void updateDefaultCity(AttentionCityEntity oldDefaultCity, AttentionCityEntity newDefaultCity) {
        // The flags are changed on the caller's own objects before writing, so they stay changed
        // in memory even if the write fails. Example: old A with isDefault 1 and new B with 0
        // become A 0 and B 1. If both arguments are the same object, it ends at 1 because the
        // second assignment runs last.
        oldDefaultCity.setIsDefault(0);
        newDefaultCity.setIsDefault(1);
        // Both rows are written on this thread in one transaction, so the old and new default are
        // stored together, not one without the other. (updateAttentionCity writes later on the io
        // scheduler, outside any transaction.)
        RyGreenDaoManager.getInstance().directInsertOrReplaceAttentionCitys(Arrays.asList(oldDefaultCity, newDefaultCity));
    }
}
