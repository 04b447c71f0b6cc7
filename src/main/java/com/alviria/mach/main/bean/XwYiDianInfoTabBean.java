/*
 * Carries a single channel name as a Parcelable; writeToParcel writes only channel_name and the
 * Parcel constructor reads it back, while the no-argument constructor leaves it null for later
 * assignment.
 */
package com.alviria.mach.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class XwYiDianInfoTabBean  implements Parcelable {
    public String channel_name;

    public XwYiDianInfoTabBean() {
    }

    public XwYiDianInfoTabBean(Parcel in) {
        channel_name = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild single instances and arrays from a parcel.
     */
    public static final Creator<XwYiDianInfoTabBean> CREATOR = new Creator<XwYiDianInfoTabBean>() {
        @Override
        public XwYiDianInfoTabBean createFromParcel(Parcel in) {
            return new XwYiDianInfoTabBean(in);
        }

        @Override
        public XwYiDianInfoTabBean[] newArray(int size) {
            return new XwYiDianInfoTabBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channel_name);
    }
}
