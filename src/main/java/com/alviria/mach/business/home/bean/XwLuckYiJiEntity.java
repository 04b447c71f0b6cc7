/*
 * Holds the same two strings as XwLuck, suitable and avoid, in a separate Parcelable type with the
 * same parcel layout. Fields can be set directly or through the setters, and the empty constructor
 * leaves both null.
 */
package com.alviria.mach.business.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 宜忌事项
 *
 */
public class XwLuckYiJiEntity implements Parcelable {

    public String suitable;

    public String avoid;

    public XwLuckYiJiEntity() {

    }

    public String getSuitable() {
        return suitable;
    }

    public String getAvoid() {
        return avoid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels are read by position, so this suitable-then-avoid order must stay in step with
        // the Parcel constructor below. A null field is written and read back as null.
        dest.writeString(this.suitable);
        dest.writeString(this.avoid);
    }

    public XwLuckYiJiEntity(Parcel in) {
        this.suitable = in.readString();
        this.avoid = in.readString();
    }

    public static final Parcelable.Creator<XwLuckYiJiEntity> CREATOR = new Parcelable.Creator<XwLuckYiJiEntity>() {
        @Override
        public XwLuckYiJiEntity createFromParcel(Parcel source) {
            return new XwLuckYiJiEntity(source);
        }

        @Override
        public XwLuckYiJiEntity[] newArray(int size) {
            return new XwLuckYiJiEntity[size];
        }
    };

    public void setSuitable(String suitable) {
        this.suitable = suitable;
    }

    public void setAvoid(String avoid) {
        this.avoid = avoid;
    }
}
