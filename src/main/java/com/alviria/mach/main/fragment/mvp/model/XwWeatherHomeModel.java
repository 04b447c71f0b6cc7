/*
 * Data layer for the home weather screen. It reads and saves the followed-city list through
 * LocationManager, and builds Retrofit Observables for weather groups, area codes, follow checks,
 * static data, forecast video, banner, config and posted bodies. The repository manager comes
 * through the injected constructor; Gson and Application are injected into fields that onDestroy
 * sets to null. Several methods wrap the service Observable in Observable.just and flatMap it back
 * out, which gives the same emissions as the service Observable itself. No method here subscribes,
 * so callers own the subscription.
 */
package com.alviria.mach.main.fragment.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.cache.OsLbsCache;
import com.zalrilor.libary.utils.log.TsLog;
import com.google.gson.Gson;
import com.alviria.mach.main.bean.XwWeatherBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.service.dbcitys.entity.AttentionCityEntity;
import lib.weather.app.home.api.AreaCodeApi;
import weather.app.core.main.fragment.mvp.contract.WeatherHomeContract;
import shared.weather.app.city.LocationManager;
import lib.weather.app.module.network.api.WeatherApi;
import com.alviria.mach.business.video.bean.XwWeatherForecastResponseEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class XwWeatherHomeModel extends BaseModel implements WeatherHomeContract.Model {
    /**
     * Log tag for this class's TsLog calls; note that it differs from the class name.
     */
    public static final String TAG = "WeatherModel";
    /**
     * Set by field injection after construction and set to null in onDestroy, so it is null once
     * the model is destroyed.
     */
    @Inject
    public Gson gson;

    @Inject
    public Application application;

    /**
     * The DI container builds the model through this constructor. The manager passed up to
     * BaseModel is what the request methods use as mRepositoryManager to get Retrofit service
     * instances.
     */
    @Inject
    public XwWeatherHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public List<AttentionCityEntity> queryAttentionWeatherList() {
        // 排序从0-n
        TsLog.d(TAG, "querySortAttentionCityWeatherEntitys: ");
        // Stays null if queryAttentionCityList throws, so callers may get null back instead of an
        // exception.
        List<AttentionCityEntity> attentionCityEntities = null;
        try {
            attentionCityEntities = LocationManager.getInstance().queryAttentionCityList();

            // Only lists with two or more entries are sorted, since size() > 1 already implies
            // non-empty. Sorting uses AttentionCityEntity's natural ordering and reorders the
            // returned list in place.
            if (attentionCityEntities != null && !attentionCityEntities.isEmpty() && attentionCityEntities.size() > 1) {
                Collections.sort(attentionCityEntities);
                TsLog.d(TAG, "querySortAttentionCityWeatherEntitys排序后集合个数: " + attentionCityEntities.size());
            }
        }catch (Exception e) {
            // A failure in either the lookup or the sort is logged and swallowed here.
            TsLog.d(TAG, "WeatherModel->" + e.getMessage());
            e.printStackTrace();
        }
        return attentionCityEntities;
    }

    @Override
    public void saveWeatherList(List<AttentionCityEntity> list) {
        // A null or empty list is ignored, so this method never passes an empty list to
        // saveAttentionCityList.
        if (list != null && !list.isEmpty()) {
            LocationManager.getInstance().saveAttentionCityList(list);
        }
    }

    @Override
    public Observable<BaseResponse<XwWeatherBean>> requestWeatherGroup
            (@NonNull AttentionCityEntity attentionCityEntity, String flag) {
        // A null city returns null rather than an empty or error Observable, so chaining on the
        // result needs a non-null city.
        if (attentionCityEntity == null) return null;

        // Longitude and latitude come from OsLbsCache, not from the city. They are sent with the
        // city's area code, its position flag and the caller's flag.
        Observable<BaseResponse<XwWeatherBean>> baseResponseObservable =
                mRepositoryManager.obtainRetrofitService(WeatherApi.class).
                        requestWeatherGroupData(attentionCityEntity.getAreaCode(), OsLbsCache.getLon(), OsLbsCache.getLat(), attentionCityEntity.getIsPosition(), flag);

        // just followed by an identity flatMap re-emits exactly what the inner request emits,
        // including its errors.
        return Observable.just(baseResponseObservable)
                .flatMap(new Function<Observable<BaseResponse<XwWeatherBean>>, ObservableSource<BaseResponse<XwWeatherBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<XwWeatherBean>> apply(@io.reactivex.annotations.NonNull Observable<BaseResponse<XwWeatherBean>> oBX45WeatherEntity) throws Exception {
                        return oBX45WeatherEntity;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<String>> getAreaCode(String lon, String lat) {
        // Asks AreaCodeApi for the area code at the given coordinates and uses the same
        // just/flatMap pass-through.
        Observable<BaseResponse<String>> baseResponseObservable =
                mRepositoryManager.obtainRetrofitService(AreaCodeApi.class).
                        getAreaCode(lon, lat);
        return Observable.just(baseResponseObservable)
                .flatMap(new Function<Observable<BaseResponse<String>>, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(Observable<BaseResponse<String>> oBX45WeatherEntity) throws Exception {
                        return oBX45WeatherEntity;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // BaseModel's teardown runs first, then the injected references are dropped; any later use
        // of gson or application sees null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<String>> loadCityInfo(String cityName) {
        // Returns the service Observable directly, without the pass-through wrapper; subscribers
        // see the same emissions either way.
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).getCityInfo(cityName);
    }

    @Override
    public Observable<BaseResponse<AttentionResponse>> checkAttention(String areaCode) {
        // The one-argument URLEncoder.encode uses the platform default charset and throws for a
        // null code. For example, a space in the code is sent as "+".
        String encode = URLEncoder.encode(areaCode);
        Observable<BaseResponse<AttentionResponse>> baseResponseObservable =
                mRepositoryManager.obtainRetrofitService(AreaCodeApi.class).
                        checkAttention(encode);
        // Same identity pass-through as above, written with an explicit Function type.
        return Observable.just(baseResponseObservable)
                .flatMap(new Function<Observable<BaseResponse<AttentionResponse>>,
                        Observable<BaseResponse<AttentionResponse>>>() {
                    @Override
                    public Observable<BaseResponse<AttentionResponse>> apply(
                            Observable<BaseResponse<AttentionResponse>> attentionResponse) {
                        return attentionResponse;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<String>> loadStaticData() {
        Observable<BaseResponse<String>> baseResponseObservable =
                mRepositoryManager.obtainRetrofitService(AreaCodeApi.class).
                        getStaticData();
        // The identity method reference gives the same pass-through as the anonymous Functions in
        // the other methods.
        return Observable.just(baseResponseObservable)
                .flatMap(XwWeatherHomeModel::identity);
    }

    @Override
    public Observable<BaseResponse<XwWeatherForecastResponseEntity>> loadForecast() {
        // Forecast video, banner, config and post requests all return the service Observable
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).getForecastVideo();
    }

    @Override
    public Observable<BaseResponse<String>> postRequestBody(RequestBody requestBody) {
        // The body goes out exactly as the caller built it; this model adds no fields or headers.
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).postData(requestBody);
    }
    @Override
    public Observable<BaseResponse<String>> loadBanner() {
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).getHomeBanner();
    }
    @Override
    public Observable<BaseResponse<String>> loadConfig() {
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).getConfig();
    }

    // Passes the wrapped observable through unchanged so flatMap subscribes to it.
    public static Observable identity(Observable x) throws Exception {
        // Declared as throwing Exception so the method reference matches RxJava's Function.apply,
        // which may throw.
        return x;
    }
}
