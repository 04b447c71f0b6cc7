/*
 * Holds three strings, yi, ji and yjDate, and can travel either as a Parcelable or through Java
 * serialization.
 */
package com.alviria.mach.business.weatherdetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class XwGanZiBean implements Parcelable, Serializable {
    public String yi;
    public String ji;
    public String yjDate;

    @Override
    public String toString() {
        return "GanZiBean{" +
                "yi='" + yi + '\'' +
                ", ji='" + ji + '\'' +
                ", yjDate='" + yjDate + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(yi);
        dest.writeString(ji);
        dest.writeString(yjDate);
    }

    public XwGanZiBean() {}

    public XwGanZiBean(Parcel in) {
        yi = in.readString();
        ji = in.readString();
        yjDate = in.readString();
    }

    /**
     * Parcelable needs this to rebuild instances from a Parcel and to size arrays when
     * unmarshalling lists.
     */
    public static final Parcelable.Creator<XwGanZiBean> CREATOR = new Parcelable.Creator<XwGanZiBean>() {
        @Override
        public XwGanZiBean createFromParcel(Parcel source) {
            return new XwGanZiBean(source);
        }

        @Override
        public XwGanZiBean[] newArray(int size) {
            return new XwGanZiBean[size];
        }
    };
}
