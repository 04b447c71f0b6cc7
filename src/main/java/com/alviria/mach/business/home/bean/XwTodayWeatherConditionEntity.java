/*
 * Bundles today's weather data (sunrise and sunset times, hourly and daily forecasts, and life
 * indexes) into one Parcelable so it can travel in an Intent or Bundle. writeToParcel and the
 * Parcel constructor walk the four lists in one fixed order: sunRiseSets, hourForecasts,
 * dayForecasts, lifeIndexes. CREATOR hands incoming parcels to that constructor. An object made
 * with the empty constructor has every list null until a setter or field assignment fills it.
 */
package com.alviria.mach.business.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviria.mach.entitys.XwSunRiseSet;

import app.weather.core.module.home.bean.DayForecastEntity;
import app.weather.core.module.home.bean.HourForecastEntity;
import app.weather.core.module.home.bean.LifeIndexEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日天气
 *
 */
public class XwTodayWeatherConditionEntity implements Parcelable {
    public XwTodayWeatherConditionEntity() {

    }

    public List<LifeIndexEntity> getLifeIndexes() {
        return lifeIndexes;
    }


    public List<DayForecastEntity> dayForecasts;//	天气预报

    public List<HourForecastEntity> getHourForecasts() {
        return hourForecasts;
    }


    public List<HourForecastEntity> hourForecasts;//每小时的天气信息


    public List<XwSunRiseSet> sunRiseSets;//	日出日落时间

    public List<LifeIndexEntity> lifeIndexes;//	今日生活指数列表


    public List<DayForecastEntity> getDayForecasts() {
        return dayForecasts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // sunRiseSets goes through the typed-list path, which writes each element with its own
        // writeToParcel and no class name, so it must be read back with XwSunRiseSet.CREATOR. The
        // other three lists use writeList, which tags each value with its type.
        dest.writeTypedList(this.sunRiseSets);
        dest.writeList(this.hourForecasts);
        dest.writeList(this.dayForecasts);
        dest.writeList(this.lifeIndexes);
    }

    public XwTodayWeatherConditionEntity(Parcel in) {
        this.sunRiseSets = in.createTypedArrayList(XwSunRiseSet.CREATOR);
        // readList fills an existing list rather than returning one, so each target list is
        // created first, and after unparceling these three are never null. The element class
        // loader lets the tagged values be resolved to their classes.
        this.hourForecasts = new ArrayList<HourForecastEntity>();
        in.readList(this.hourForecasts, HourForecastEntity.class.getClassLoader());
        this.dayForecasts = new ArrayList<DayForecastEntity>();
        in.readList(this.dayForecasts, DayForecastEntity.class.getClassLoader());
        this.lifeIndexes = new ArrayList<LifeIndexEntity>();
        in.readList(this.lifeIndexes, LifeIndexEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<XwTodayWeatherConditionEntity> CREATOR = new Parcelable.Creator<XwTodayWeatherConditionEntity>() {
        @Override
        public XwTodayWeatherConditionEntity createFromParcel(Parcel source) {
            return new XwTodayWeatherConditionEntity(source);
        }

        @Override
        public XwTodayWeatherConditionEntity[] newArray(int size) {
            return new XwTodayWeatherConditionEntity[size];
        }
    };

    public void setLifeIndexes(List<LifeIndexEntity> lifeIndexes) {
        this.lifeIndexes = lifeIndexes;
    }

    public void setDayForecasts(List<DayForecastEntity> dayForecasts) {
        this.dayForecasts = dayForecasts;
    }

    public void setHourForecasts(List<HourForecastEntity> hourForecasts) {
        this.hourForecasts = hourForecasts;
    }
}
