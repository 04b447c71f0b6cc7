/*
 * Wraps the day, night and all-day weather condition codes and hands them to WeatherIconUtils for
 * text and icons. It is both Parcelable, for passing through Android bundles, and Serializable;
 * the parcel format is the three strings in a fixed order.
 */
package com.comm.common_res.entity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.comm.common_res.resUtils.WeatherIconUtils;

import java.io.Serializable;

/**
 * 天气现象编码：白天、夜间、全天
 */
public class Skycon implements Parcelable, Serializable {
    public String day;
    public String night;
    public String all;

    public Skycon() {
    }

    /**
     * Reads day, night, all in the same order writeToParcel writes them; reordering either side
     * would swap the fields.
     */
    protected Skycon(Parcel in) {
        day = in.readString();
        night = in.readString();
        all = in.readString();
    }

    public String getDay() {
        return day;
    }

    public String getNight() {
        return night;
    }

    public String getAll() {
        return all;
    }

    /**
     * 编码对应的天气描述
     */
    public String getWeatherDesc(String code) {
        return WeatherIconUtils.getWeather(code);
    }

    /**
     * 白天转夜间的描述
     */
    public String getWeatherDesc() {
        return WeatherIconUtils.INSTANCE.getSkyStatusDesc(this);
    }

    /**
     * Uses the day code drawn in day style.
     */
    public Drawable getSkycon(Context context) {
        return getSkycon(context, false);
    }

    public Drawable getSkycon(Context context, boolean isNight) {
        return WeatherIconUtils.getSkycon(context, day, isNight);
    }

    /**
     * Draws the night code, but whether night styling applies is still up to the isNight argument.
     */
    public Drawable getNightSkycon(Context context, boolean isNight) {
        return WeatherIconUtils.getSkycon(context, night, isNight);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(day);
        dest.writeString(night);
        dest.writeString(all);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    public static final Creator<Skycon> CREATOR = new Creator<Skycon>() {
        @Override
        public Skycon createFromParcel(Parcel in) {
            return new Skycon(in);
        }

        @Override
        public Skycon[] newArray(int size) {
            return new Skycon[size];
        }
    };
}
