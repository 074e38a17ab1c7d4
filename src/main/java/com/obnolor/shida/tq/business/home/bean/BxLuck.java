/*
 * Carries the two strings yi and ji and can be passed between Android components as a Parcelable.
 * The Parcel constructor reads yi then ji, matching the order in writeToParcel, so both must
 * change together when a field is added.
 */
package com.obnolor.shida.tq.business.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BxLuck implements Parcelable {
    private String yi;
    private String ji;

    public BxLuck() {
    }

    public String getJi() {
        return ji;
    }

    public String getYi() {
        return yi;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(yi);
        dest.writeString(ji);
    }

    /**
     * Mirrors the write order; a null string comes back as null, since Parcel's writeString and
     * readString carry nulls.
     */
    public BxLuck(Parcel source) {
        yi = source.readString();
        ji = source.readString();
    }

    /**
     * Android finds this field by name when unparceling a BxLuck or an array of them.
     */
    public  static final Parcelable.Creator<BxLuck> CREATOR = new Parcelable.Creator<BxLuck>() {
        @Override
        public BxLuck createFromParcel(Parcel source) {
            return new BxLuck(source);
        }
        @Override
        public BxLuck[] newArray(int size) {
            return new BxLuck[size];
        }
    };
}
