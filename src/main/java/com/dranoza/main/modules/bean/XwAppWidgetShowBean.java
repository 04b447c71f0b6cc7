/*
 * Wraps current weather and a list of daily forecasts for an app widget, turning them into display
 * strings and icon bitmaps. Per-day getters go through getDayDetailBean, which returns an empty
 * DayDetailBean when the list is null or the index is past its end. Those getters then return
 * defaults for missing days instead of failing on the lookup. Today's icon chooses night or day
 * artwork from the sunrise and sunset data in astro. Location getters read global caches, and the
 * air-quality text comes from WeatherUtils mapping aqi.
 */
package com.dranoza.main.modules.bean;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.comm.common_res.entity.weather.SunRiseSet;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.comm.common_res.resUtils.WeatherUtils;
import com.comm.common_sdk.cache.OsLbsCache;
import com.zalrilor.libary.utils.date.TsDateUtils;
import com.dranoza.main.app.XwMainApp;

import support.weather.core.utils.LocationUtils;

import java.util.List;

public class XwAppWidgetShowBean {
    public String skycon;
    public double temperature;
    public double aqi;
    public String description;
    public List<DayDetailBean> dayDetailBeanList;
    public SunRiseSet astro;

    private DayDetailBean getDayDetailBean(int index) {
        // An index past the end yields a fresh empty bean, whose numeric fields are zero and whose
        // strings are null.
        if (dayDetailBeanList != null && index < dayDetailBeanList.size()) {
            return dayDetailBeanList.get(index);
        }
        return new DayDetailBean();
    }

    public String getFutureTemperatureDu(int index) {
        DayDetailBean dayDetail = getDayDetailBean(index);
        // Example: a min of 3 and a max of 12 give "3~12°", and a missing day gives "0~0°".
        return dayDetail.temperatureMin + "~" + dayDetail.temperatureMax + "°";
    }


    public String getSecondDate() {
        String date = getDayDetailBean(1).date;
        // The date text is parsed with Long.parseLong, so an empty or missing date returns ""
        // while non-numeric text would throw NumberFormatException. The next three getters do the
        // same for the days at indexes 2, 3 and 4.
        return TextUtils.isEmpty(date) ? "" : TsDateUtils.getMonthAndDay(Long.parseLong(date));
    }

    public String getThirdDate() {
        String date = getDayDetailBean(2).date;
        return TextUtils.isEmpty(date) ? "" : TsDateUtils.getMonthAndDay(Long.parseLong(date));
    }

    public String getFourDate() {
        String date = getDayDetailBean(3).date;
        return TextUtils.isEmpty(date) ? "" : TsDateUtils.getMonthAndDay(Long.parseLong(date));
    }

    public String getFiveDate() {
        String date = getDayDetailBean(4).date;
        return TextUtils.isEmpty(date) ? "" : TsDateUtils.getMonthAndDay(Long.parseLong(date));
    }

    public Bitmap getFutureSkySmallBitmap(int index) {
        DayDetailBean dayDetail = getDayDetailBean(index);
        // Passes false as the night flag, so the day icon for skyConValueOfDay is used. The method
        // returns null when no drawable comes back.
        BitmapDrawable skycon = (BitmapDrawable) WeatherIconUtils.getSkycon(XwMainApp.getContext(), dayDetail.skyConValueOfDay, false);
        return skycon == null ? null : skycon.getBitmap();
    }

    public boolean isHasFutureWeatherDate() {
        // True only when at least four days are listed.
        return (dayDetailBeanList != null && dayDetailBeanList.size() >= 4);
    }

    public String getCurrentDate(int index) {
        return getDayDetailBean(index).date;
    }

    public String getCurrentShowLocation() {
        return LocationUtils.getShowLocation();
    }

    public boolean isHasLocation() {
        // Both latitude and longitude must be non-empty.
        return !TextUtils.isEmpty(OsLbsCache.getLat()) && !TextUtils.isEmpty(OsLbsCache.getLon());
    }

    public Bitmap getTodaySkyconBitmap() {
        // The night flag comes from astro's sunrise and sunset, so the same skycon value can map
        // to a different icon after dark.
        boolean night = WeatherUtils.INSTANCE.judgeNightBySunRiseSet(astro);
        BitmapDrawable skycon = (BitmapDrawable) WeatherIconUtils.getSkycon(XwMainApp.getContext(), this.skycon, night);
        return skycon.getBitmap();
    }

    public int getAirQualityResId() {
        return WeatherUtils.getAirQualityResId(aqi);
    }

    public String getTodayAqi() {
        return WeatherUtils.getWeatherAqiNumber(aqi);
    }

    public String getDescByAqi() {
        return WeatherUtils.getDescByAqi(aqi);
    }

    public String getTodayWeather() {
        return WeatherUtils.getWeather(skycon);
    }

    public static class DayDetailBean {
        public String skyConValueOfDay;
        public String skyConValueOfNight;
        public int temperatureMin;
        public int temperatureMax;
        public String skyConDesc;
        public double temperatureAvg;
        public long dateLong;
        public String date;
        public String skyConDescOfDay;
        public String skyConDescOfNight;
        public String skyConValue;
    }
}
