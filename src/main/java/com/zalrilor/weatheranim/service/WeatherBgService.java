/*
 * Declares a lookup from a sky code and a day-or-night flag to a static Drawable, plus the icon
 * for an unknown sky.
 */
package com.zalrilor.weatheranim.service;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Static weather icons; looked up through ARouter.
 */
public interface WeatherBgService extends IProvider {
    Drawable getStaticSkycon(Context context, String skycon, boolean isNight);

    Drawable weatherUnknow(Context context);
}
