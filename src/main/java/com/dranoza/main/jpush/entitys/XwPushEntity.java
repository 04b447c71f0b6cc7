/*
 * Holds the fields of one push notification and carries them between components through a Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and CREATOR
 * rebuilds instances from that layout.
 */
package com.dranoza.main.jpush.entitys;

import android.os.Parcel;
import android.os.Parcelable;

public class XwPushEntity implements Parcelable {

    public static final String STYLE_1 = "1";
    public static final String STYLE_2 = "2";
    public static final String STYLE_3 = "3";

    /**
     * Strings default to empty, so an entity from the no-arg constructor has no null fields before
     * it is parceled.
     */
    public String style = "";

    /**
     * 通知标题
     */
    public String title = "";
    /**
     * 通知内容
     */
    public String desc = "";

    /**
     * 通知图标
     */
    public String icon_url = "";
    /**
     * 打开链接
     */
    public String open_url = "";

    /**
     * 下载链接
     */
    public String download_url = "";
    public boolean is_download = false;

    /**
     * 图片链接
     */
    public String pic_url = "";

    public XwPushEntity() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the read order in the Parcel constructor field for field.
        // Style comes after is_download, not in declaration order.
        parcel.writeString(title);
        parcel.writeString(desc);
        parcel.writeString(icon_url);
        parcel.writeString(open_url);
        parcel.writeString(download_url);
        // The boolean is stored as a byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (this.is_download ? 1 : 0));
        parcel.writeString(style);
        parcel.writeString(pic_url);
    }

    /**
     * A null string that was written reads back as null, so it replaces the empty default.
     */
    public XwPushEntity(Parcel parcel) {
        title = parcel.readString();
        desc = parcel.readString();
        icon_url = parcel.readString();
        open_url = parcel.readString();
        download_url = parcel.readString();
        this.is_download = parcel.readByte() != 0;
        style = parcel.readString();
        pic_url = parcel.readString();

    }

    /**
     * Android uses this to rebuild single entities and arrays from a Parcel.
     */
    public static final Creator<XwPushEntity> CREATOR = new Creator<XwPushEntity>() {
        @Override
        public XwPushEntity createFromParcel(Parcel parcel) {
            return new XwPushEntity(parcel);
        }

        @Override
        public XwPushEntity[] newArray(int i) {
            return new XwPushEntity[i];
        }
    };


}
