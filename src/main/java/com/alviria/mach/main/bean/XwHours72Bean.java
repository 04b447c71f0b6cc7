/*
 * Holds a list of hourly forecast entries, each with a sky condition code, wind, temperature, AQI
 * and a date stored as epoch milliseconds in text. Getters turn raw fields into display values,
 * with placeholders for empty or non-positive data. getSkyconDrawable relies on isNight, which
 * compares the hour of getCurDate with mSunRiseSet, so night icons only appear once mSunRiseSet is
 * set and date parses.
 */
package com.alviria.mach.main.bean;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.comm.common_res.resUtils.WeatherIconUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.dranoza.main.app.XwMainApp;
import com.alviria.mach.entitys.XwSunRiseSet;
import com.sun.moon.weather.R;

import com.comm.common_res.resUtils.WeatherUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class XwHours72Bean implements Serializable {
    public List<HoursEntity> hours;

    public static class HoursEntity implements Serializable, Cloneable {
        public String skycon;
        public String getWindSpeed() {
            // An empty windSpeed gives "--"; otherwise a fixed suffix is appended, e.g. "3" gives
            // "3级".
            if (TextUtils.isEmpty(windSpeed)) {
                return "--";
            }
            return windSpeed + "级";
        }
        public String getWindSpeedDirect() {
            if (TextUtils.isEmpty(windDirection)) {
                return "--";
            }
            return windDirection ;
        }
        public String windSpeed;

        public String windDirection;

        public String getSkyConDesc() {
            // An empty skycon returns fixed fallback text without calling WeatherUtils.
            if (TextUtils.isEmpty(skycon)) {
                return "未知";
            }
            return WeatherUtils.getWeather(skycon);
        }

        public XwSunRiseSet mSunRiseSet;
        public boolean isNight() {
            // Stays false when mSunRiseSet is null, and any exception from the hour lookup or
            // sunrise comparison is swallowed and leaves it false.
            boolean isNight = false;
            try {
                if (mSunRiseSet != null) {
                    isNight = WeatherUtils.judgeNightBySunRiseSet(mSunRiseSet, TsTimeUtils.getHH(getCurDate()));
                }
            } catch (Exception e) {

            }
            return isNight;
        }


        /**
         * The unknown icon depends on an empty skycon.
         */
        public Drawable getSkyconDrawable() {
            if (TextUtils.isEmpty(skycon)) {
                return XwMainApp.getContext().getDrawable( R.mipmap.static_unknow);
            }
            boolean isNight = isNight();
            // The night flag is passed on so WeatherIconUtils can choose between day and night
            // variants for the same skycon.
            return WeatherIconUtils.getSkycon(XwMainApp.getContext(), skycon, isNight);
        }

        public String date;

        public Date getCurDate() {
            Date date = null;
            try {
                // Yields null when date is empty or not a valid long, e.g. "abc"; otherwise the
                // number is read as epoch milliseconds.
                if (!TextUtils.isEmpty(this.date)) {
                    date = new Date(Long.parseLong(this.date));
                }
            } catch (Exception e) {

            }
            return date;
        }

        public String getTemperDateTime() {
            // Formats the raw date string directly, not the Date from getCurDate.
            return TsTimeUtils.formatDateTime(date);
        }

        public int getTemperValue() {
            // Math.round on a float rounds half up, so 21.5 gives 22 and -0.5 gives 0.
            return Math.round(temp);
        }

        public float temp;


        public boolean isAqiValidate() {
            // Zero and negative values count as missing, the same test getAqiValue uses; e.g. 0
            // gives "--" there, while 35 gives "35.0" because a double is formatted.
            return !(aqi <=0d);
        }

        public String getAqiValue() {
            if (aqi <=0d) {
                return "--";
            }
            return String.valueOf(aqi);
        }

        public double aqi = 0;
        public String time;


        @Override
        public HoursEntity clone() {
            HoursEntity o = null;
            try {
                o = (HoursEntity) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return o;
        }
    }
}
