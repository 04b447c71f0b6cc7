/*
 * Holds one day of a forecast air-quality index: the day as epoch milliseconds, an AQI value, a
 * weekday label and a lazily built MM/dd label. Instances can pass through an Android Parcel or
 * Java serialization. They sort by date through compareTo, which the presenter relies on before
 * caching the forecast list.
 */
package com.alviria.mach.business.airquality.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 空气质量预测的bean
 */
public class XwDayAqiBean implements Parcelable, Serializable,Comparable<XwDayAqiBean> {

    public static final long serialVersionUID = -7328812155395041992L;
    /**
     * Built once at class load with the device locale of that moment; getMMDD formats through this
     * one shared instance.
     */
    public static final SimpleDateFormat MMDD3_FORMAT = new SimpleDateFormat("MM/dd", Locale.getDefault());

    public double airAqi;//AQI(空气质量指数)
    public long date;//	天
    public String weekDay;//星期
    /**
     * Cached MM/dd text; null means not yet formatted, so getMMDD builds it on first use.
     */
    public String mMDd;

    public double getAirAqi() {
        return airAqi;
    }

    public long getDate() {
        return date;
    }

    //按 MM/dd 格式化的日期
    public String getMMDD(){
        if (mMDd == null) {
            try {
                // The long is read as epoch milliseconds in the default time zone; a date of 0
                // gives 01/01 in UTC.
                mMDd = MMDD3_FORMAT.format(new Date(date));
            } catch (Exception e) {
                // Storing an empty string rather than null stops later calls from trying the
                // format again.
                mMDd = "";
            }
        }
        return mMDd;
    }


    public String getWeekDay() {
        return weekDay;
    }

    public void setAirAqi(double airAqi) {
        this.airAqi = airAqi;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.airAqi);
        dest.writeLong(this.date);
        dest.writeString(this.weekDay);
        // The cached label is written as well, so a rebuilt copy keeps it; the constructor reads
        // the four values back in this same order.
        dest.writeString(this.mMDd);
    }

    public XwDayAqiBean(Parcel in) {
        this.airAqi = in.readDouble();
        this.date = in.readLong();
        this.weekDay = in.readString();
        this.mMDd = in.readString();
    }

    public static final Parcelable.Creator<XwDayAqiBean> CREATOR = new Parcelable.Creator<XwDayAqiBean>() {
        @Override
        public XwDayAqiBean createFromParcel(Parcel source) {
            return new XwDayAqiBean(source);
        }

        @Override
        public XwDayAqiBean[] newArray(int size) {
            return new XwDayAqiBean[size];
        }
    };

    @Override
    public int compareTo(XwDayAqiBean o) {//按时间先后排序
        // Ascending by date, so Collections.sort puts the earliest day first; Long.compare avoids
        // the overflow that subtracting and casting to int could cause.
        return Long.compare(date, o.date);
    }
}
