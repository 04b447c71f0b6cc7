/*
 * Carries the two time strings of a SunRiseSet through a Parcel, always writing sunrise first and
 * then sunset. The creator reads them back in that same order.
 */
package com.alviria.mach.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import com.comm.common_res.entity.weather.SunRiseSet;

/**
 * 日出日落 ("HH:mm") of the day an hour belongs to. Parcelable for XwTodayWeatherConditionEntity.
 */
public class XwSunRiseSet extends SunRiseSet implements Parcelable {

    public XwSunRiseSet(String sunrise, String sunset) {
        super(sunrise, sunset);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sunrise);
        dest.writeString(sunset);
    }

    public static final Parcelable.Creator<XwSunRiseSet> CREATOR = new Parcelable.Creator<XwSunRiseSet>() {
        @Override
        public XwSunRiseSet createFromParcel(Parcel source) {
            // Java evaluates the arguments left to right, so the first readString is the sunrise;
            // changing the write order would swap the two times.
            return new XwSunRiseSet(source.readString(), source.readString());
        }

        @Override
        public XwSunRiseSet[] newArray(int size) {
            return new XwSunRiseSet[size];
        }
    };
}
