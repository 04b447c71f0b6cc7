/*
 * Supplies the weather detail screen's data as RxJava Observables, each built from a Retrofit
 * service that the MVPArms repository manager hands out. The current-weather request takes one of
 * two endpoints: cities flagged as the located position also send the longitude and latitude
 * cached in OsLbsCache, while other cities send only their area code. The two multi-day requests
 * share one service method and differ in the coordinates, location type and request key they pass.
 * onDestroy drops the injected Gson and Application references after the base teardown.
 */
package com.alviria.mach.business.weatherdetail.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.comm.common_sdk.cache.OsLbsCache;
import com.google.gson.Gson;
import com.alviria.mach.business.weatherdetail.bean.XwGanZiBean;
import com.alviria.mach.main.bean.XwWeather45DayBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import com.service.dbcitys.entity.AttentionCityEntity;
import modules.weather.app.business.detail.api.WeatherService;
import modules.weather.app.business.detail.mvp.contract.WeatherDetailContract;
import modules.weather.app.business.detail.mvp.service.GanZiService;
import shared.weather.app.city.LocationManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class XwWeatherDetailModel extends BaseModel implements WeatherDetailContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public XwWeatherDetailModel(IRepositoryManager repositoryManager) { super(repositoryManager); }



    @Override
    public Observable<BaseResponse<WeatherResponseContent>> loadWeather(AttentionCityEntity city) {

        // Both branches wrap the service's Observable in Observable.just and unwrap it with
        // flatMap, so the caller subscribes to the response stream itself; only the located city
        // adds the cached coordinates.
        return city.isPositionCity() ?
                // 定位城市
                Observable.just(mRepositoryManager.obtainRetrofitService(WeatherService.class).getLocationWeather(city.getAreaCode(), OsLbsCache.getLon(), OsLbsCache.getLat()))
                        .flatMap(baseResponseObservable -> baseResponseObservable) :
                // 非定位城市
                Observable.just(mRepositoryManager.obtainRetrofitService(WeatherService.class).getWeather(city.getAreaCode()))
                        .flatMap(baseResponseObservable -> baseResponseObservable);
    }

    @Override
    public Observable<BaseResponse<XwWeather45DayBean>> load45DayWeather(String cityCode) {
        // Sends empty coordinates, location type 0 and the key "threeHundredSixtyHours" for every
        // city code, so no location lookup happens here, unlike loadD45WeatherCached.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherService.class).getWeatherData(cityCode, "", "", 0, "threeHundredSixtyHours"))
                .flatMap(baseResponseObservable -> baseResponseObservable);
    }

    @Override
    public Observable<BaseResponse<XwWeather45DayBean>> loadD45WeatherCached(String cityCode) {
        String lon = "";
        String lat = "";
        int locationType = 0;
        // An unknown city code yields null, in which case empty coordinates and type 0 are sent; a
        // followed city sends its own position flag as the type.
        AttentionCityEntity attentionCityEntity = LocationManager.getInstance().getAttentionCity(cityCode);
        if (attentionCityEntity != null) {
            locationType = attentionCityEntity.getIsPosition();
            // 定位城市带上经纬度
            if (1 == locationType) {
                lon = OsLbsCache.getLon();
                lat = OsLbsCache.getLat();
            }
        }

        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherService.class).getWeatherData(cityCode, lon, lat, locationType, "d45_weather"))
                .flatMap(baseResponseObservable -> baseResponseObservable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<XwGanZiBean>> loadGanZi(String cityCode) {
        // Returned straight from the service without the just/flatMap wrapping used by the weather
        // calls.
        return mRepositoryManager.obtainRetrofitService(GanZiService.class).getGanZi(cityCode);
    }
}
