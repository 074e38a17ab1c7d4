/*
 * Ultraviolet level and its text as a record that is both serializable and parcelable; Lifeindex
 * carries it as a nested Parcelable.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Ultraviolet index: its level and the text describing it.
 */
public class UltravioletEntity implements Serializable, Parcelable {
    public double index;
    public String desc;

    public UltravioletEntity() {
    }

    protected UltravioletEntity(Parcel in) {
        // Reads the double before the string, the same order writeToParcel uses; the two methods
        // must change together.
        index = in.readDouble();
        desc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(index);
        dest.writeString(desc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Lifeindex's readParcelable rebuild the entry from a parcel.
     */
    public static final Creator<UltravioletEntity> CREATOR = new Creator<UltravioletEntity>() {
        @Override
        public UltravioletEntity createFromParcel(Parcel in) {
            return new UltravioletEntity(in);
        }

        @Override
        public UltravioletEntity[] newArray(int size) {
            return new UltravioletEntity[size];
        }
    };
}
