/*
 * Live AQI value and its text, serializable and parcelable; both fields go through the parcel in a
 * fixed order.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Live AQI of the place: the value and its description.
 */
public class RealAqiBean implements Serializable, Parcelable {
    /**
     * Stays 0.0 when never set.
     */
    public double aqi;
    public String desc;

    public RealAqiBean() {
    }

    protected RealAqiBean(Parcel in) {
        // The double is read first and the string second, matching writeToParcel; changing the
        // order on one side only would misread the parcel.
        aqi = in.readDouble();
        desc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(aqi);
        dest.writeString(desc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RealAqiBean> CREATOR = new Creator<RealAqiBean>() {
        @Override
        public RealAqiBean createFromParcel(Parcel in) {
            return new RealAqiBean(in);
        }

        @Override
        public RealAqiBean[] newArray(int size) {
            return new RealAqiBean[size];
        }
    };
}
