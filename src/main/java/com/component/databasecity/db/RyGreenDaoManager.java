/*
 * Keeps one process-wide instance that opens weatherCity.db through RyUpgradeSQLiteOpenHelper and
 * runs insert, delete, query and update operations on the attention-city table through one
 * GreenDAO session. getInstance builds the instance lazily with double-checked locking. If the
 * delegate service has no context yet, the constructor returns early and leaves the session and
 * database fields null. Later calls then throw inside their try blocks, and the exception is
 * caught and logged. Successful single inserts and deletes then call
 * RyAttentionCityHelper.INSTANCE.refreshGetuiTag. optionWorkInTransaction wraps caller work in a
 * transaction on the database the session was built from.
 */
package com.component.databasecity.db;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.component.databasecity.RyDBServerDelegateService;
import com.component.databasecity.RyUpgradeSQLiteOpenHelper;
import com.component.databasecity.utils.RyCityManagerCacheUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.service.dbcitys.db.dao.AttentionCityEntityDao;
import com.service.dbcitys.db.dao.DaoMaster;
import com.service.dbcitys.db.dao.DaoSession;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.listener.TsDBWorkListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RyGreenDaoManager {

    /**
     * volatile makes sure a thread that skips the lock in getInstance only sees a fully
     * constructed instance.
     */
    private static volatile RyGreenDaoManager mInstance;

    private static final String TAG = "GreenDaoManager";

    private DaoMaster mAttentionCityDaoMaster;

    private DaoSession mAttentionCityDaoSession;

    /**
     * This is the writable database handed to DaoMaster, kept for optionWorkInTransaction and
     * getDatabase. It stays null when the constructor returns early.
     */
    private SQLiteDatabase database;

    private RyGreenDaoManager() {
        if (mInstance == null) {
            // Without a context no helper can be built, so all three fields stay null. This
            // instance is still stored and returned by getInstance.
            if (null == RyDBServerDelegateService.getInstance().getContext()) {
                return;
            }

            RyUpgradeSQLiteOpenHelper helper = new RyUpgradeSQLiteOpenHelper(RyDBServerDelegateService.getInstance().getContext(), "weatherCity.db", null);
            // getWritableDatabase opens the file and lets the helper create or upgrade the schema
            // before the DAO layer uses it.
            database = helper.getWritableDatabase();

            mAttentionCityDaoMaster = new DaoMaster(helper.getWritableDatabase());
            mAttentionCityDaoSession = mAttentionCityDaoMaster.newSession();
        }
    }

    /**
     * inTransaction reports only the calling thread's transaction, so this closes only one that
     * this thread began. It does nothing when database is null, and any exception while ending is
     * swallowed.
     */
    private void endTransaction() {
        try {
            if (null != database && database.inTransaction()) {
                database.endTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building an instance.
     */
    public static RyGreenDaoManager getInstance() {
        if (null == mInstance) {
            synchronized (RyGreenDaoManager.class) {
                if (null == mInstance) {
                    mInstance = new RyGreenDaoManager();
                }
            }
        }
        return mInstance;
    }

    public boolean deleteAttentionCity(@NonNull AttentionCityEntity deleteAttentionCity) {
        if (null == deleteAttentionCity) {
            return false;
        }

        try {
            // GreenDAO deletes the row matching the entity's key. An exception here or in the tag
            // refresh returns false.
            mAttentionCityDaoSession.getAttentionCityEntityDao().delete(deleteAttentionCity);

            RyAttentionCityHelper.INSTANCE.refreshGetuiTag();

            return true;
        } catch (Exception e) {
            Log.d(TAG, "directDeleteAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns false for a null or empty list without touching the database. Unlike
     * insertAttentionCity it sets no default flag and does no tag refresh.
     */
    public boolean directInsertOrReplaceAttentionCitys(@NonNull List<AttentionCityEntity> list) {
        TsLog.d(TAG, "GreenDaoManager->directInsertOrReplaceAttentionCitys");

        if (null == list || list.isEmpty()) {
            return false;
        }

        try {
            // The whole list is written in one transaction, and rows whose key already exists are
            // replaced.
            mAttentionCityDaoSession.getAttentionCityEntityDao().insertOrReplaceInTx(list);

            return true;
        } catch (Exception e) {
            TsLog.d(TAG, "GreenDaoManager->directInsertOrReplaceAttentionCitys()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * 添加关注表条目
     *
     * @param attentionCityEntity
     * @return
     */
    public boolean insertAttentionCity(@NonNull AttentionCityEntity attentionCityEntity) {
        if (null == attentionCityEntity) {
            return false;
        }

        TsLog.d(TAG, "GreenDaoManager->insertAttentionCity()->attentionCityEntity: " + attentionCityEntity.toString());

        try {
            // The first city in an empty table becomes the default. For example, count 0 sets
            // isDefault 1, while count 1 leaves the caller's value. A failed count also returns 0,
            // so it marks the city as default too.
            if (getInstance().queryHasAttentionedCitys() == 0l) {
                attentionCityEntity.setIsDefault(1);
            }

            // A null or empty attention time is filled with the current date before the insert.
            if (TextUtils.isEmpty(attentionCityEntity.getAttentionTime())) {
                attentionCityEntity.setAttentionTime(TsTimeUtils.getCurrentDate());
            }

            // A plain insert, so a row whose key already exists makes it throw, and the method
            // returns false.
            mAttentionCityDaoSession.getAttentionCityEntityDao().insert(attentionCityEntity);

            if (attentionCityEntity.isDefaultCity()) {
                // The cached flag is only ever set to true here, for a default city.
                RyCityManagerCacheUtils.saveDefaultAttentionCityFlag(true);
            }

            RyAttentionCityHelper.INSTANCE.refreshGetuiTag();
            return true;
        } catch (Exception e) {
            TsLog.d(TAG, "GreenDaoManager->insertAttentionCity(),新关注表插入城市失败:" + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }


    /**
     * 事物里做操作
     *
     * @param listener
     */
    public void optionWorkInTransaction(final TsDBWorkListener listener) {
        try {
            // setTransactionSuccessful is reached only if optionWork returns normally. If the work
            // throws, the finally block ends the transaction uncommitted, so its writes roll back.
            // A null listener commits an empty transaction.
            database.beginTransaction();
            if (null != listener) {
                listener.optionWork();
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            endTransaction();
        }
    }

    @Nullable
    public AttentionCityEntity queryAttentionCityByAreaCode(@NonNull String areaCode) {
        // An empty or null area code returns null without querying.
        if (TextUtils.isEmpty(areaCode)) {
            return null;
        }

        try {
            // unique throws when more than one row has this area code. That is caught, so null
            // means no match, several matches, or an error.
            AttentionCityEntity attentionCityEntity = mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder()
                    .where(AttentionCityEntityDao.Properties.AreaCode.eq(areaCode))
                    .unique();
            return attentionCityEntity;
        } catch (Exception e) {
            Log.d(TAG, "GreenDaoManager->queryAttentionCityByAreaCode()->:" + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 查询是否已经有关注城市
     */
    public long queryHasAttentionedCitys() {
        try {
            // Counts all rows and returns 0 on error. insertAttentionCity relies on this to pick
            // the first default city.
            return mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder().count();
        } catch (Exception e) {
            TsLog.d(TAG, "GreenDaoManager->queryHasAttentionedCity(),:" + e.getMessage());
            e.printStackTrace();
            return 0l;
        }
    }

    public List<AttentionCityEntity> selectAllAttentionCity() {
        try {
            // Returns an empty list when there are no rows but null on error, so callers must
            // check for both.
            return mAttentionCityDaoSession.getAttentionCityEntityDao().loadAll();
        } catch (Exception e) {
            Log.d(TAG, "selectAllAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    @Nullable
    public AttentionCityEntity selectDefaultAttentionCity() {
        try {
            // When several rows have IsDefault 1, the first returned by the query wins. It returns
            // null when there is none or on error.
            List<AttentionCityEntity> list = mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder()
                    .where(AttentionCityEntityDao.Properties.IsDefault.eq(1))
                    .list();
            if (null != list && !list.isEmpty()) {
                return list.get(0);
            }
        } catch (Exception e) {
            TsLog.d(TAG, "GreenDaoManager->selectDefaultAttentionCity(),:" + e.getMessage());
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 查询定位城市
     *
     * @return
     */
    @Nullable
    public AttentionCityEntity selectLocationedAttentionCity() {
        try {
            // As with the area-code lookup, more than one positioned row makes unique throw, and
            // the method returns null.
            AttentionCityEntity attentionCityEntity = mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder()
                    .where(AttentionCityEntityDao.Properties.IsPosition.eq(1))
                    .unique();
            return attentionCityEntity;
        } catch (Exception e) {
            TsLog.d(TAG, "GreenDaoManager->selectLocationedAttentionCity(),:" + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 更新数据库
     */
    public void updateAttentionCity(final AttentionCityEntity attentionCityEntity) {
        TsLog.d(TAG, "GreenDaoManager->updateAttentionCity()");
        try {
            // The update runs on the io scheduler, so this method returns before the row is
            // written. The emitter never emits a value or completes, so the first consumer is
            // never called. Only errors reach the second consumer.
            Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                    if (null != attentionCityEntity) {
                        // The update matches the row by the entity's key. A null entity does
                        // nothing.
                        mAttentionCityDaoSession.getAttentionCityEntityDao().update(attentionCityEntity);
                    }
                }
            }).subscribeOn(Schedulers.io()).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    TsLog.d(TAG, "GreenDaoManager->updateAttentionCity()->:" + throwable.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
