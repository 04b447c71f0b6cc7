/*
 * Holds one feedback submission and carries it between components as a Parcelable: the user's
 * text, phone number, image URL, several device-description strings, position, network type and a
 * parent id. writeToParcel emits nine strings and then one int, and the Parcel constructor reads
 * them back in exactly that order. Any field added, removed or reordered must change both methods
 * together. Plain getters and setters expose each field.
 */
package com.alviria.mach.business.feedback;

import android.os.Parcel;
import android.os.Parcelable;

public class XwFeedBackBean implements Parcelable {
    public String content;
    public String phoneNumber;
    public String imgUrl;
    public String machineVersion;
    public String manufacture;
    public String machineType;
    public String resolvingPower;
    public String positionInfo;
    public String networkType;
    /**
     * Stays 0 unless set; being an int, it is never null and always goes into the parcel.
     */
    public int parentId = 0;

    /**
     * Reads the fields in the order writeToParcel wrote them. A mismatch does not fail but shifts
     * every later value into the wrong field.
     */
    public XwFeedBackBean(Parcel in) {
        this.content = in.readString();
        this.phoneNumber = in.readString();
        this.imgUrl = in.readString();
        this.machineVersion = in.readString();
        this.manufacture = in.readString();
        this.machineType = in.readString();
        this.resolvingPower = in.readString();
        this.positionInfo = in.readString();
        this.networkType = in.readString();
        this.parentId = in.readInt();
    }

    /**
     * Android uses this static CREATOR, under exactly this name, to rebuild single instances and
     * arrays when unparceling.
     */
    public static final Creator<XwFeedBackBean> CREATOR = new Creator<XwFeedBackBean>() {
        @Override
        public XwFeedBackBean createFromParcel(Parcel in) {
            return new XwFeedBackBean(in);
        }

        @Override
        public XwFeedBackBean[] newArray(int size) {
            return new XwFeedBackBean[size];
        }
    };

    /**
     * Leaves every string null and parentId at 0, ready to be filled through the setters.
     */
    public XwFeedBackBean() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }


    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getMachineVersion() {
        return machineVersion;
    }

    public void setMachineVersion(String machineVersion) {
        this.machineVersion = machineVersion;
    }

    public String getManufacture() {
        return manufacture;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public String getMachineType() {
        return machineType;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public String getResolvingPower() {
        return resolvingPower;
    }

    public void setResolvingPower(String resolvingPower) {
        this.resolvingPower = resolvingPower;
    }

    public String getPositionInfo() {
        return positionInfo;
    }

    public void setPositionInfo(String positionInfo) {
        this.positionInfo = positionInfo;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as null markers and read back as null, so unset fields survive
        // a round trip.
        dest.writeString(this.content);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.imgUrl);
        dest.writeString(this.machineVersion);
        dest.writeString(this.manufacture);
        dest.writeString(this.machineType);
        dest.writeString(this.resolvingPower);
        dest.writeString(this.positionInfo);
        dest.writeString(this.networkType);
        dest.writeInt(this.parentId);
    }
}
