/*
 * Carries a pair of air-quality description strings, one under usa and one under chn, and moves
 * them across Android Parcels.
 */
package com.alviria.mach.business.airquality.bean;

import android.os.Parcel;
import android.os.Parcelable;

/*****
 * 空气质量{描述}
 */
public class XwDescription implements Parcelable {

    public String usa;
    public String chn;

    public String getChn() {
        return chn;
    }

    public String getUsa() {
        return usa;
    }

    public void setChn(String chn) {
        this.chn = chn;
    }

    public void setUsa(String usa) {
        this.usa = usa;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order usa then chn must match the read order in the Parcel constructor below.
        dest.writeString(this.usa);
        dest.writeString(this.chn);
    }

    /**
     * Empty constructor lets callers create an instance and fill it through the setters.
     */
    public XwDescription() {
    }

    public XwDescription(Parcel in) {
        this.usa = in.readString();
        this.chn = in.readString();
    }

    public static final Parcelable.Creator<XwDescription> CREATOR = new Parcelable.Creator<XwDescription>() {
        @Override
        public XwDescription createFromParcel(Parcel source) {
            return new XwDescription(source);
        }

        @Override
        public XwDescription[] newArray(int size) {
            return new XwDescription[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
