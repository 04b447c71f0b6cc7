/*
 * Carries a day's suitable and avoid text as two plain strings and lets Android pass it between
 * components as a Parcelable. writeToParcel and the Parcel constructor use one field order,
 * suitable then avoid. CREATOR ties them together so the platform can rebuild single instances and
 * arrays.
 */
package com.alviria.mach.business.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 宜忌
 *
 */
public class XwLuck implements Parcelable {

    /**
     * 宜做的事情列表
     */
    public String suitable;
    /**
     * 忌做的事情列表
     */
    public String avoid;

    public String getAvoid() {
        return avoid;
    }

    public String getSuitable() {
        return suitable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in XwLuck(Parcel). Swapping either side swaps
        // the two texts on the receiving end.
        dest.writeString(this.suitable);
        dest.writeString(this.avoid);
    }

    public XwLuck() {
    }

    public void setAvoid(String avoid) {
        this.avoid = avoid;
    }

    public void setSuitable(String suitable) {
        this.suitable = suitable;
    }

    public XwLuck(Parcel in) {
        this.suitable = in.readString();
        this.avoid = in.readString();
    }

    public static final Parcelable.Creator<XwLuck> CREATOR = new Parcelable.Creator<XwLuck>() {
        @Override
        public XwLuck createFromParcel(Parcel source) {
            return new XwLuck(source);
        }

        @Override
        public XwLuck[] newArray(int size) {
            return new XwLuck[size];
        }
    };
}
