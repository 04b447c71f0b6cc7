/*
 * Holds one real-time air-quality reading: the overall AQI with its description and detail text,
 * six pollutant values and a release-time label. The presenter stamps releaseTime with the local
 * time of receipt, saves the bean as JSON per city and later reads it back from that cache. The
 * Parcelable members let it pass between Android components, and Serializable allows Java
 * serialization.
 */
package com.alviria.mach.business.airquality.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 *
 * 空气质量模块的实时空气质量
 *
 */
public class XwRealAqiBean implements Parcelable,Serializable {

    /**
     * Fixed explicitly so the serialization id does not change when the class is edited.
     */
    public static final long serialVersionUID = -2423435328270612507L;

    /**
     * The AQI and the six pollutant fields are plain doubles with no unit recorded here; the
     * descriptive fields are strings.
     */
    public double airAqi;      // 空气质量
    public String airAqiDesc;     // 描述
    public String airAqiDetail;     // 详情
    public double airCo;     // co含量
    public double airNo2;      // no2含量
    public double airO3;       // o3含量
    public double airPm10;     // pm10含量
    public double airPm25;     // pm2_5含量
    public double airSo2;      // so2含量
    /**
     * Free text, not a timestamp: the presenter sets it to the current hour and minute followed by
     * a suffix.
     */
    public String releaseTime;     // 发布时间

    public double getAirAqi() {
        return airAqi;
    }

    public String getAirAqiDesc() {
        return airAqiDesc;
    }

    public String getAirAqiDetail() {
        return airAqiDetail;
    }

    public double getAirCo() {
        return airCo;
    }

    public double getAirNo2() {
        return airNo2;
    }

    public double getAirO3() {
        return airO3;
    }

    public double getAirPm10() {
        return airPm10;
    }

    public double getAirPm25() {
        return airPm25;
    }

    public double getAirSo2() {
        return airSo2;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setAirAqi(double airAqi) {
        this.airAqi = airAqi;
    }

    public void setAirAqiDesc(String airAqiDesc) {
        this.airAqiDesc = airAqiDesc;
    }

    public void setAirAqiDetail(String airAqiDetail) {
        this.airAqiDetail = airAqiDetail;
    }

    public void setAirCo(double airCo) {
        this.airCo = airCo;
    }

    public void setAirNo2(double airNo2) {
        this.airNo2 = airNo2;
    }

    public void setAirO3(double airO3) {
        this.airO3 = airO3;
    }

    public void setAirPm10(double airPm10) {
        this.airPm10 = airPm10;
    }

    public void setAirPm25(double airPm25) {
        this.airPm25 = airPm25;
    }

    public void setAirSo2(double airSo2) {
        this.airSo2 = airSo2;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout: one double, two strings, six doubles, then one string. The constructor must read in this
        // order, or every later field shifts.
        dest.writeDouble(this.airAqi);
        dest.writeString(this.airAqiDesc);
        dest.writeString(this.airAqiDetail);
        dest.writeDouble(this.airCo);
        dest.writeDouble(this.airNo2);
        dest.writeDouble(this.airO3);
        dest.writeDouble(this.airPm10);
        dest.writeDouble(this.airPm25);
        dest.writeDouble(this.airSo2);
        dest.writeString(this.releaseTime);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch shifts values into
     * the wrong fields.
     */
    public XwRealAqiBean(Parcel in) {
        this.airAqi = in.readDouble();
        this.airAqiDesc = in.readString();
        this.airAqiDetail = in.readString();
        this.airCo = in.readDouble();
        this.airNo2 = in.readDouble();
        this.airO3 = in.readDouble();
        this.airPm10 = in.readDouble();
        this.airPm25 = in.readDouble();
        this.airSo2 = in.readDouble();
        this.releaseTime = in.readString();
    }

    /**
     * Android uses this creator to rebuild single instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<XwRealAqiBean> CREATOR = new Parcelable.Creator<XwRealAqiBean>() {
        @Override
        public XwRealAqiBean createFromParcel(Parcel source) {
            return new XwRealAqiBean(source);
        }

        @Override
        public XwRealAqiBean[] newArray(int size) {
            return new XwRealAqiBean[size];
        }
    };
}
