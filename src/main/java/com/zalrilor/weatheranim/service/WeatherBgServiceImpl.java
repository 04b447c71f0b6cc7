/*
 * Maps sky-code strings to drawable resource ids in one static switch, then loads the drawable
 * through the caller's Context. init does nothing, so the service needs no setup after ARouter
 * creates it.
 */
package com.zalrilor.weatheranim.service;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sun.moon.weather.R;

/**
 * Static sky icons (plain placeholder images, one per sky code). Clear and partly cloudy skies have a
 * night form: a *_NIGHT code, or a *_DAY code asked for with isNight, gives it. Any other code (and
 * null or empty) gives the unknown icon.
 */
@Route(path = "/weatheranim/WeatherBgService")
public class WeatherBgServiceImpl implements WeatherBgService {

    @Override
    public Drawable getStaticSkycon(Context context, String skycon, boolean isNight) {
        // The context here must be non-null; only weatherUnknow accepts a null context, and it
        // returns null for one.
        return context.getDrawable(getStaticSkyconId(skycon, isNight));
    }

    @Override
    public Drawable weatherUnknow(Context context) {
        return context == null ? null : context.getDrawable(R.mipmap.static_unknow);
    }

    /**
     * A pure lookup that needs no Context and returns a resource id, never a Drawable.
     */
    static int getStaticSkyconId(String skycon, boolean isNight) {
        // This check must come before the switch, because switching on a null String throws
        // NullPointerException.
        if (TextUtils.isEmpty(skycon)) {
            return R.mipmap.static_unknow;
        }
        // Matching is exact and case-sensitive, so "clear_day" falls to the default and gives the
        // unknown icon.
        switch (skycon) {
            case "CLEAR_DAY":
                // A day code with isNight set gives the night icon, so CLEAR_DAY with true and
                // CLEAR_NIGHT with false both give the clear-night image.
                return isNight ? R.mipmap.static_clear_night : R.mipmap.static_clear_day;
            case "CLEAR_NIGHT":
                // A night code ignores isNight and always gives the night icon.
                return R.mipmap.static_clear_night;
            case "PARTLY_CLOUDY_DAY":
                return isNight ? R.mipmap.static_partly_cloudy_night : R.mipmap.static_partly_cloudy_day;
            case "PARTLY_CLOUDY_NIGHT":
                return R.mipmap.static_partly_cloudy_night;
            // From here on, every code ignores isNight and has a single image.
            case "CLOUDY":
                return R.mipmap.static_cloudy;
            case "LIGHT_HAZE":
                return R.mipmap.static_light_haze;
            case "MODERATE_HAZE":
                return R.mipmap.static_moderate_haze;
            case "HEAVY_HAZE":
                return R.mipmap.static_heavy_haze;
            case "RAIN":
                return R.mipmap.static_rain;
            case "PARTLY_RAIN":
                return R.mipmap.static_partly_rain;
            case "LIGHT_RAIN":
                return R.mipmap.static_light_rain;
            case "MODERATE_RAIN":
                return R.mipmap.static_moderate_rain;
            case "HEAVY_RAIN":
                return R.mipmap.static_heavy_rain;
            case "STORM_RAIN":
                return R.mipmap.static_storm_rain;
            case "THUNDER_SHOWER":
                return R.mipmap.static_thunder_shower;
            case "SLEET":
                return R.mipmap.static_sleet;
            case "SNOW":
                return R.mipmap.static_snow;
            case "LIGHT_SNOW":
                return R.mipmap.static_light_snow;
            case "MODERATE_SNOW":
                return R.mipmap.static_moderate_snow;
            case "HEAVY_SNOW":
                return R.mipmap.static_heavy_snow;
            case "STORM_SNOW":
                return R.mipmap.static_storm_snow;
            case "FOG":
                return R.mipmap.static_fog;
            case "DUST":
                return R.mipmap.static_dust;
            case "SAND":
                return R.mipmap.static_sand;
            case "WIND":
                return R.mipmap.static_wind;
            case "HAIL":
                return R.mipmap.static_hail;
            default:
                return R.mipmap.static_unknow;
        }
    }

    @Override
    public void init(Context context) {
    }
}
