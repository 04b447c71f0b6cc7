/*
 * Describes one tab by name, channel id, news type and statistic type, and passes it between
 * components as a Parcelable. The Parcel constructor reads the fields in the order writeToParcel
 * writes them, so a new field has to be added at the same position in both.
 */
package com.alviria.mach.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class XwTabBean implements Parcelable {
    public String name;

    public int channelId ;

    public String newsType;

    public String statisticType;

    public XwTabBean() {
    }

    public XwTabBean(Parcel in) {
        name = in.readString();
        channelId = in.readInt();
        newsType = in.readString();
        statisticType = in.readString();
    }

    public static final Creator<XwTabBean> CREATOR = new Creator<XwTabBean>() {
        @Override
        public XwTabBean createFromParcel(Parcel in) {
            return new XwTabBean(in);
        }

        @Override
        public XwTabBean[] newArray(int size) {
            return new XwTabBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(channelId);
        dest.writeString(newsType);
        dest.writeString(statisticType);
    }
}
