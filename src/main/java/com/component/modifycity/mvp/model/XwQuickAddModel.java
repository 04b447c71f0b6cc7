/*
 * Supplies the data streams for the quick-add screen. One stream reads the locally followed cities
 * through the database delegate singleton. The other asks for recommended areas through the shared
 * Retrofit client. Gson and Application are set into public fields after construction and set to
 * null in onDestroy, so they can only be relied on between injection and teardown.
 */
package com.component.modifycity.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.XwRecommendAreaResponseEntityNew;
import com.component.modifycity.mvp.contract.XwQuickAddContract;
import com.component.modifycity.service.XwCityService;
import com.component.modifycity.service.XwDBSubDelegateService;
import com.zalrilor.libary.utils.log.TsLog;
import com.zalrilor.netlibrary.OsOkHttpWrapper;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class XwQuickAddModel extends BaseModel implements XwQuickAddContract.Model {

    /**
     * Used as the log tag when a recommended-area request is built.
     */
    public static final String TAG = "QuickAddModel";

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public XwQuickAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<AttentionCityEntity>> getLocalHasAttentionedCitys() {
        // The database query is deferred until a subscriber attaches, so it runs on whatever
        // scheduler that subscriber subscribes on, not at the time this method is called.
        return Observable.create(new ObservableOnSubscribe<List<AttentionCityEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AttentionCityEntity>> e) throws Exception {
                // If the subscriber has already disposed, the query is skipped. Otherwise exactly
                // one list is emitted, and onComplete is not signalled in this block.
                if (!e.isDisposed()) {
                    List<AttentionCityEntity> cityEntityList = XwDBSubDelegateService.getInstance().queryAllAttentionCitys();
                    e.onNext(cityEntityList);
                }
            }
        });
    }

    @Override
    public Observable<BaseResponse<List<XwRecommendAreaResponseEntityNew>>> getRecommendArea() {
        TsLog.d(TAG, "getRecommendArea()");
        // A new XwCityService proxy is created from the shared Retrofit instance on every call.
        // Only the log line runs eagerly here.
        return OsOkHttpWrapper.getInstance().getRetrofit().create(XwCityService.class).getRecommendArea();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this point both fields are null, so any later code in this model that reads mGson
        // or mApplication gets null.
        this.mGson = null;
        this.mApplication = null;
    }
}
