/*
 * Declares the animated weather background. It supplies a view for an activity, takes sky updates
 * through UpdateBgEntity, reports title-bar colour changes through AnimCallback, can use the
 * gyroscope, and follows the host's resume, pause and destroy calls.
 */
package com.zalrilor.weatheranim.service;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalrilor.weatheranim.bean.AnimCallback;
import com.zalrilor.weatheranim.bean.UpdateBgEntity;

/**
 * The animated weather background; looked up through ARouter.
 */
public interface WeatherAnimService extends IProvider {
    View getWeatherView(Activity activity);

    void initialization();

    Boolean isPauseAnim();

    void setAnimCallback(AnimCallback animCallback);

    void setGyroscope(boolean isSetGyroscope);

    void updateAnimStatus();

    void updateBackground(UpdateBgEntity updateBgEntity);

    void onResume();

    void onPause();

    void onDestroy();
}
