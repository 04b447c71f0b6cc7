/*
 * Parcelable pair of String fields e and f. They are written and read in that order, so an
 * instance survives an Intent or Bundle round trip.
 */
package com.service.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A commodity offered for sale; e is its commodity type, f its price level.
 */
public class CommodityBean implements Parcelable {
    public String e;
    public String f;

    public CommodityBean() {
    }

    /**
     * Reads must follow writeToParcel's order, e then f; swapping either side silently swaps the
     * values. Null strings round-trip as null.
     */
    protected CommodityBean(Parcel in) {
        e = in.readString();
        f = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(e);
        dest.writeString(f);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommodityBean> CREATOR = new Creator<CommodityBean>() {
        @Override
        public CommodityBean createFromParcel(Parcel in) {
            return new CommodityBean(in);
        }

        @Override
        public CommodityBean[] newArray(int size) {
            return new CommodityBean[size];
        }
    };
}
