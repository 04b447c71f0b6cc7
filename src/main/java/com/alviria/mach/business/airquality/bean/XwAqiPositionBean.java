/*
 * Describes one monitoring station by its name, coordinates as text, numeric AQI and grade text.
 * It can travel either as a Parcelable, through its Parcel constructor and CREATOR, or as a
 * Serializable. The Parcel form depends on the fixed field order shared by writeToParcel and the
 * Parcel constructor.
 */
package com.alviria.mach.business.airquality.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 空气质量监测站点：名称、经纬度与 AQI。
 */
public class XwAqiPositionBean implements Parcelable, Serializable {
    private String name;
    private String latitude;
    private String longitude;
    /**
     * The AQI is a double and is rounded only when XwAqiPositionAdapter shows it.
     */
    private double aqi;
    private String aqiDesc;

    public String getName() {
        return name;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public double getAqi() {
        return aqi;
    }

    public String getAqiDesc() {
        return aqiDesc;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is name, latitude, longitude, aqi, aqiDesc, and the Parcel constructor
        // must read in exactly this order; swapping two writes would place values in the wrong
        // fields or misread the double.
        dest.writeString(name);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeDouble(aqi);
        dest.writeString(aqiDesc);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them; null strings come back as null.
     */
    public XwAqiPositionBean(Parcel in) {
        name = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        aqi = in.readDouble();
        aqiDesc = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<XwAqiPositionBean> CREATOR = new Parcelable.Creator<XwAqiPositionBean>() {
        @Override
        public XwAqiPositionBean createFromParcel(Parcel source) {
            return new XwAqiPositionBean(source);
        }

        @Override
        public XwAqiPositionBean[] newArray(int size) {
            return new XwAqiPositionBean[size];
        }
    };
}
