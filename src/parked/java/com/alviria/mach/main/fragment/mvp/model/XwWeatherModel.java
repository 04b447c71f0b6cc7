/*
 * Data layer for the weather page, implementing WeatherContract.Model. It builds Retrofit
 * Observables for the weather group, minute-level rain, banner, video list and paged video data,
 * area-code lookup, and two kinds of posted bodies. The repository manager comes through the
 * injected constructor; Gson and Application come through fields that onDestroy sets to null. Some
 * methods pass the service Observable through Observable.just and an identity flatMap, which
 * leaves its emissions unchanged; the others return it directly. No method here subscribes.
 */
package com.alviria.mach.main.fragment.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.cache.OsLbsCache;
import com.google.gson.Gson;
import com.alviria.mach.business.typhoon.mvp.XwWaterService;
import com.alviria.mach.main.bean.XwWeatherBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.service.dbcitys.entity.AttentionCityEntity;
import lib.weather.app.home.api.AreaCodeApi;
import lib.weather.app.home.api.VideoApi;
import lib.weather.app.home.page.mvp.contract.WeatherContract;
import lib.weather.app.module.network.api.WeatherApi;
import lib.weather.app.news.NewsListResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 天气model层
 */
@FragmentScope
public class XwWeatherModel extends BaseModel implements WeatherContract.Model {
    /**
     * Injected after construction and set to null in onDestroy.
     */
    @Inject
    public Gson gson;

    @Inject
    public Application application;

    @Inject
    public XwWeatherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<XwWeatherBean>> requestWeatherGroup
            (@NonNull AttentionCityEntity attentionCityEntity, String flag) {
        // A null city gives a null return value, not an Observable, so callers must check before
        // chaining.
        if (attentionCityEntity == null) return null;
        // Coordinates come from OsLbsCache, not from the city. The area code, the position flag
        // and the caller's flag complete the request.
        Observable<BaseResponse<XwWeatherBean>> baseResponseObservable =
                mRepositoryManager.obtainRetrofitService(WeatherApi.class).requestWeatherGroupData(attentionCityEntity.getAreaCode(),
                        OsLbsCache.getLon(),
                        OsLbsCache.getLat(),
                        attentionCityEntity.getIsPosition(),
                        flag);
        // The identity flatMap forwards the inner request's items and errors unchanged.
        return Observable.just(baseResponseObservable)
                .flatMap(new Function<Observable<BaseResponse<XwWeatherBean>>, ObservableSource<BaseResponse<XwWeatherBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<XwWeatherBean>> apply(@NonNull Observable<BaseResponse<XwWeatherBean>> oBX45WeatherEntity) throws Exception {
                        return oBX45WeatherEntity;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<XwWeatherBean>> requestMinutesRain(String areaCode, String lon, String lat, int locationType) {
        // Calls requestWeatherGroupData on XwWaterService with a fixed "minutes_rain" flag. Unlike
        // requestWeatherGroup, it takes the coordinates and location type from the caller.
        return mRepositoryManager.obtainRetrofitService(XwWaterService.class)
                .requestWeatherGroupData(areaCode, lon, lat, locationType, "minutes_rain");
    }

    @Override
    public Observable<BaseResponse<String>> postRequestBody(RequestBody requestBody) {
        // The body is sent through postData exactly as the caller built it.
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).postData(requestBody);
    }

    @Override
    public Observable<BaseResponse<String>> loadBanner() {
        // Uses getWeatherBanner, then applies the same identity pass-through as the weather group
        // request.
        Observable<BaseResponse<String>> baseResponseObservable =
                mRepositoryManager.obtainRetrofitService(WeatherApi.class).getWeatherBanner();
        return Observable.just(baseResponseObservable)
                .flatMap(new Function<Observable<BaseResponse<String>>, ObservableSource<BaseResponse<String>>>() {
                    @Override
                    public ObservableSource<BaseResponse<String>> apply(@NonNull Observable<BaseResponse<String>> oBStringBaseResponse) throws Exception {
                        return oBStringBaseResponse;
                    }
                });
    }


    @Override
    public Observable<BaseResponse<String>> postVideoBody(RequestBody requestBody) {
        // Sends the caller's body through postVideoData rather than postData.
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).postVideoData(requestBody);
    }

    @Override
    public Observable<BaseResponse<NewsListResponse>> loadVideoList() {
        // The video list arrives typed as NewsListResponse and is returned without the wrapper.
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).getVideoList();
    }

    @Override
    public Observable<BaseResponse<String>> requestVideoData(int currentPage, int pageLimit) {
        // Page number and page size go straight to VideoApi with no range check, so zero or
        // negative values reach the request as given.
        return mRepositoryManager.obtainRetrofitService(VideoApi.class).requestVideoData(currentPage, pageLimit);
    }

    @Override
    public Observable<BaseResponse<String>> getAreaCode(String lon, String lat) {
        // Looks up an area code for the given coordinates, wrapped in the identity pass-through.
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
        // Parent teardown runs first, then both injected fields are set to null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
