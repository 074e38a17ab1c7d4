/*
 * Pairs a date string with a luck string and parcels them so Android components can pass them to
 * each other. writeToParcel writes date then luck, and the Parcel constructor reads them back in
 * that same order, so the two methods must stay aligned.
 */
package com.obnolor.shida.tq.business.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BxLuckYiJiEntity implements Parcelable {
    private String date;
    private String luck;

    /**
     * Empty constructor so the bean can be built and then filled through its setters.
     */
    public BxLuckYiJiEntity() {
    }

    public String getDate() {
        return date;
    }

    public String getLuck() {
        return luck;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLuck(String luck) {
        this.luck = luck;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(luck);
    }

    /**
     * The read order must match writeToParcel exactly, or date and luck swap values.
     */
    public BxLuckYiJiEntity(Parcel source) {
        date = source.readString();
        luck = source.readString();
    }

    /**
     * Required static field used by Android to recreate instances from a Parcel.
     */
    public  static final Parcelable.Creator<BxLuckYiJiEntity> CREATOR = new Parcelable.Creator<BxLuckYiJiEntity>() {
        @Override
        public BxLuckYiJiEntity createFromParcel(Parcel source) {
            return new BxLuckYiJiEntity(source);
        }
        @Override
        public BxLuckYiJiEntity[] newArray(int size) {
            return new BxLuckYiJiEntity[size];
        }
    };
}
