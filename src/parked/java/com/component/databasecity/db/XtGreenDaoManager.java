/*
 * Stores followed-city rows in the SQLite file weatherCity.db through greenDAO and offers inserts,
 * deletes, counts, lookups by area code, default or position mark, and multi-step changes to the
 * IsPosition, IsDefault and IsManualDefault flags. getInstance lazily builds one shared instance.
 * Its constructor opens the database through XtUpgradeSQLiteOpenHelper and keeps both the raw
 * SQLiteDatabase, used for explicit transactions, and a DaoSession, used for entity reads and
 * writes. Most multi-step methods begin a transaction, set flags on the passed entities, write
 * them through the DAO, mark success and close in finally via endTransaction, so the rows change
 * together or roll back. The manual-default flag read from XtCityManagerCacheUtils decides whether
 * the default mark follows the position city, and the manual methods write that flag. Errors are
 * caught, logged and reported as false, null or 0 instead of being thrown.
 */
package com.component.databasecity.db;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.component.databasecity.XtDBServerDelegateService;
import com.component.databasecity.XtUpgradeSQLiteOpenHelper;
import com.component.databasecity.utils.XtCityManagerCacheUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.service.dbcitys.db.dao.AttentionCityEntityDao;
import com.service.dbcitys.db.dao.DaoMaster;
import com.service.dbcitys.listener.TsDBWorkListener;

import com.service.dbcitys.db.dao.DaoSession;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * @Desc：GreenDao  操作管理类(增、删、改、查)
 */

public class XtGreenDaoManager {
    public static final String TAG = "GreenDaoManager";
    /**
     * Raw handle opened from the same helper as the DaoMaster; the transactional methods call
     * beginTransaction and endTransaction on it directly while writing through the DAO session. It
     * stays null if the constructor returned early.
     */
    public SQLiteDatabase database;

    // 天气新关注表
    public DaoSession mAttentionCityDaoSession;
    /**
     * Built on the helper's writable database; its session supplies the AttentionCityEntityDao
     * that every query and write in this class goes through.
     */
    public DaoMaster mAttentionCityDaoMaster;

    /**
     * volatile so that the unsynchronized read in getInstance sees a fully constructed instance
     * once another thread has published it.
     */
    public static volatile XtGreenDaoManager mInstance;

    public XtGreenDaoManager() {
        // A construction made after the singleton exists returns here with every field null, so
        // usable instances come from getInstance.
        if(mInstance != null){
            return;
        }
        // Without a context no helper can be made, so the fields stay null and getInstance still
        // caches this empty instance; from then on most DAO calls throw NullPointerException
        // inside their method's try and end as false, null or 0.
        if(XtDBServerDelegateService.getInstance().getContext() == null){
            return;
        }
        // 天气关注表(数据库名字)
        SQLiteOpenHelper helper = new XtUpgradeSQLiteOpenHelper(
                XtDBServerDelegateService.getInstance().getContext(), "weatherCity.db", null);
        // The helper opens or upgrades weatherCity.db on this call, and the DaoMaster below is
        // built on the helper's writable database as well, so writes made through the session fall
        // inside the transactions begun on database.
        database = helper.getWritableDatabase();
        mAttentionCityDaoMaster = new DaoMaster(helper.getWritableDatabase());
        mAttentionCityDaoSession = mAttentionCityDaoMaster.newSession();
    }

    /**
     * 关闭事务
     */
    private void endTransaction() {
        // In Android's SQLite, ending a transaction that was never marked successful rolls it
        // back, so a method that threw before setTransactionSuccessful discards its writes here.
        // The null and inTransaction checks keep a call after a failed or missing beginTransaction
        // from throwing, and the catch stops this finally step from replacing the method's return
        // value.
        try {
            if (database != null && database.inTransaction()) {
                database.endTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取唯一实例
    public static XtGreenDaoManager getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // check inside the lock stops two racing threads from both constructing one.
        if (mInstance == null) {
            synchronized (XtGreenDaoManager.class) {
                if (mInstance == null) {
                    mInstance = new XtGreenDaoManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 删除天气关注城市(根据实体类)
     *
     * @param attentionCityEntity
     */
    public boolean deleteAttentionCity(@NonNull AttentionCityEntity attentionCityEntity) {
        // Despite @NonNull, a null entity is checked and gives false. greenDAO deletes the row by
        // the entity's key, and any exception from the DAO is logged and also yields false.
        if(attentionCityEntity == null){
            return false;
        }
        try {
            mAttentionCityDaoSession.getAttentionCityEntityDao().delete(attentionCityEntity);
            return true;
        } catch (Exception e) {
            Log.d(TAG, "directDeleteAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 删除天气关注城市(根据自增id)
     *
     * @param id
     */
    public void deleteAttentionCityById(Long id) {
        // No result is reported; a failing delete is only logged, and a key with no matching row
        // removes nothing.
        try {
            mAttentionCityDaoSession.getAttentionCityEntityDao().deleteByKey(id);
        } catch (Exception e) {
            Log.d(TAG, "deleteAttentionCityById()->:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 删除天气关注城市(根据areaCode)
     * @param areaCode
     */
    public boolean deleteAttentionCityByAreaCode(@NonNull String areaCode) {
        // Null and empty area codes return false without touching the table.
        if(TextUtils.isEmpty(areaCode)){
            return false;
        }
        try {
            // Builds a DELETE with AreaCode = areaCode and runs it without detaching entities, so
            // cached entity objects for the removed rows stay in the session's identity scope.
            // Every row with that area code is removed, and true is returned even when none
            // matched.
            mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder().where(
                    AttentionCityEntityDao.Properties.AreaCode.eq(areaCode))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            return true;
        } catch (Exception e) {
            Log.d(TAG, "deleteAttentionCityById()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 统计数据库里面的所有关注城市数量
     *
     * @return
     */
    public long queryHasAttentionedCitys() {
        try {
            // Counts every row. A failed query also returns 0, and insertAttentionCity(entity)
            // reads that 0 as an empty table.
            return mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder().count();
        } catch (Exception e) {
            TsLog.d(TAG, "GreenDaoManager->queryHasAttentionedCity(),:" + e.getMessage());
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 查询：确定唯一areCode在数据库里面是否存在
     * @param areaCode
     * @return
     */
    @Nullable
    public AttentionCityEntity queryAttentionCityByAreaCode(@NonNull String areaCode){
        if(TextUtils.isEmpty(areaCode)){
            return null;
        }
        try {
            // unique() returns null when no row has this area code and throws when more than one
            // does; the catch turns that second case into null as well.
            AttentionCityEntity attentionedCity = mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder().where(
                    AttentionCityEntityDao.Properties.AreaCode.eq(areaCode)).unique();
            return attentionedCity;
        } catch (Exception e) {
            Log.d(TAG, "GreenDaoManager->queryAttentionCityByAreaCode()->:" + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 关注城市总表中插入一条数据(原生api)
     */
    public  boolean directInsertAttentionCity(@NonNull AttentionCityEntity attentionCityEntity) {
        // The entity is written as given, with no time stamp and no change to its default mark,
        // unlike insertAttentionCity(entity); any exception from insert is logged and gives false.
        if(attentionCityEntity == null){
            return false;
        }
        try {
            mAttentionCityDaoSession.getAttentionCityEntityDao().insert(attentionCityEntity);
            return true;
        } catch (SQLException e) {
            TsLog.d(TAG, "GreenDaoManager->directInsertAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
        } catch (Exception e) {
            TsLog.d(TAG, "GreenDaoManager->directInsertAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 使用事务更新定位状态和默认城市状态
     * @param oldPositionCity   旧的定位城市
     * @param newPositionCity   新的定位城市
     */
    public boolean directUpdatePositionDefaultThenUpdatePositionAttentionCity(@NonNull AttentionCityEntity oldPositionCity,
                                                                              @NonNull AttentionCityEntity newPositionCity ){
        // Moves the position mark from oldPositionCity to newPositionCity, and the default mark
        // with it while the manual-default flag is false. Example with the flag false: old
        // (isPosition 1, isDefault 1) becomes (0, 0) and new becomes (1, 1). With the flag true,
        // old becomes (0, same default) and new (1, same default). Both updates commit together; a
        // throw returns false after finally rolls back.
        TsLog.d(TAG,"GreenDaoManager->directUpdatePositionDefaultThenUpdatePositionAttentionCity()");

        try {
            database.beginTransaction();
            // The setters change the caller's objects before the writes, so after a rollback these
            // objects keep the new flags while the rows keep the old ones.
            oldPositionCity.setIsPosition(0);
            if(!XtCityManagerCacheUtils.getUserManualSetDefaultCityFlag()){
                oldPositionCity.setIsDefault(0);
                newPositionCity.setIsDefault(1);
            }
            mAttentionCityDaoSession.getAttentionCityEntityDao().update(oldPositionCity);
            newPositionCity.setIsPosition(1);
            mAttentionCityDaoSession.getAttentionCityEntityDao().update(newPositionCity);

            database.setTransactionSuccessful();
        } catch (SQLException e) {
            TsLog.d(TAG,"GreenDaoManager->directUpdatePositionDefaultThenUpdatePositionAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            TsLog.d(TAG,"GreenDaoManager->directUpdatePositionDefaultThenUpdatePositionAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        } finally {
            endTransaction();
        }
        return true;
    }

    /**
     * 使用事务更新旧定位城市状态并插入新的定位城市
     * @param oldPositionCity   旧的定位城市
     * @param newPositionCity   新的定位城市
     */
    public boolean directUpdatePositionDefaultThenInsertPositionAttentionCity(@NonNull AttentionCityEntity oldPositionCity,
                                                                              @NonNull AttentionCityEntity newPositionCity ){
        // Same flag moves as the update variant above, but newPositionCity is inserted as a new
        // row with the current time instead of being updated; if insert throws, the update of
        // oldPositionCity rolls back with it.
        TsLog.d(TAG,"GreenDaoManager->directUpdatePositionDefaultThenInsertPositionAttentionCity()");

        try {
            database.beginTransaction();
            oldPositionCity.setIsPosition(0);
            if(!XtCityManagerCacheUtils.getUserManualSetDefaultCityFlag()){
                oldPositionCity.setIsDefault(0);
                newPositionCity.setIsDefault(1);
            }
            mAttentionCityDaoSession.getAttentionCityEntityDao().update(oldPositionCity);
            // The inserted row is marked as the position city and stamped with the current time.
            newPositionCity.setIsPosition(1);
            newPositionCity.setTime(TsTimeUtils.getCurrentDate());
            mAttentionCityDaoSession.getAttentionCityEntityDao().insert(newPositionCity);

            database.setTransactionSuccessful();
        } catch (SQLException e) {
            TsLog.d(TAG,"GreenDaoManager->directUpdatePositionDefaultThenInsertPositionAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            TsLog.d(TAG,"GreenDaoManager->directUpdatePositionDefaultThenInsertPositionAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        } finally {
            endTransaction();
        }
        return true;
    }

    /**
     * 1、使用事务取消老Position标记的城市的位置标记
     * 2、更新老默认城市为非默认，并插入新的位置城市
     * @param oldEntity   老Position城市
     * @param entity    新的位置城市
     * @param oldDefaultEntity    老默认城市
     */
    public boolean directUpdatePositionThenInsertPositionUpdateDefaultAttentionCity(@NonNull AttentionCityEntity oldEntity,
                                                                                    @NonNull AttentionCityEntity entity,
                                                                                    @Nullable AttentionCityEntity oldDefaultEntity) {
        // The default mark is taken here from a separate oldDefaultEntity, so oldEntity keeps its
        // isDefault value. With the flag false: oldEntity (1, d) becomes (0, d), oldDefaultEntity
        // if given gets isDefault 0, and entity is inserted as (1, 1) with the current time. A
        // null oldDefaultEntity only skips that one update.
        TsLog.d(TAG,"GreenDaoManager->directUpdatePositionThenInsertPositionUpdateDefaultAttentionCity()");
        try {
            database.beginTransaction();
            oldEntity.setIsPosition(0);
            mAttentionCityDaoSession.getAttentionCityEntityDao().update(oldEntity);
            // 更新之前的默认城市为非默认城市标记
            if(!XtCityManagerCacheUtils.getUserManualSetDefaultCityFlag()){
                if(oldDefaultEntity != null){
                    oldDefaultEntity.setIsDefault(0);
                    mAttentionCityDaoSession.getAttentionCityEntityDao().update(oldDefaultEntity);
                }
                entity.setIsDefault(1);
            }
            entity.setIsPosition(1);
            entity.setTime(TsTimeUtils.getCurrentDate());
            mAttentionCityDaoSession.getAttentionCityEntityDao().insert(entity);

            database.setTransactionSuccessful();
        } catch (SQLException e) {
            TsLog.d(TAG,"GreenDaoManager->directUpdatePositionThenInsertPositionUpdateDefaultAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            TsLog.d(TAG,"GreenDaoManager->directUpdatePositionThenInsertPositionUpdateDefaultAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        } finally {
            endTransaction();
        }
        return true;
    }

    /**
     * 1、使用事务取消老Position标记的城市的位置标记
     * 2、更新老默认城市为非默认，并更新新的位置城市
     * @param oldEntity   老Position城市
     * @param entity    新的位置城市
     * @param oldDefaultEntity    老默认城市
     */
    public boolean directUpdatePositionThenUpdatePositionDefaultAttentionCity(@NonNull AttentionCityEntity oldEntity,
                                                                              @NonNull AttentionCityEntity entity,
                                                                              @Nullable AttentionCityEntity oldDefaultEntity) {
        // Same steps as the method above, except entity is an existing row that is updated in
        // place and gets no new time; oldEntity again keeps its isDefault value.
        TsLog.d(TAG,"GreenDaoManager->directDeletePositionThenUpdatePositionDefaultAttentionCity()");
        try {
            database.beginTransaction();
            oldEntity.setIsPosition(0);
            mAttentionCityDaoSession.getAttentionCityEntityDao().update(oldEntity);
            // 更新之前的默认城市为非默认城市标记
            if(!XtCityManagerCacheUtils.getUserManualSetDefaultCityFlag()){
                if(oldDefaultEntity != null){
                    oldDefaultEntity.setIsDefault(0);
                    mAttentionCityDaoSession.getAttentionCityEntityDao().update(oldDefaultEntity);
                }
                entity.setIsDefault(1);
            }
            entity.setIsPosition(1);
            mAttentionCityDaoSession.getAttentionCityEntityDao().update(entity);

            database.setTransactionSuccessful();
        } catch (SQLException e) {
            TsLog.d(TAG,"GreenDaoManager->directDeletePositionThenUpdatePositionDefaultAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            TsLog.d(TAG,"GreenDaoManager->directDeletePositionThenUpdatePositionDefaultAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        } finally {
            endTransaction();
        }
        return true;
    }

    /**
     * 使用事务将旧默认城市置为非默认，并给新城市加上位置标记
     * @param oldDefaultCity   旧的默认城市
     * @param newPositionCity   新的定位城市
     */
    public boolean directUpdateDefaultThenUpdatePositionToDefaultAttentionCity(@NonNull AttentionCityEntity oldDefaultCity,
                                                                               @NonNull AttentionCityEntity newPositionCity) {
        TsLog.d(TAG,"GreenDaoManager->directUpdateDefaultThenUpdatePositionToDefaultAttentionCity()");
        // This method does not consult the manual-default flag, so oldDefaultCity always loses its
        // default mark and newPositionCity always takes it.
        if(oldDefaultCity == null || newPositionCity == null){
            return false;
        }
        try {
            // oldDefaultCity loses only its default mark, and its isPosition is written back
            // unchanged, while newPositionCity gets both marks in the same update.
            database.beginTransaction();
            oldDefaultCity.setIsDefault(0);
            mAttentionCityDaoSession.getAttentionCityEntityDao().update(oldDefaultCity);
            newPositionCity.setIsDefault(1);
            newPositionCity.setIsPosition(1);
            mAttentionCityDaoSession.getAttentionCityEntityDao().update(newPositionCity);

            database.setTransactionSuccessful();
        } catch (SQLException e) {
            TsLog.d(TAG,"GreenDaoManager->directUpdateDefaultThenUpdatePositionToDefaultAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            TsLog.d(TAG,"GreenDaoManager->directUpdateDefaultThenUpdatePositionToDefaultAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        } finally {
            endTransaction();
        }
        return true;
    }

    /**
     * 1、使用事务删除老Position标记的城市
     * 2、更新老默认城市标记为新的城市的状态
     * @param oldEntity   老Position城市
     * @param entity    新的默认位置城市
     */
    public boolean directDeletePositionDefaultThenUpdatePositionAttentionCity(@NonNull AttentionCityEntity oldEntity,
                                                                              @NonNull AttentionCityEntity entity) {
        // oldEntity's row is removed by key, and entity, an existing row, takes the position mark
        // plus the default mark while the manual-default flag is false. No other row has isDefault
        // set to 0 here.
        TsLog.d(TAG,"GreenDaoManager->directDeletePositionDefaultThenUpdatePositionAttentionCity()");
        try {
            database.beginTransaction();
            if(!XtCityManagerCacheUtils.getUserManualSetDefaultCityFlag()){
                /**
                 * 修改原始默认城市的默认状态 手动添加默认城市，则按照普通城市处理
                 */
                entity.setIsDefault(1);
            }
            mAttentionCityDaoSession.getAttentionCityEntityDao().delete(oldEntity);

            entity.setIsPosition(1);
            mAttentionCityDaoSession.getAttentionCityEntityDao().update(entity);

            database.setTransactionSuccessful();
        } catch (SQLException e) {
            TsLog.d(TAG,"GreenDaoManager->directDeletePositionDefaultThenUpdatePositionAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            TsLog.d(TAG,"GreenDaoManager->directDeletePositionDefaultThenUpdatePositionAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        } finally {
            endTransaction();
        }
        return true;
    }

    /**
     * 1、使用事务删除老Position标记的城市
     * 2、插入新的位置城市
     * @param oldEntity   老Position城市
     * @param entity    新的默认位置城市
     */
    public boolean directDeletePositionDefaultThenInsertPositionAttentionCity(@NonNull AttentionCityEntity oldEntity,
                                                                              @NonNull AttentionCityEntity entity) {
        // Same as the update variant above, but entity is inserted as a new row; the delete runs
        // first, so if insert throws the delete rolls back with it.
        TsLog.d(TAG,"GreenDaoManager->directDeletePositionDefaultThenInsertPositionAttentionCity()");
        try {
            database.beginTransaction();
            if(!XtCityManagerCacheUtils.getUserManualSetDefaultCityFlag()){
                /**
                 * 修改原始默认城市的默认状态 手动添加默认城市，则按照普通城市处理
                 */
                entity.setIsDefault(1);
            }
            mAttentionCityDaoSession.getAttentionCityEntityDao().delete(oldEntity);

            // The inserted row is marked as the position city and stamped with the current time.
            entity.setIsPosition(1);
            entity.setTime(TsTimeUtils.getCurrentDate());
            mAttentionCityDaoSession.getAttentionCityEntityDao().insert(entity);

            database.setTransactionSuccessful();
        } catch (SQLException e) {
            TsLog.d(TAG,"GreenDaoManager->directDeletePositionDefaultThenInsertPositionAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            TsLog.d(TAG,"GreenDaoManager->directDeletePositionDefaultThenInsertPositionAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        } finally {
            endTransaction();
        }
        return true;
    }

    /**
     * 1、使用事务删除老Position标记的城市
     * 2、更新老默认城市标记为新的城市的状态
     * @param oldEntity   老Position城市
     * @param entity    新的默认位置城市
     * @param oldDefaultEntity    老默认城市
     */
    public boolean directDeletePositionThenUpdatePositionDefaultAttentionCity(@NonNull AttentionCityEntity oldEntity,
                                                                              @NonNull AttentionCityEntity entity,
                                                                              @Nullable AttentionCityEntity oldDefaultEntity) {
        // Unlike the two-argument delete variants, the default mark is moved explicitly. Example
        // with the flag false: position row A is deleted, default row B gets isDefault 0, and row
        // C is updated to (isPosition 1, isDefault 1). With the flag true, only A is deleted and C
        // gains the position mark.
        TsLog.d(TAG,"GreenDaoManager->directDeletePositionThenUpdatePositionDefaultAttentionCity()");
        try {
            database.beginTransaction();
            // 删除原始Position城市
            mAttentionCityDaoSession.getAttentionCityEntityDao().delete(oldEntity);
            // 更新之前的默认城市为非默认城市标记
            if(!XtCityManagerCacheUtils.getUserManualSetDefaultCityFlag()){
                /**
                 * 动态定位和手动添加的城市都默认置为普通城市 故此处需要防空处理
                 */
                if(oldDefaultEntity != null){
                    oldDefaultEntity.setIsDefault(0);
                    mAttentionCityDaoSession.getAttentionCityEntityDao().update(oldDefaultEntity);
                }
                entity.setIsDefault(1);
            }

            entity.setIsPosition(1);
            mAttentionCityDaoSession.getAttentionCityEntityDao().update(entity);

            database.setTransactionSuccessful();
        } catch (SQLException e) {
            TsLog.d(TAG,"GreenDaoManager->directDeletePositionThenUpdatePositionDefaultAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            TsLog.d(TAG,"GreenDaoManager->directDeletePositionThenUpdatePositionDefaultAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        } finally {
            endTransaction();
        }
        return true;
    }



    /**
     * 1、使用事务删除老Position标记的城市
     * 2、更新老默认城市标记为新的城市的状态
     * @param oldEntity   老Position城市
     * @param entity    新的默认位置城市
     * @param oldDefaultEntity    老默认城市
     */
    public boolean directDeletePositionThenInsertPositionUpdateDefaultAttentionCity(@NonNull AttentionCityEntity oldEntity,
                                                                                    @NonNull AttentionCityEntity entity,
                                                                                    @Nullable AttentionCityEntity oldDefaultEntity) {
        // Same as the method above, but entity is inserted with the current time instead of
        // updated; any throw rolls back the delete and the default change together.
        TsLog.d(TAG,"GreenDaoManager->directDeletePositionThenInsertPositionUpdateDefaultAttentionCity()");
        try {
            database.beginTransaction();
            // 删除原始Position城市
            mAttentionCityDaoSession.getAttentionCityEntityDao().delete(oldEntity);
            // 更新之前的默认城市为非默认城市标记
            if(!XtCityManagerCacheUtils.getUserManualSetDefaultCityFlag()){
                /**
                 * 动态定位和手动添加的城市都默认置为普通城市 故此处需要防空处理
                 */
                if(oldDefaultEntity != null){
                    oldDefaultEntity.setIsDefault(0);
                    mAttentionCityDaoSession.getAttentionCityEntityDao().update(oldDefaultEntity);
                }
                entity.setIsDefault(1);
            }
            entity.setIsPosition(1);
            entity.setTime(TsTimeUtils.getCurrentDate());
            mAttentionCityDaoSession.getAttentionCityEntityDao().insert(entity);

            database.setTransactionSuccessful();
        } catch (SQLException e) {
            TsLog.d(TAG,"GreenDaoManager->directDeletePositionThenInsertPositionUpdateDefaultAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            TsLog.d(TAG,"GreenDaoManager->directDeletePositionThenInsertPositionUpdateDefaultAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        } finally {
            endTransaction();
        }
        return true;
    }

    /**
     * 在事务中（旧新手动默认处理）取消旧城市的默认状态，并将新的城市设为默认
     * @param oldPositionCity   旧的默认城市
     * @param newDefaultCity    新的默认城市
     */
    public boolean userManualSetNewDefaultAttentionCity(@NonNull AttentionCityEntity oldPositionCity,
                                                        @NonNull AttentionCityEntity newDefaultCity ){
        TsLog.d(TAG,"GreenDaoManager->userManualSetNewDefaultAttentionCity()");
        if(oldPositionCity == null || newDefaultCity == null){
            return false;
        }
        try {
            // The manual-default flag is not consulted when moving marks: the old row always loses
            // isDefault and isManualDefault and the new row always gains both. Only the cached
            // flag write below depends on the flag.
            database.beginTransaction();

            //取消旧城市的默认标记
            oldPositionCity.setIsDefault(0);
            oldPositionCity.setIsManualDefault(0);
            //给新选中的城市加上默认标记
            newDefaultCity.setIsDefault(1);
            newDefaultCity.setIsManualDefault(1);

            mAttentionCityDaoSession.getAttentionCityEntityDao().update(oldPositionCity);

            mAttentionCityDaoSession.getAttentionCityEntityDao().update(newDefaultCity);

            // 更新默认缓存状态
            if(!XtCityManagerCacheUtils.getUserManualSetDefaultCityFlag()){
                TsLog.d(TAG,"GreenDaoManager->userManualSetNewDefaultAttentionCity()->:"+"旧的默认城市是自动添加的，需要更改为用户手动添加默认城市标记");
                // The cached flag lives outside the database, so a failure after this point rolls
                // back the rows but leaves the flag true. Once it is true, the methods that read
                // it stop moving the default mark to the position city.
                XtCityManagerCacheUtils.saveUserManualSetDefaultCityFlag(true);
            }
            database.setTransactionSuccessful();
        } catch (SQLException e) {
            TsLog.d(TAG,"GreenDaoManager->userManualSetNewDefaultAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            TsLog.d(TAG,"GreenDaoManager->userManualSetNewDefaultAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        } finally {
            endTransaction();
        }
        return true;
    }

    /**
     * 在事务中删除旧的默认城市，并将新的城市设为默认城市
     */
    public boolean userManualDeleteDefaultThenSetNewDefaultCity(@NonNull AttentionCityEntity oldDefaultCity,
                                                        @NonNull AttentionCityEntity newNomalCity ){
        TsLog.d(TAG,"GreenDaoManager->userManualDeleteDefaultThenSetNewDefaultCity()");
        if(oldDefaultCity == null || newNomalCity == null){
            return false;
        }
        try {
            // The cached flag is cleared before the row writes and is not undone with them, so a
            // failed delete or update leaves the flag false while both rows keep their old state.
            // newNomalCity gets only isDefault 1; its isManualDefault is left as it was.
            database.beginTransaction();

            // 更新默认缓存状态
            if(XtCityManagerCacheUtils.getUserManualSetDefaultCityFlag()){
                XtCityManagerCacheUtils.saveUserManualSetDefaultCityFlag(false);
            }
            newNomalCity.setIsDefault(1);

            //步骤1、删除老默认城市
            mAttentionCityDaoSession.getAttentionCityEntityDao().delete(oldDefaultCity);

            // 步骤2、更新新城市为默认城市标记
            mAttentionCityDaoSession.getAttentionCityEntityDao().update(newNomalCity);

            database.setTransactionSuccessful();
        } catch (SQLException e) {
            TsLog.d(TAG,"GreenDaoManager->userManualDeleteDefaultThenSetNewDefaultCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            TsLog.d(TAG,"GreenDaoManager->userManualDeleteDefaultThenSetNewDefaultCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        } finally {
            endTransaction();
        }
        return true;
    }

    /**
     * 在事务中 (手动Default处理) 删除老默认城市
     * @param oldDefaultCity    老默认城市
     */
    public boolean userManualDeleteDefaultCity(@NonNull AttentionCityEntity oldDefaultCity){
        TsLog.d(TAG,"GreenDaoManager->userManualDeleteDefaultCity()");
        if(oldDefaultCity == null){
            return false;
        }
        try {
            // This method sets no replacement default. The flag is reset first, so the methods
            // that read it treat the next default change as automatic again, even if the delete
            // then fails and rolls back.
            database.beginTransaction();

            // 更新默认缓存状态
            if(XtCityManagerCacheUtils.getUserManualSetDefaultCityFlag()){
                XtCityManagerCacheUtils.saveUserManualSetDefaultCityFlag(false);
            }
            mAttentionCityDaoSession.getAttentionCityEntityDao().delete(oldDefaultCity);
            database.setTransactionSuccessful();
        } catch (SQLException e) {
            TsLog.d(TAG,"GreenDaoManager->userManualDeleteDefaultCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            TsLog.d(TAG,"GreenDaoManager->userManualDeleteDefaultCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        } finally {
            endTransaction();
        }
        return true;
    }

    /**
     * 插入新的城市，未手动设置默认城市时将旧默认城市置为非默认、新城市置为默认
     */
    public boolean insertPositionThenUpdateDefaultAttentionCity(@NonNull AttentionCityEntity newCityEntity,
                                                                @Nullable AttentionCityEntity oldDefaultCity) {
        if(newCityEntity == null){
            return false;
        }
        // Runs without a transaction, so the update of oldDefaultCity commits on its own; if the
        // insert then throws, that row has already lost its default mark and false is returned.
        try {
            // 更新默认缓存状态
            if(!XtCityManagerCacheUtils.getUserManualSetDefaultCityFlag()) {
                if(oldDefaultCity != null){
                    oldDefaultCity.setIsDefault(0);
                    mAttentionCityDaoSession.getAttentionCityEntityDao().update(oldDefaultCity);
                }
                newCityEntity.setIsDefault(1);
            }
            // No time is stamped; newCityEntity is inserted with whatever time it already carries.
            mAttentionCityDaoSession.getAttentionCityEntityDao().insert(newCityEntity);
            // Saved as true even when the manual-default flag kept newCityEntity from becoming the
            // default.
            XtCityManagerCacheUtils.saveDefaultAttentionCityFlag(true);
            return true;
        } catch (SQLException e) {
            TsLog.d(TAG, "GreenDaoManager->directInsertAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
        } catch (Exception e) {
            TsLog.d(TAG, "GreenDaoManager->directInsertAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 插入新的城市(记录当前时间)，未手动设置默认城市时将旧默认城市置为非默认、新城市置为默认
     */
    public boolean directInsertPositionThenUpdateDefaultAttentionCity(@NonNull AttentionCityEntity newCityEntity,
                                                                      @Nullable AttentionCityEntity oldDefaultCity) {
        if(newCityEntity == null){
            return false;
        }
        // Same steps as insertPositionThenUpdateDefaultAttentionCity, also without a transaction,
        // but it stamps the current time and does not save the default-city flag.
        try {
            if(!XtCityManagerCacheUtils.getUserManualSetDefaultCityFlag()) {
                if(oldDefaultCity != null){
                    oldDefaultCity.setIsDefault(0);
                    mAttentionCityDaoSession.getAttentionCityEntityDao().update(oldDefaultCity);
                }
                newCityEntity.setIsDefault(1);
            }
            newCityEntity.setTime(TsTimeUtils.getCurrentDate());
            mAttentionCityDaoSession.getAttentionCityEntityDao().insert(newCityEntity);
            return true;
        } catch (SQLException e) {
            TsLog.d(TAG, "GreenDaoManager->directInsertPositionThenUpdateDefaultAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
        } catch (Exception e) {
            TsLog.d(TAG, "GreenDaoManager->directInsertPositionThenUpdateDefaultAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 更新定位城市Flag
     */
    public boolean noOldPositionThenUpdatePositionUpdateDefaultAttentionCity(AttentionCityEntity oldPositionCityEntity,
                                                                             @Nullable AttentionCityEntity oldDefaultCity){
        TsLog.d(TAG,"GreenDaoManager->noOldPositionThenUpdatePositionUpdateDefaultAttentionCity()");
        if(oldPositionCityEntity == null){
            return false;
        }
        // Promotes an existing row to position city, and to default while the flag is false,
        // without a transaction, so an update of oldDefaultCity that succeeds stays committed if
        // the second update fails. No other row's isPosition is cleared here.
        try {
            // 更新之前的默认城市为非默认城市标记
            if(!XtCityManagerCacheUtils.getUserManualSetDefaultCityFlag()){
                /**
                 * 动态定位和手动添加的城市都默认置为普通城市 故此处需要防空处理
                 */
                if(oldDefaultCity != null){
                    oldDefaultCity.setIsDefault(0);
                    mAttentionCityDaoSession.getAttentionCityEntityDao().update(oldDefaultCity);
                }
                oldPositionCityEntity.setIsDefault(1);
            }
            oldPositionCityEntity.setIsPosition(1);
            mAttentionCityDaoSession.getAttentionCityEntityDao().update(oldPositionCityEntity);
            return true;
        } catch (Exception e) {
            Log.d(TAG, "GreenDaoManager->noOldPositionThenUpdatePositionUpdateDefaultAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 查询默认关注城市
     */
    @Nullable
    public AttentionCityEntity selectDefaultAttentionCity() {
        try {
            // Reads every row with IsDefault 1 and returns the first one the query yields; no
            // ORDER BY is given, so if several rows carry the mark the pick is not defined. No
            // match or an error gives null.
            List<AttentionCityEntity> defaultCitys = mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder().where(
                    AttentionCityEntityDao.Properties.IsDefault.eq(1)).list();
            if (defaultCitys != null && !defaultCitys.isEmpty()) {
                return defaultCitys.get(0);
            }
        } catch (Exception e) {
            TsLog.d(TAG, "GreenDaoManager->selectDefaultAttentionCity(),:" + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询定位城市
     */
    @Nullable
    public AttentionCityEntity selectLocationedAttentionCity(){
        try {
            // unique() throws when more than one row has IsPosition 1; that case is logged and
            // returns null, the same as having no position city.
            AttentionCityEntity attentionedCity = mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder().where(
                    AttentionCityEntityDao.Properties.IsPosition.eq(1)).unique();
            return attentionedCity;
        } catch (Exception e) {
            TsLog.d(TAG, "GreenDaoManager->selectLocationedAttentionCity(),:" + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 更新天气关注城市
     *
     * @param attentionCityEntity
     */
    public void updateAttentionCity(AttentionCityEntity attentionCityEntity) {
        TsLog.d(TAG, "GreenDaoManager->updateAttentionCity()");
        try {
            // The write runs later on an io thread, so this method returns before the row changes
            // and reports no result. The try covers only building and subscribing. A null entity
            // makes the observable do nothing.
            Observable.create((ObservableEmitter<Object> emitter) -> {
                if (attentionCityEntity != null) {
                    mAttentionCityDaoSession.getAttentionCityEntityDao().update(attentionCityEntity);
                }
            }).subscribeOn(Schedulers.io()).subscribe(result -> {
            }, throwable -> TsLog.d(TAG, "GreenDaoManager->updateAttentionCity()->:" + throwable.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询所有关注城市
     * @return
     */
    public List<AttentionCityEntity> selectAllAttentionCity() {
        try {
            // loadAll returns every row in the table. A failure returns null, not an empty list,
            // so callers must check for null.
            List<AttentionCityEntity> list = mAttentionCityDaoSession.getAttentionCityEntityDao().loadAll();
            return list;
        } catch (Exception e) {
            Log.d(TAG, "selectAllAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 执行事务操作
     */
    public void optionWorkInTransaction(TsDBWorkListener listener) {
        // Runs the listener's work inside one transaction on database. Any exception from it is
        // printed and swallowed, the transaction rolls back in endTransaction, and the caller gets
        // no signal either way; a null listener commits an empty transaction.
        try {
            database.beginTransaction();
            if (listener != null) {
                listener.optionWork();
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            endTransaction();
        }
    }

    public SQLiteDatabase getDatabase() {
        // Null if the constructor returned early, so callers that run their own transactions on it
        // must check first.
        return database;
    }

    /**
     * 批量插入或替换关注城市
     */
    public boolean directInsertOrReplaceAttentionCitys(@NonNull List<AttentionCityEntity> entitys){
        TsLog.d(TAG,"GreenDaoManager->directInsertOrReplaceAttentionCitys");
        // A null or empty list returns false without touching the table.
        if(entitys == null || entitys.isEmpty()){
            return false;
        }
        try {
            // insertOrReplaceInTx writes the whole list in one greenDAO transaction and replaces
            // rows whose key already exists, so either every entity is stored or, on error, none
            // are and false is returned.
            mAttentionCityDaoSession.getAttentionCityEntityDao().insertOrReplaceInTx(entitys);
            return true;
        } catch (Exception e) {
            TsLog.d(TAG,"GreenDaoManager->directInsertOrReplaceAttentionCitys()->:" + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 根据字段构建并插入一条关注城市
     */
    public boolean insertAttentionCity(@NonNull String areaCode,
                                        @NonNull String cityName,
                                        int isDefault,
                                        int isPosition,
                                        int type,
                                        int sort,
                                        String date,
                                        @Nullable String parentAreaCode) {
        TsLog.d(TAG, "GreenDaoManager->insertAttentionCity()->areaCode: " + areaCode + ",cityName:" + cityName + ",parentAreaCode:"+parentAreaCode
        + ",isDefault:"+isDefault + ",isPosition:"+isPosition);
        try {
            // The constructor receives sort before type, the reverse of this method's parameter
            // order. An empty date or parentAreaCode leaves that field as the constructor set it.
            AttentionCityEntity attentionCityEntity = new AttentionCityEntity(areaCode, cityName, isDefault, isPosition, sort, type);
            if(!TextUtils.isEmpty(date)){
                attentionCityEntity.setTime(date);
            }
            if(!TextUtils.isEmpty(parentAreaCode)){
                attentionCityEntity.setParentAreaCode(parentAreaCode);
            }
            mAttentionCityDaoSession.getAttentionCityEntityDao().insert(attentionCityEntity);
            // The cached default-city flag is saved only after a successful insert of a row with
            // isDefault 1.
            if(1 == isDefault){
                XtCityManagerCacheUtils.saveDefaultAttentionCityFlag(true);
            }
            return true;
        } catch (Exception e) {
            TsLog.d(TAG, "GreenDaoManager->insertAttentionCity(),新关注表插入城市失败:" + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 关注城市总表中插入一条数据
     */
    public boolean insertAttentionCity(@NonNull AttentionCityEntity attentionCityEntity) {
        if(attentionCityEntity == null){
            return false;
        }
        TsLog.d(TAG, "GreenDaoManager->insertAttentionCity()->attentionCityEntity: " + attentionCityEntity.toString());
        try {
            // The first city stored becomes the default: a count of 0 forces isDefault to 1,
            // otherwise the caller's value is kept. A failed count also returns 0, so an error in
            // the count makes this entity the default too.
            if (getInstance().queryHasAttentionedCitys() == 0) {
                attentionCityEntity.setIsDefault(1);
            }
            // 存储当前时间
            if(TextUtils.isEmpty(attentionCityEntity.getTime())){
                // Fills the time only when the caller left it empty, so a preset time is kept.
                attentionCityEntity.setTime(TsTimeUtils.getCurrentDate());
            }
            mAttentionCityDaoSession.getAttentionCityEntityDao().insert(attentionCityEntity);
            // isDefault() is read after the insert, so the flag is saved both for the forced
            // first-city default and for a default the caller set.
            if(attentionCityEntity.isDefault()){
                XtCityManagerCacheUtils.saveDefaultAttentionCityFlag(true);
            }
            return true;
        } catch (Exception e) {
            TsLog.d(TAG, "GreenDaoManager->insertAttentionCity(),新关注表插入城市失败:" + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }
}
