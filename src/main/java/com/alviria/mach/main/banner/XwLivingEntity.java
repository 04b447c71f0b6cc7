/*
 * Holds one living-related list entry with its texts, image URLs, ordering and type, and moves it
 * between components through Parcelable or Java serialization. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them, including the flag byte before orderNum.
 * getDescContent builds the display text from name and brief, and getViewType reports a fixed type
 * from BaseListItem.
 */
package com.alviria.mach.main.banner;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import lib.list.adapter.bean.BaseListItem;

import java.io.Serializable;

public class XwLivingEntity extends BaseListItem implements Serializable, Parcelable {
    /**
     * Java serialization matches stored objects to this class only while this value stays the
     * same.
     */
    public static final long serialVersionUID = -7141728990738903820L;

    public String brief;

    public String note;

    public String code;

    public String livingTypeName;

    public String backgroundImg;

    public String iconUrl;

    public String name;

    /**
     * Boxed so it can be null; the parcel marks null with a flag byte instead of an int.
     */
    public Integer orderNum;

    public String details;

    public String livingType;

    /**
     * Joins name and brief with a middle dot when both are non-empty, returns the non-empty one
     * alone otherwise, and returns an empty string when both are null or empty; e.g. name "A" and
     * brief "B" give "A·B", while name "" and brief "B" give "B".
     */
    public String getDescContent() {
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(brief)) {
            return "";
        }
        if (TextUtils.isEmpty(name)) {
            return brief;
        } else {
            if (TextUtils.isEmpty(brief)) {
                return name;
            } else {
                return name + "·" + brief;
            }
        }
    }


    /**
     * Parcelable needs this static CREATOR to rebuild single instances and arrays; it delegates to
     * the Parcel constructor.
     */
    public static final Creator<XwLivingEntity> CREATOR = new Creator<XwLivingEntity>() {
        @Override
        public XwLivingEntity createFromParcel(Parcel in) {
            return new XwLivingEntity(in);
        }

        @Override
        public XwLivingEntity[] newArray(int size) {
            return new XwLivingEntity[size];
        }
    };

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public XwLivingEntity(Parcel in) {
        brief = in.readString();
        note = in.readString();
        code = in.readString();
        livingTypeName = in.readString();
        backgroundImg = in.readString();
        iconUrl = in.readString();
        name = in.readString();
        // A zero flag means orderNum was null when written and no int follows; any other value
        // means the next int is the order number, and reading it regardless would shift details
        // and livingType by one slot.
        if (in.readByte() == 0) {
            orderNum = null;
        } else {
            orderNum = in.readInt();
        }
        details = in.readString();
        livingType = in.readString();
    }

    @Override
    public int getViewType() {
        // Every instance reports view type 5, whatever livingType holds.
        return 5;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout the Parcel constructor reads back; change both together.
        dest.writeString(brief);
        dest.writeString(note);
        dest.writeString(code);
        dest.writeString(livingTypeName);
        dest.writeString(backgroundImg);
        dest.writeString(iconUrl);
        dest.writeString(name);
        if (orderNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderNum);
        }
        dest.writeString(details);
        dest.writeString(livingType);
    }
}
