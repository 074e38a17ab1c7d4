/*
 * Holds three strings that can be sent through Java serialization or through an Android Parcel.
 */
package com.obnolor.shida.tq.business.weatherdetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BxGanZiBean implements Parcelable, Serializable {
    public String yi;
    public String ji;
    public String yjDate;

    public BxGanZiBean() {
    }

    @Override
    public String toString() {
        return "GanZiBean{" +
                "yi='" + yi + '\'' +
                ", ji='" + ji + '\'' +
                ", yjDate='" + yjDate + '\'' +
                '}';
    }

    /**
     * Writes yi, ji and then yjDate. The Parcel constructor must read them back in this same
     * order, or the values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.yi);
        dest.writeString(this.ji);
        dest.writeString(this.yjDate);
    }

    public BxGanZiBean(Parcel in) {
        this.yi = in.readString();
        this.ji = in.readString();
        this.yjDate = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel. It delegates
     * to the Parcel constructor and to plain array allocation.
     */
    public static final Creator<BxGanZiBean> CREATOR = new Creator<BxGanZiBean>() {
        @Override
        public BxGanZiBean createFromParcel(Parcel source) {
            return new BxGanZiBean(source);
        }

        @Override
        public BxGanZiBean[] newArray(int size) {
            return new BxGanZiBean[size];
        }
    };

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
