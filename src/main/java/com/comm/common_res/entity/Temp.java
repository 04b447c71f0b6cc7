/*
 * Holds a day's minimum and maximum as doubles and its average as a float, and can cross an
 * Android Parcel or Java serialization; D45WeatherX rounds min and max for display.
 */
package com.comm.common_res.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 温度区间（最低、最高、平均）
 */
public class Temp implements Parcelable, Serializable {
    public double min;
    public double max;
    public float avg;

    public Temp() {
    }

    /**
     * Reads double, double, float in the order writeToParcel writes them; the average is a float
     * on both sides, so changing one type means changing both.
     */
    protected Temp(Parcel in) {
        min = in.readDouble();
        max = in.readDouble();
        avg = in.readFloat();
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public float getAvg() {
        return avg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(min);
        dest.writeDouble(max);
        dest.writeFloat(avg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Temp> CREATOR = new Creator<Temp>() {
        @Override
        public Temp createFromParcel(Parcel in) {
            return new Temp(in);
        }

        @Override
        public Temp[] newArray(int size) {
            return new Temp[size];
        }
    };
}
