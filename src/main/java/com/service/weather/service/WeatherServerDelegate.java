/*
 * Declares the weather part's service contract, which ARouter can provide to other modules because
 * it extends IProvider. Callers read the current city, selection, temperature and realtime
 * weather, open web pages and the day info page, and fetch fragment classes to host. The two
 * request methods deliver their results through MasterCallback and VoiceNewCallback instead of a
 * return value.
 */
package com.service.weather.service;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.weather.data.RealTimeWeatherModel;
import com.service.weather.data.WeatherCityParamModel;
import com.service.weather.data.WeatherLocationCityModel;
import com.service.weather.listener.MasterCallback;
import com.service.weather.listener.VoiceNewCallback;

/**
 * The weather part's face to the other modules; looked up through ARouter.
 */
public interface WeatherServerDelegate extends IProvider {
    WeatherLocationCityModel getCurrentCityInfo();

    String getCurrentPageSource();

    WeatherCityParamModel getCurrentSelectInfo();

    String getCurrentTemperature();

    RealTimeWeatherModel getCurrentWeatherInfo();

    void gotoWebpageActivity(Context context, String url);

    void gotoWebpageWithoutTitleActivity(String url);

    void hindWeatherNotify();

    void onBackDownFromActivity();

    void requestRealtimeData(Activity activity, MasterCallback callback);

    void requestVoiceData(Activity activity, VoiceNewCallback callback);

    void saveRealTimeWeatherBean(String areaCode, String realTimeWeatherBean);

    void setCurrentPageId(String pageId);

    void setFragmentInstance(Fragment fragment);

    void turnToDayInfoPage(Context context, String temperature, String areaCode, String cityName, String date,
                           String sourcePage);

    /**
     * Each provider returns a fragment class, not an instance, for the caller to instantiate.
     */
    Class<Fragment> provideEveryDayWeatherFragment(Context context);

    Class<Fragment> providePeripheryFragment(Context context);

    Class<Fragment> provideFishingFragment(Context context);
}
