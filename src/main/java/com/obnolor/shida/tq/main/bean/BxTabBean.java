/*
 * Describes one news tab by name, channel id, news type and statistics type, and can be sent
 * through an Android Parcel.
 */
package com.obnolor.shida.tq.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BxTabBean implements Parcelable {

    /**
     * The no-arg constructor leaves all fields null or 0 for callers to fill.
     */
    public BxTabBean() {
        // Deliberately empty.
    }

    public String name;
    public int channelId;
    public String newsType;
    public String statisticType;

    /**
     * Reads in the same order writeToParcel writes: name, channelId, newsType, statisticType.
     * Changing one side alone shifts every later field.
     */
    public BxTabBean(Parcel in) {
        name = in.readString();
        channelId = in.readInt();
        newsType = in.readString();
        statisticType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(channelId);
        dest.writeString(newsType);
        dest.writeString(statisticType);
    }

    public static final Creator<BxTabBean> CREATOR = new Creator<BxTabBean>() {
        @Override
        public BxTabBean createFromParcel(Parcel source) {
            return new BxTabBean(source);
        }

        @Override
        public BxTabBean[] newArray(int size) {
            return new BxTabBean[size];
        }
    };
}
