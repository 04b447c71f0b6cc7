/*
 * Parcelable pair of public Strings, priceId then price. It has a no-argument constructor for code
 * and a Parcel constructor for the CREATOR.
 */
package com.service.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One price of a commodity.
 */
public class PriceBean implements Parcelable {
    public String priceId;
    public String price;

    public PriceBean() {
    }

    /**
     * Reads priceId before price, matching writeToParcel; a mismatch would swap the two values
     * without any error.
     */
    protected PriceBean(Parcel in) {
        priceId = in.readString();
        price = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(priceId);
        dest.writeString(price);
    }

    @Override
    public int describeContents() {
        // Zero, because only strings are written and no file descriptors.
        return 0;
    }

    public static final Creator<PriceBean> CREATOR = new Creator<PriceBean>() {
        @Override
        public PriceBean createFromParcel(Parcel in) {
            return new PriceBean(in);
        }

        @Override
        public PriceBean[] newArray(int size) {
            return new PriceBean[size];
        }
    };
}
