/*
 * Air-quality record holding one advice text, carried between screens either by Java serialization
 * or as a Parcelable built through CREATOR.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Air quality of the live weather; proposal is the advice text.
 */
public class AirQuality implements Serializable, Parcelable {
    public String proposal;

    public AirQuality() {
    }

    protected AirQuality(Parcel in) {
        // Reads back the single string that writeToParcel wrote; any field added later must be
        // read here in the same order it is written there.
        proposal = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(proposal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AirQuality> CREATOR = new Creator<AirQuality>() {
        @Override
        public AirQuality createFromParcel(Parcel in) {
            return new AirQuality(in);
        }

        @Override
        public AirQuality[] newArray(int size) {
            return new AirQuality[size];
        }
    };
}
