/*
 * Parcelable holder of one optional giftName string. It is flattened by writeToParcel and rebuilt
 * by the constructor that the CREATOR calls.
 */
package com.service.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Optional extras of an order.
 */
public class PayExtraBean implements Parcelable {
    private String giftName;

    public PayExtraBean() {
    }

    /**
     * Mirrors writeToParcel's single writeString; any added field needs a read and a write in
     * matching order.
     */
    protected PayExtraBean(Parcel in) {
        giftName = in.readString();
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(giftName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR by name when unparceling, so it must stay public static
     * final.
     */
    public static final Creator<PayExtraBean> CREATOR = new Creator<PayExtraBean>() {
        @Override
        public PayExtraBean createFromParcel(Parcel in) {
            return new PayExtraBean(in);
        }

        @Override
        public PayExtraBean[] newArray(int size) {
            return new PayExtraBean[size];
        }
    };
}
