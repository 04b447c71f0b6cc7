/*
 * Carries a list of day weather entries, filled by Gson from the JSON key dayInfos, together with
 * a rain value and maximum and minimum temperature strings, and passes them through Parcelable.
 * writeToParcel writes days, rainInfo, tempMax and tempMin in that order, and both the Parcel
 * constructor and readFromParcel read them back in the same order.
 */
package com.alviria.mach.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.comm.common_res.entity.D45WeatherX;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XwDays16Bean implements Serializable, Parcelable {
    @SerializedName("dayInfos")
    public List<D45WeatherX> days;
    public int rainInfo;
    public String tempMax;
    public String tempMin;

    public XwDays16Bean() {
    }

    public XwDays16Bean(Parcel in) {
        days = new ArrayList<>();
        // Elements are rebuilt with D45WeatherX's class loader; days is always a new list after
        // reading, so earlier contents never carry over.
        in.readList(days, D45WeatherX.class.getClassLoader());
        rainInfo = in.readInt();
        tempMax = in.readString();
        tempMin = in.readString();
    }


    public int getRainInfo() {
        return rainInfo;
    }

    public String getTempMax() {
        return tempMax;
    }

    public String getTempMin() {
        return tempMin;
    }


    /**
     * Uses the same layout as the Parcel constructor but refills an existing instance; keep both
     * in step with writeToParcel.
     */
    public void readFromParcel(Parcel _reply) {
        days = new ArrayList();
        _reply.readList(days, D45WeatherX.class.getClassLoader());
        rainInfo = _reply.readInt();
        tempMax = _reply.readString();
        tempMin = _reply.readString();
    }

    public void setRainInfo(int rainInfo) {
        this.rainInfo = rainInfo;
    }

    public void setTempMax(String tempMax) {
        this.tempMax = tempMax;
    }

    public void setTempMin(String tempMin) {
        this.tempMin = tempMin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(days);
        dest.writeInt(rainInfo);
        dest.writeString(tempMax);
        dest.writeString(tempMin);
    }

    public static final Parcelable.Creator<XwDays16Bean> CREATOR = new Parcelable.Creator<XwDays16Bean>() {

        @Override
        public XwDays16Bean createFromParcel(Parcel source) {
            return new XwDays16Bean(source);
        }

        @Override
        public XwDays16Bean[] newArray(int size) {
            return new XwDays16Bean[size];
        }
    };
}
