/*
 * Carries text, URL strings, a download flag and a style code in one object that Android can move
 * between components as a Parcel. The Parcel constructor and writeToParcel must handle the fields
 * in the same order, and CREATOR is the entry point Android uses to rebuild instances.
 */
package com.obnolor.shida.main.jpush.entitys;

import android.os.Parcel;
import android.os.Parcelable;

public class BxPushEntity implements Parcelable {

    /**
     * Possible values for style, though nothing here checks that style holds one of them.
     */
    public static final String STYLE_1 = "1";
    public static final String STYLE_2 = "2";
    public static final String STYLE_3 = "3";
    public String title = "";
    public String desc = "";
    public String icon_url = "";
    public String open_url = "";
    public String download_url = "";
    public boolean is_download = false;
    public String style = "";
    public String pic_url = "";

    public BxPushEntity() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, so any mismatch shifts every
     * later value.
     */
    public BxPushEntity(Parcel in) {
        this.title = in.readString();
        this.desc = in.readString();
        this.icon_url = in.readString();
        this.open_url = in.readString();
        this.download_url = in.readString();
        // The boolean is stored as one byte: 1 for true, 0 for false, and any nonzero byte reads
        // back as true.
        this.is_download = in.readByte() != 0;
        this.style = in.readString();
        this.pic_url = in.readString();
    }

    public static final Creator<BxPushEntity> CREATOR = new Creator<BxPushEntity>() {
        @Override
        public BxPushEntity createFromParcel(Parcel in) {
            return new BxPushEntity(in);
        }

        @Override
        public BxPushEntity[] newArray(int size) {
            return new BxPushEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.icon_url);
        dest.writeString(this.open_url);
        dest.writeString(this.download_url);
        dest.writeByte(this.is_download ? (byte) 1 : (byte) 0);
        dest.writeString(this.style);
        dest.writeString(this.pic_url);
    }
}
