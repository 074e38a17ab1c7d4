/*
 * Carries one channel name for an info tab and passes it through an Android Parcel as a single
 * string.
 */
package com.obnolor.shida.tq.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BxYiDianInfoTabBean implements Parcelable {

    /**
     * The no-arg constructor leaves channel_name null until it is set.
     */
    public BxYiDianInfoTabBean() {
        // Deliberately empty.
    }
    public String channel_name;

    /**
     * Reads the single string that writeToParcel writes, so a name written as null reads back as
     * null.
     */
    public BxYiDianInfoTabBean(Parcel in) {
        channel_name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channel_name);
    }

    public static final Creator<BxYiDianInfoTabBean> CREATOR = new Creator<BxYiDianInfoTabBean>() {
        @Override
        public BxYiDianInfoTabBean createFromParcel(Parcel source) {
            return new BxYiDianInfoTabBean(source);
        }

        @Override
        public BxYiDianInfoTabBean[] newArray(int size) {
            return new BxYiDianInfoTabBean[size];
        }
    };
}
